/*
 * Ride screen state: Initial holds only the mode, while Ready adds status, ride data and display
 * flags.
 */
package app.ride2

sealed class RideState2 {
  /**
   * Both states carry this, so callers can read it without matching on the state.
   */
  abstract val positionData: PositionData

  data class Initial(
    val rideMode: RideStatus,
    override val positionData: PositionData = PositionData(),
  ) : RideState2()

  data class Ready(
    val rideStatus: RideState,
    val rideData: RideData,
    val rideMode: RideStatus,
    val followMe: Boolean = true,
    val isTippedOrCancelled: Boolean = false,
    val ticketDialogDisplayed: Boolean = false,
    override val positionData: PositionData,
  ) : RideState2()
}
