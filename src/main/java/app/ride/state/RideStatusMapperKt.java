/*
 * Derives a ride status from a snapshot of the ride API response. toRideStatus tries private
 * predicates in a fixed order and returns the first match. The order is: specific cancellation
 * reasons, then any other cancellation, then a prebooked pickup still ahead, then the accepted,
 * picked-up and dropped-off stages split by the vehicle-reached flags or by whether a rating is
 * present. Each predicate reads the snapshot's ride and, for the overdue check, its now instant. A
 * snapshot that matches nothing raises an IllegalStateException listing the fields that drove the
 * decision.
 */
package app.ride.state;

import com.dormeria.lib.api.models.ApiLocation;

import java.time.Instant;
import java.util.List;

import app.ride2.RideState;
import current.ride.RidePollingDefaults;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.dormeria.lib.api.models.ApiRideState;
import payment3.CancellationType;

public final class RideStatusMapperKt {
    public static final RideState toRideStatus(RideSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "<this>");
        // Order matters. isCancelled is true for every cancelled ride, so it comes after the
        // reason-specific checks and catches only unlisted cancellation types as OtherReason.
        // isPickupUpcoming comes before the plain DRIVER_ACCEPTED checks, so a prebooked ride that
        // is not yet overdue reads Future rather than MovingToPickup or ArrivedAtPickup.
        // Dropped-off rides get new Rated or Unrated objects carrying the ride's rateable and
        // tippable flags.
        RideState status = isPassengerCancelled(snapshot) ? RideState.Ended.PassengerCancelled.instance
                : isPassengerNoAccept(snapshot) ? RideState.Ended.PassengerNotAcceptedInTime.instance
                : isDriverCancelled(snapshot) ? RideState.Ended.DriverCancelled.instance
                : isDriverRejected(snapshot) ? RideState.Ended.DriverRejected.instance
                : isDriverNoAccept(snapshot) ? RideState.Ended.DriverNotAcceptedInTime.instance
                : isRequestOutdated(snapshot) ? RideState.Ended.RideRequestOutdated.instance
                : isNoVehicle(snapshot) ? RideState.Ended.NoVehicleAvailable.instance
                : isNoStations(snapshot) ? RideState.Ended.NoStationsFound.instance
                : isApplyFailed(snapshot) ? RideState.Ended.ApplyFailed.instance
                : isTransactionFailed(snapshot) ? RideState.Ended.TransactionSaveFailed.instance
                : isNoTaskList(snapshot) ? RideState.Ended.NoTaskListFound.instance
                : isCancelled(snapshot) ? RideState.Ended.OtherReason.instance
                : isPickupUpcoming(snapshot) ? RideState.Active.Future.instance
                : isDriverAcceptedNotArrived(snapshot) ? RideState.Active.Arrival.MovingToPickup.instance
                : isDriverAcceptedAtPickup(snapshot) ? RideState.Active.Arrival.ArrivedAtPickup.instance
                : isPickedUpNotArrived(snapshot) ? RideState.Active.Arrival.MovingToDropoff.instance
                : isPickedUpAtPickup(snapshot) ? RideState.Active.Arrival.ArrivedAtDropoff.instance
                : isDroppedOffNoDest(snapshot) ? new RideState.Active.Rating.Unrated(
                snapshot.getRide().getRateable(),
                snapshot.getRide().getTippable()
        )
                : isDroppedOffWithDest(snapshot) ? new RideState.Active.Rating.Rated(
                snapshot.getRide().getRateable(),
                snapshot.getRide().getTippable()
        )
                : null;
        // Null means no predicate matched, for example a state outside CANCELLED, DRIVER_ACCEPTED,
        // PICKED_UP and DROPPED_OFF; the method throws rather than return a default status.
        if (status == null) {
            ApiRideState state = snapshot.getRide().getState();
            boolean vehicleReachedPickup = snapshot.getRide().getVehicleReachedPickup();
            boolean vehicleReachedDropoff = snapshot.getRide().getVehicleReachedDropoff();
            ApiLocation pickup = snapshot.getRide().getPickup();
            // Pickup may be null, so its time is logged as null in that case.
            Instant pickupTime = pickup != null ? pickup.getTime() : null;
            Instant originTime = snapshot.getRide().getOrigin().getTime();
            CancellationType cancellationType = snapshot.getRide().getCancellationType();
            // trimMargin with "|" strips each line up to and including the bar, which leaves one
            // field per line in the message.
            String message = StringsKt.trimMargin("RideStatus.Unknown:\n                | state: " + state
                    + ",\n                | vehicleReachedPickup: " + vehicleReachedPickup
                    + ",\n                | vehicleReachedDropoff: " + vehicleReachedDropoff + ",\n                | pickupTime: "
                    + pickupTime + ",\n                | originTime: " + originTime
                    + ",\n                | cancellationType: " + cancellationType + "\n        ", "|");
            throw new IllegalStateException(message);
        }
        return status;
    }

    private static final boolean isCancelled(RideSnapshot snapshot) {
        // Base test shared by every cancellation predicate.
        return snapshot.getRide().getState() == ApiRideState.CANCELLED;
    }

    private static final boolean isDriverCancelled(RideSnapshot snapshot) {
        return isCancelled(snapshot) && snapshot.getRide().getCancellationType() == CancellationType.DRIVER_CANCELLED;
    }

    /**
     * Every passenger-initiated cancellation type maps to the single PassengerCancelled status.
     */
    private static final List<CancellationType> CANCELLED_BY_PASSENGER_STATES = CollectionsKt.listOf(
            CancellationType.PASSENGER_CANCELLED,
            CancellationType.PASSENGER_CANCELLED_BOOKED_RIDE,
            CancellationType.PASSENGER_CANCELLED_OFFERED_RIDE,
            CancellationType.PASSENGER_CANCELLED_SEARCHING_RIDE,
            CancellationType.PASSENGER_CANCELLED_AFTER_PICKUP,
            CancellationType.PASSENGER_CANCELLED_WAITING_FOR_DRIVER
    );

    private static final boolean isPassengerCancelled(RideSnapshot snapshot) {
        // contains returns false for a null cancellation type, because the list holds no null.
        return isCancelled(snapshot) && CollectionsKt.contains(CANCELLED_BY_PASSENGER_STATES, snapshot.getRide().getCancellationType());
    }

    private static final boolean isDriverRejected(RideSnapshot snapshot) {
        return isCancelled(snapshot) && snapshot.getRide().getCancellationType() == CancellationType.DRIVER_REJECTED;
    }

    private static final boolean isRequestOutdated(RideSnapshot snapshot) {
        return isCancelled(snapshot) && snapshot.getRide().getCancellationType() == CancellationType.RIDE_REQUEST_OUTDATED;
    }

    private static final boolean isPassengerNoAccept(RideSnapshot snapshot) {
        return isCancelled(snapshot) && snapshot.getRide().getCancellationType() == CancellationType.PASSENGER_DID_NOT_ACCEPT_IN_TIME;
    }

    private static final boolean isDriverNoAccept(RideSnapshot snapshot) {
        return isCancelled(snapshot) && snapshot.getRide().getCancellationType() == CancellationType.DRIVER_DID_NOT_ACCEPT_IN_TIME;
    }

    private static final boolean isApplyFailed(RideSnapshot snapshot) {
        return isCancelled(snapshot) && snapshot.getRide().getCancellationType() == CancellationType.APPLY_FAILED;
    }

    private static final boolean isTransactionFailed(RideSnapshot snapshot) {
        return isCancelled(snapshot) && snapshot.getRide().getCancellationType() == CancellationType.TRANSACTIONAL_SAVE_FAILED;
    }

    private static final boolean isNoTaskList(RideSnapshot snapshot) { return isCancelled(snapshot) && snapshot.getRide().getCancellationType() == CancellationType.NO_TASK_LIST_FOUND; }

    private static final boolean isNoVehicle(RideSnapshot snapshot) { return isCancelled(snapshot) && snapshot.getRide().getCancellationType() == CancellationType.NO_VEHICLE_AVAILABLE; }

    private static final boolean isNoStations(RideSnapshot snapshot) { return isCancelled(snapshot) && snapshot.getRide().getCancellationType() == CancellationType.NO_STATIONS_FOUND; }

    /**
     * DROPPED_OFF with a rating present maps to Rated and without one to Unrated; the two tests
     * are complementary, so every DROPPED_OFF ride matches one of them.
     */
    private static final boolean isDroppedOffWithDest(RideSnapshot snapshot) { return snapshot.getRide().getState() == ApiRideState.DROPPED_OFF && snapshot.getRide().getRating() != null; }

    private static final boolean isDroppedOffNoDest(RideSnapshot snapshot) { return snapshot.getRide().getState() == ApiRideState.DROPPED_OFF && snapshot.getRide().getRating() == null; }

    /**
     * In PICKED_UP, the vehicleReachedDropoff flag alone separates ArrivedAtDropoff from
     * MovingToDropoff.
     */
    private static final boolean isPickedUpAtPickup(RideSnapshot snapshot) { return snapshot.getRide().getState() == ApiRideState.PICKED_UP && snapshot.getRide().getVehicleReachedDropoff(); }

    private static final boolean isPickedUpNotArrived(RideSnapshot snapshot) { return snapshot.getRide().getState() == ApiRideState.PICKED_UP && !snapshot.getRide().getVehicleReachedDropoff(); }

    /**
     * In DRIVER_ACCEPTED, vehicleReachedPickup chooses ArrivedAtPickup over MovingToPickup once
     * isPickupUpcoming has been ruled out.
     */
    private static final boolean isDriverAcceptedAtPickup(RideSnapshot snapshot) { return snapshot.getRide().getState() == ApiRideState.DRIVER_ACCEPTED && snapshot.getRide().getVehicleReachedPickup(); }

    private static final boolean isDriverAcceptedNotArrived(RideSnapshot snapshot) { return snapshot.getRide().getState() == ApiRideState.DRIVER_ACCEPTED && !snapshot.getRide().getVehicleReachedPickup(); }

    /**
     * Requires the prebooked flag, a non-null prebooking and a pickup that is not yet overdue.
     */
    private static final boolean isPickupUpcoming(RideSnapshot snapshot) { return snapshot.getRide().getState() == ApiRideState.DRIVER_ACCEPTED && (snapshot.getRide().getPrebooked() && snapshot.getRide().getPrebooking() != null) && !isPickupOverdue(snapshot); }

    private static final boolean isPickupOverdue(RideSnapshot snapshot) {
        // A pickup counts as overdue once its time is no later than now plus one polling interval,
        // so the status leaves Future one poll before the pickup time is reached.
        Instant pollingBuffer = snapshot.getNow().plus(RidePollingDefaults.getPollingInterval());
        ApiLocation pickupLocation = snapshot.getRide().getPickup();
        // Without a pickup location, the origin's time is used instead.
        Instant it = (pickupLocation == null ? snapshot.getRide().getOrigin() : pickupLocation).getTime();
        // A missing time is never overdue, so such a prebooked ride stays Future; isAfter is
        // strict, so a time exactly at the buffer counts as overdue.
        return (it != null ? !it.isAfter(pollingBuffer) : false);
    }
}
