package app.markers

import text2.TextRef

/** The ride map's markers, one of each kind. */
enum class MarkerKind { ORIGIN, PICKUP, DROPOFF, DESTINATION, MY_LOCATION, VEHICLE }

/**
 * What a ride marker's info window shows (title and subtitle), with the colour of its icon, the
 * station it stands for (if any) and its kind. Kept as the marker's tag.
 */
data class MarkerInfo(
    val title: TextRef,
    val subtitle: TextRef,
    val iconId: Int,
    val stationId: String?,
    val kind: MarkerKind,
)
