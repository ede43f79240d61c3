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
)
