package ride.creation

/**
 * Time limit for creating a ride.
 */
public sealed class TimeLimit {

    /**
     * No time limit.
     */
    public data object Infinite : TimeLimit()

    /**
     * Time limit is active.
     * @param timeInSec Time limit in seconds
     * @param timeRestInSec Time left until the time limit is exceeded in seconds
     * @param delayInSec Delay in seconds
     */
    public data class Limited(
        val timeInSec: Int,
        val timeRestInSec: Int,
        val delayInSec: Int,
    ) : TimeLimit()
}
