package app.booking.state;

import app.ride.state.CancellationReason;
import app.ride.state.RideState;
import com.dormeria.lib.api.models.ApiRideResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Predicates over a ride response. Every cancellation predicate also requires state CANCELLED, so
 * none of them matches a ride in any other state.
 */
public final class RideStatusKt {
    private static final boolean isApplyFailed(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() == CancellationReason.APPLY_FAILED;
    }

    private static final boolean isDriverCancelled(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() == CancellationReason.DRIVER_CANCELLED;
    }

    private static final boolean isPassengerCancelled(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() == CancellationReason.PASSENGER_CANCELLED;
    }

    private static final boolean isPassengerCancelledAfterPickup(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() == CancellationReason.PASSENGER_CANCELLED_AFTER_PICKUP;
    }

    private static final boolean isPassengerCancelledBookedRide(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() == CancellationReason.PASSENGER_CANCELLED_BOOKED_RIDE;
    }

    private static final boolean isPassengerCancelledOfferedRide(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() == CancellationReason.PASSENGER_CANCELLED_OFFERED_RIDE;
    }

    private static final boolean isPassengerCancelledSearchingRide(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() == CancellationReason.PASSENGER_CANCELLED_SEARCHING_RIDE;
    }

    private static final boolean isPassengerCancelledWaitingForDriver(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() == CancellationReason.PASSENGER_CANCELLED_WAITING_FOR_DRIVER;
    }

    private static final boolean isDriverNotAcceptedInTime(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() == CancellationReason.DRIVER_DID_NOT_ACCEPT_IN_TIME;
    }

    /**
     * Matches only when a cancelled ride carries no reason at all. This is checked separately from
     * isCancelledWithUnknownReason, which needs a non-null reason.
     */
    private static final boolean isCancelledWithoutReason(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() == null;
    }

    private static final boolean isNoStationsFound(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() == CancellationReason.NO_STATIONS_FOUND;
    }

    private static final boolean isNoTaskListFound(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() == CancellationReason.NO_TASK_LIST_FOUND;
    }

    private static final boolean isNoVehicleAvailable(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() == CancellationReason.NO_VEHICLE_AVAILABLE;
    }

    private static final boolean isProhibitParallelFilter(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() == CancellationReason.PROHIBIT_PARALLEL_FILTER;
    }

    private static final boolean isPassengerNotAcceptedInTime(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() == CancellationReason.PASSENGER_DID_NOT_ACCEPT_IN_TIME;
    }

    private static final boolean isDriverRejected(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() == CancellationReason.DRIVER_REJECTED;
    }

    private static final boolean isRideRequestOutdated(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() == CancellationReason.RIDE_REQUEST_OUTDATED;
    }

    private static final boolean isTransactionalSaveFailed(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() == CancellationReason.TRANSACTIONAL_SAVE_FAILED;
    }

    /**
     * True for any cancelled ride with a non-null reason, including every specific reason above.
     * It only works as a catch-all placed after those checks.
     */
    private static final boolean isCancelledWithUnknownReason(ApiRideResponse apiRideResponse) {
        return apiRideResponse.getState() == RideState.CANCELLED && apiRideResponse.getCancellationReason() != null;
    }

    // Maps the API ride state and cancellation reason to the offer status shown while booking.
    public static final OfferStatus toOfferStatus(ApiRideResponse apiRideResponse) {
        OfferStatus active;
        Intrinsics.checkNotNullParameter(apiRideResponse, "<this>");
        // Checks run in order and the first match wins. NOT_STARTED and SEARCHING both show
        // Searching, and DRIVER_ACCEPTED shows Booked.
        if (apiRideResponse.getState() == RideState.NOT_STARTED || apiRideResponse.getState() == RideState.SEARCHING) {
            active = OfferStatus.ConfirmationState.Searching.INSTANCE;
        } else if (apiRideResponse.getState() == RideState.READY) {
            active = OfferStatus.ConfirmationState.Ready.INSTANCE;
        } else if (apiRideResponse.getState() == RideState.PASSENGER_ACCEPTED) {
            active = OfferStatus.ConfirmationState.Confirming.INSTANCE;
        } else if (apiRideResponse.getState() == RideState.DRIVER_ACCEPTED) {
            active = OfferStatus.Booked.INSTANCE;
        } else if (isPassengerCancelled(apiRideResponse)) {
            active = OfferStatus.FailureState.ReasonState.General.INSTANCE;
        } else if (isPassengerCancelledBookedRide(apiRideResponse)) {
            active = OfferStatus.FailureState.ReasonState.BookedRide.INSTANCE;
        } else if (isPassengerCancelledOfferedRide(apiRideResponse)) {
            active = OfferStatus.FailureState.ReasonState.OfferedRide.INSTANCE;
        } else if (isPassengerCancelledSearchingRide(apiRideResponse)) {
            active = OfferStatus.FailureState.ReasonState.SearchingRide.INSTANCE;
        } else if (isPassengerCancelledAfterPickup(apiRideResponse)) {
            active = OfferStatus.FailureState.ReasonState.AfterPickup.INSTANCE;
        } else if (isPassengerCancelledWaitingForDriver(apiRideResponse)) {
            active = OfferStatus.FailureState.ReasonState.WaitingForDriver.INSTANCE;
        } else if (isPassengerNotAcceptedInTime(apiRideResponse)) {
            active = OfferStatus.FailureState.PassengerNotAcceptedInTime.INSTANCE;
        } else if (isDriverCancelled(apiRideResponse)) {
            active = OfferStatus.FailureState.DriverCancelled.INSTANCE;
        } else if (isDriverRejected(apiRideResponse)) {
            active = OfferStatus.FailureState.DriverRejected.INSTANCE;
        } else if (isDriverNotAcceptedInTime(apiRideResponse)) {
            active = OfferStatus.FailureState.DriverNotAcceptedInTime.INSTANCE;
        } else if (isRideRequestOutdated(apiRideResponse)) {
            active = OfferStatus.FailureState.RideRequestOutdated.INSTANCE;
        } else if (isNoVehicleAvailable(apiRideResponse)) {
            active = OfferStatus.FailureState.NoVehicleAvailable.INSTANCE;
        } else if (isNoStationsFound(apiRideResponse)) {
            active = OfferStatus.FailureState.NoStationsFound.INSTANCE;
        } else if (isApplyFailed(apiRideResponse)) {
            active = OfferStatus.FailureState.ApplyFailed.INSTANCE;
        } else if (isTransactionalSaveFailed(apiRideResponse)) {
            active = OfferStatus.FailureState.TransactionSaveFailed.INSTANCE;
        } else if (isNoTaskListFound(apiRideResponse)) {
            active = OfferStatus.FailureState.NoTaskListFound.INSTANCE;
        } else if (isProhibitParallelFilter(apiRideResponse)) {
            active = OfferStatus.FailureState.ParallelFilter.INSTANCE;
        } else if (isCancelledWithoutReason(apiRideResponse)) {
            active = OfferStatus.FailureState.Cancelled.NoReason.INSTANCE;
        } else if (isCancelledWithUnknownReason(apiRideResponse)) {
            active = OfferStatus.FailureState.Cancelled.UnknownReason.INSTANCE;
        } else {
            active = OfferStatus.Booked.INSTANCE;
        }
        return active;
    }
}
