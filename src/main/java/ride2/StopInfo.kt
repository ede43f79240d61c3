package ride2

/**
 * One row of the itinerary card: the place, its time, and optionally the way there and the
 * vehicle types serving it.
 */
data class StopInfo(
    val title: CharSequence,
    val subtitle: CharSequence,
    val routeInfo: CharSequence? = null,
    val vehicleTypes: IntArray? = null,
) {
    /**
     * The form the decompiled Java mappers call: the default-argument mask they pass says which
     * of the last two arguments take their defaults (4: routeInfo, 8: vehicleTypes).
     */
    constructor(
        title: CharSequence,
        subtitle: CharSequence,
        routeInfo: CharSequence?,
        vehicleTypes: IntArray?,
        defaults: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        title,
        subtitle,
        if (defaults and 4 != 0) null else routeInfo,
        if (defaults and 8 != 0) null else vehicleTypes,
    )
}
