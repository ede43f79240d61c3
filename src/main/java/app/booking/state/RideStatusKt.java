/*
 * Turns an API ride response into a RideState. Each private predicate tests whether the response
 * is CANCELLED and has one given cancellation type, or has a null or non-null cancellation reason.
 * toRideState first checks the active states, then tries the predicates in a fixed order and takes
 * the first match. That order decides the result when several predicates hold, because the two
 * reason-based checks read a different field than the type-based ones.
 */
package app.booking.state;

import payment3.CancellationType;
import com.dormeria.lib.api.models.ApiRideState;
import com.dormeria.lib.api.models.ApiRideResponse;

import kotlin.jvm.internal.Intrinsics;

public final class RideStatusKt {
    /**
     * Like every predicate here, it requires state CANCELLED first, so a non-cancelled ride with
     * this cancellation type still yields false.
     */
    private static final boolean isApplyFailed(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationType() == CancellationType.APPLY_FAILED;
    }

    private static final boolean isDriverCancelled(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationType() == CancellationType.DRIVER_CANCELLED;
    }

    /**
     * PASSENGER_CANCELLED is its own type, separate from the more specific passenger types below,
     * and toRideState maps it to the General pickup failure.
     */
    private static final boolean isPassengerCancelled(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationType() == CancellationType.PASSENGER_CANCELLED;
    }

    private static final boolean isPassengerCancelledAfterPickup(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationType() == CancellationType.PASSENGER_CANCELLED_AFTER_PICKUP;
    }

    private static final boolean isPassengerCancelledBookedRide(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationType() == CancellationType.PASSENGER_CANCELLED_BOOKED_RIDE;
    }

    private static final boolean isPassengerCancelledOfferedRide(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationType() == CancellationType.PASSENGER_CANCELLED_OFFERED_RIDE;
    }

    private static final boolean isPassengerCancelledSearchingRide(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationType() == CancellationType.PASSENGER_CANCELLED_SEARCHING_RIDE;
    }

    private static final boolean isPassengerCancelledWaitingForDriver(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationType() == CancellationType.PASSENGER_CANCELLED_WAITING_FOR_DRIVER;
    }

    private static final boolean isDriverNotAcceptedInTime(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationType() == CancellationType.DRIVER_DID_NOT_ACCEPT_IN_TIME;
    }

    /**
     * Tests the cancellation reason, not the type, so it is true for any CANCELLED response whose
     * reason is null, whatever its type.
     */
    private static final boolean isCancelledWithoutReason(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationReason() == null;
    }

    private static final boolean isNoStationsFound(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationType() == CancellationType.NO_STATIONS_FOUND;
    }

    private static final boolean isNoTaskListFound(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationType() == CancellationType.NO_TASK_LIST_FOUND;
    }

    private static final boolean isNoVehicleAvailable(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationType() == CancellationType.NO_VEHICLE_AVAILABLE;
    }

    private static final boolean isProhibitParallelFilter(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationType() == CancellationType.PROHIBIT_PARALLEL_FILTER;
    }

    private static final boolean isPassengerNotAcceptedInTime(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationType() == CancellationType.PASSENGER_DID_NOT_ACCEPT_IN_TIME;
    }

    private static final boolean isDriverRejected(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationType() == CancellationType.DRIVER_REJECTED;
    }

    private static final boolean isRideRequestOutdated(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationType() == CancellationType.RIDE_REQUEST_OUTDATED;
    }

    private static final boolean isTransactionalSaveFailed(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationType() == CancellationType.TRANSACTIONAL_SAVE_FAILED;
    }

    /**
     * The complement of isCancelledWithoutReason among cancelled responses: true when the reason
     * is non-null, whatever the type. Together the two cover every CANCELLED response.
     */
    private static final boolean isCancelledWithUnknownReason(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == ApiRideState.CANCELLED && apiRideResponse.getCancellationReason() != null;
    }

    // Maps the API ride state and cancellation reason to the offer status shown while booking.
    public static final RideState toRideState(ApiRideResponse apiRideResponse) {
        // Holds the chosen state, and each branch below assigns it once.
        RideState active;
        // Throws on a null receiver before any field is read.
        Intrinsics.checkNotNullParameter(apiRideResponse, "<this>");
        // NOT_STARTED and SEARCHING both give Searching. READY, PASSENGER_ACCEPTED and
        // DRIVER_ACCEPTED follow with their own states, and none of these look at the cancellation
        // fields.
        if (apiRideResponse.getState() == ApiRideState.NOT_STARTED || apiRideResponse.getState() == ApiRideState.SEARCHING) {
            active = RideState.ConfirmationState.Searching.INSTANCE;
        } else if (apiRideResponse.getState() == ApiRideState.READY) {
            active = RideState.ConfirmationState.Ready.INSTANCE;
        } else if (apiRideResponse.getState() == ApiRideState.PASSENGER_ACCEPTED) {
            active = RideState.ConfirmationState.Confirming.INSTANCE;
        } else if (apiRideResponse.getState() == ApiRideState.DRIVER_ACCEPTED) {
            active = RideState.Booked.INSTANCE;
        } else if (isPassengerCancelled(apiRideResponse)) {
            active = RideState.FailureState.PickupState.General.INSTANCE;
        } else if (isPassengerCancelledBookedRide(apiRideResponse)) {
            active = RideState.FailureState.PickupState.BookedRide.INSTANCE;
        } else if (isPassengerCancelledOfferedRide(apiRideResponse)) {
            active = RideState.FailureState.PickupState.OfferedRide.INSTANCE;
        } else if (isPassengerCancelledSearchingRide(apiRideResponse)) {
            active = RideState.FailureState.PickupState.SearchingRide.INSTANCE;
        } else if (isPassengerCancelledAfterPickup(apiRideResponse)) {
            active = RideState.FailureState.PickupState.AfterPickup.INSTANCE;
        } else if (isPassengerCancelledWaitingForDriver(apiRideResponse)) {
            active = RideState.FailureState.PickupState.WaitingForDriver.INSTANCE;
        } else if (isPassengerNotAcceptedInTime(apiRideResponse)) {
            // Passenger and driver timeouts, driver cancellation and rejection each map one type
            // to one FailureState.
            active = RideState.FailureState.PassengerNotAcceptedInTime.INSTANCE;
        } else if (isDriverCancelled(apiRideResponse)) {
            active = RideState.FailureState.DriverCancelled.INSTANCE;
        } else if (isDriverRejected(apiRideResponse)) {
            active = RideState.FailureState.DriverRejected.INSTANCE;
        } else if (isDriverNotAcceptedInTime(apiRideResponse)) {
            active = RideState.FailureState.DriverNotAcceptedInTime.INSTANCE;
        } else if (isRideRequestOutdated(apiRideResponse)) {
            // The remaining cancellation types map one to one in turn, with
            // TRANSACTIONAL_SAVE_FAILED giving TransactionSaveFailed and PROHIBIT_PARALLEL_FILTER
            // giving ParallelFilter.
            active = RideState.FailureState.RideRequestOutdated.INSTANCE;
        } else if (isNoVehicleAvailable(apiRideResponse)) {
            active = RideState.FailureState.NoVehicleAvailable.INSTANCE;
        } else if (isNoStationsFound(apiRideResponse)) {
            active = RideState.FailureState.NoStationsFound.INSTANCE;
        } else if (isApplyFailed(apiRideResponse)) {
            active = RideState.FailureState.ApplyFailed.INSTANCE;
        } else if (isTransactionalSaveFailed(apiRideResponse)) {
            active = RideState.FailureState.TransactionSaveFailed.INSTANCE;
        } else if (isNoTaskListFound(apiRideResponse)) {
            active = RideState.FailureState.NoTaskListFound.INSTANCE;
        } else if (isProhibitParallelFilter(apiRideResponse)) {
            active = RideState.FailureState.ParallelFilter.INSTANCE;
        } else if (isCancelledWithoutReason(apiRideResponse)) {
            active = RideState.FailureState.ReasonState.NoReason.INSTANCE;
        } else if (isCancelledWithUnknownReason(apiRideResponse)) {
            active = RideState.FailureState.ReasonState.UnknownReason.INSTANCE;
        } else {
            active = RideState.Booked.INSTANCE;
        }
        return active;
    }
}
