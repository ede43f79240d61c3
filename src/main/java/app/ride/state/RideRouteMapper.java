/*
 * Derives camera updates for the ride map from the ride state stream. mapUpdates keeps Ready
 * states and drops consecutive ones that SameBookingComparator treats as the same. It then passes
 * only states with follow-me on and turns each one into a MapUpdate through RideSceneBuilder,
 * which calls back into sceneLatLngs here. latLngs uses the ride status to choose the points to
 * frame, and falls back to the ride's four fixed locations.
 */
package app.ride.state;

import app.map.MapUpdate;
import app.ride2.LocationMapUtilsKt;
import app.ride2.RideData;
import app.ride2.RideState;
import app.ride2.RideState2;
import com.google.android.gms.maps.model.LatLng;
import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiVehiclePosition;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class RideRouteMapper {
    /**
     * Only pickup, origin, dropoff and destination are compared; every other RideData field is
     * ignored.
     */
    private static final boolean equalsRideCore(RideData update, RideData update2) {
        return Intrinsics.areEqual(update.getPickup(), update2.getPickup()) && Intrinsics.areEqual(update.getOrigin(), update2.getOrigin()) && Intrinsics.areEqual(update.getDropoff(), update2.getDropoff()) && Intrinsics.areEqual(update.getDestination(), update2.getDestination());
    }

    public static final boolean isSameRideCore(RideData update, RideData update2) {
        return equalsRideCore(update, update2);
    }

    public static final Observable<MapUpdate> mapUpdates(Observable<RideState2> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Observable readyStates = observable.ofType(RideState2.Ready.class);
        Intrinsics.checkExpressionValueIsNotNull(readyStates, "ofType(R::class.java)");
        Function2 sameBookingComparator = SameBookingComparator.instance;
        // Deduplication runs before the follow-me filter, so each state is compared with the
        // previous Ready state even when that one had follow-me off. A switch from off to on
        // therefore counts as a change and produces an update.
        Observable distinctStates = readyStates.distinctUntilChanged((o, o1) -> invokeBiPredicate(sameBookingComparator, o, o1));
        Function1 doneFlagSelector = DoneFlagSelector.instance;
        Observable filteredStates = distinctStates.filter(o -> invokePredicate(doneFlagSelector, o));
        Function1 rideSceneBuilder = RideSceneBuilder.instance;
        Observable U = filteredStates.map(o -> invokeMapper(rideSceneBuilder, o));
        Intrinsics.checkNotNullExpressionValue(U, "map(...)");
        return U;
    }

    public static final List sceneLatLngs(RideState2.Ready ready) {
        return latLngs(ready);
    }

    /**
     * Pickup, dropoff, vehicle and user positions are converted only when present, and
     * listOfNotNull drops any that are missing before the status picks the list.
     */
    private static final List<LatLng> latLngs(RideState2.Ready ready) {
        ApiLocation pickup = ready.getRideData().getPickup();
        LatLng vehicleLatLng = null;
        LatLng pickupLatLng;
        if (pickup != null) {
            pickupLatLng = LocationMapUtilsKt.toLatLng(pickup);
        } else {
            pickupLatLng = null;
        }
        ApiLocation dropoff = ready.getRideData().getDropoff();
        LatLng dropoffLatLng;
        if (dropoff != null) {
            dropoffLatLng = LocationMapUtilsKt.toLatLng(dropoff);
        } else {
            dropoffLatLng = null;
        }
        LatLng originLatLng = LocationMapUtilsKt.toLatLng(ready.getRideData().getOrigin());
        LatLng destinationLatLng = LocationMapUtilsKt.toLatLng(ready.getRideData().getDestination());
        ApiVehiclePosition vehiclePosition = ready.getPositionData().getVehiclePosition();
        if (vehiclePosition != null) {
            vehicleLatLng = toLatLng(vehiclePosition);
        }
        LatLng userLatLng = ready.getPositionData().getLatLng();
        // Built before the MovingToDropoff branch reassigns pickupLatLng, so the fallback keeps
        // the real pickup and not a vehicle or user position.
        Collection fallback = kotlin.collections.CollectionsKt.listOfNotNull(new LatLng[]{originLatLng, pickupLatLng, dropoffLatLng, destinationLatLng});
        RideState rideStatus = ready.getRideStatus();
        Collection q;
        // Heading to or waiting at pickup frames the pickup, origin, vehicle and user; for
        // example, with no vehicle position and no user location this leaves just pickup and
        // origin.
        if (Intrinsics.areEqual(rideStatus, RideState.Active.Arrival.MovingToPickup.instance) || Intrinsics.areEqual(rideStatus, RideState.Active.Arrival.ArrivedAtPickup.instance)) {
            q = kotlin.collections.CollectionsKt.listOfNotNull(new LatLng[]{pickupLatLng, originLatLng, vehicleLatLng, userLatLng});
        } else if (Intrinsics.areEqual(rideStatus, RideState.Active.Arrival.MovingToDropoff.instance)) {
            // Current position: the vehicle, else the user, else the pickup
            LatLng[] positions = new LatLng[3];
            if (vehicleLatLng == null) {
                if (userLatLng != null) {
                    pickupLatLng = userLatLng;
                }
            } else {
                pickupLatLng = vehicleLatLng;
            }
            positions[0] = pickupLatLng;
            positions[1] = dropoffLatLng;
            positions[2] = destinationLatLng;
            q = kotlin.collections.CollectionsKt.listOfNotNull(positions);
        } else if (Intrinsics.areEqual(rideStatus, RideState.Active.Arrival.ArrivedAtDropoff.instance)) {
            q = kotlin.collections.CollectionsKt.listOfNotNull(new LatLng[]{vehicleLatLng, dropoffLatLng, destinationLatLng});
        } else if (rideStatus instanceof RideState.Active.Rating.Unrated) {
            q = kotlin.collections.CollectionsKt.listOfNotNull(new LatLng[]{dropoffLatLng, destinationLatLng});
        } else {
            q = fallback;
        }
        // A status not handled above, or one whose list ends up empty, gets the fallback; an empty
        // fallback is returned as it is, and RideSceneBuilder rejects it.
        return (List) (!q.isEmpty() ? q : fallback);
    }

    /**
     * Public helper that latLngs also uses to place the vehicle.
     */
    public static final LatLng toLatLng(ApiVehiclePosition position) {
        Intrinsics.checkNotNullParameter(position, "<this>");
        return new LatLng(position.getLat(), position.getLng());
    }

    /**
     * Adapters that unwrap the Boolean or cast the result of a Kotlin function for the Observable
     * operators above.
     */
    private static final boolean invokePredicate(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        // Unboxing means a null result from the wrapped function throws a NullPointerException.
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }

    private static final boolean invokeBiPredicate(Function2 function2, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(function2, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        Intrinsics.checkNotNullParameter(obj2, "p1");
        return ((Boolean) function2.invoke(obj, obj2)).booleanValue();
    }

    private static final MapUpdate invokeMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (MapUpdate) function1.invoke(obj);
    }
}
