/*
 * Classifies a ride's progress as a failure, a confirmation stage or booked, in a sealed hierarchy
 * so that `when` expressions over it can be exhaustive.
 */
package app.booking.state

sealed interface RideState {
    /**
     * The nested sealed groups let callers match reason or pickup failures either as a whole group
     * or one by one.
     */
    sealed interface FailureState : RideState {
        data object ApplyFailed : FailureState
        data object DriverRejected : FailureState
        data object RideRequestOutdated : FailureState
        data object TransactionSaveFailed : FailureState
        data object PassengerNotAcceptedInTime : FailureState
        data object NoVehicleAvailable : FailureState
        data object DriverNotAcceptedInTime : FailureState
        data object DriverCancelled : FailureState
        data object ParallelFilter : FailureState
        data object NoStationsFound : FailureState
        data object NoTaskListFound : FailureState

        sealed class ReasonState : FailureState {
            data object UnknownReason : ReasonState()
            data object NoReason : ReasonState()
        }

        /**
         * Pickup-related failures are grouped here, so that one branch on PickupState covers every
         * one of them.
         */
        sealed class PickupState : FailureState {
            data object General : PickupState()
            data object BookedRide : PickupState()
            data object SearchingRide : PickupState()
            data object OfferedRide : PickupState()
            data object AfterPickup : PickupState()
            data object WaitingForDriver : PickupState()
        }
    }

    /**
     * Pending is only another name for Ready, so matching on either one hits the same object.
     */
    sealed interface ConfirmationState : RideState {
        data object Searching : ConfirmationState
        data object Ready : ConfirmationState
        data object Confirming : ConfirmationState

        /** The offer ready and waiting for the passenger to book it (until its deadline). */
        typealias Pending = Ready
    }

    /**
     * The only top-level state that is neither a failure nor a confirmation stage.
     */
    data object Booked : RideState
}
