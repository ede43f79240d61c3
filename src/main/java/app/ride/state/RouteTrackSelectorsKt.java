/*
 * Derives map drawing inputs from a stream of ride states: walking tracks for the pickup and the
 * dropoff, the ride's route track, and a pair of endpoints for states that have no route yet. Each
 * track stream emits an Optional per state, empty outside Ready or when the part is missing, and
 * drops consecutive equal items. routeEndpoints reuses RideMarkersKt.isValidLocation, so its start
 * and end agree with where pickupMarker and dropoffMarker place their markers.
 */
package app.ride.state;

import app.ride2.LocationMapUtilsKt;
import app.ride2.RideData;
import app.ride2.RideState2;
import app.ui.ext.MaybeOptionalsKt;
import app.util.optional.OptionalKt;
import com.google.android.gms.maps.model.LatLng;
import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiRideResponse;
import com.dormeria.lib.api.models.ApiTrack;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.Optional;

public final class RouteTrackSelectorsKt {
    /**
     * Despite the name, this emits the dropoff's walking track. It is empty for non-Ready states,
     * for a null dropoff, or when the dropoff has no track.
     */
    public static final Observable<Optional<ApiTrack>> locationTrack(Observable<RideState2> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Function1<RideState2, Optional<ApiTrack>> function1 = new Function1<RideState2, Optional<ApiTrack>>() {
            @Override
            public final Optional<ApiTrack> invoke(RideState2 it) {
                Intrinsics.checkNotNullParameter(it, "it");
                RideState2.Ready ready = it instanceof RideState2.Ready ? (RideState2.Ready) it : null;
                if (ready == null) {
                    return Optional.empty();
                }
                ApiLocation dropoff = ready.getRideData().getDropoff();
                return OptionalKt.toOptional(dropoff != null ? dropoff.getWalkingTrack() : null);
            }
        };
        // Non-Ready states emit an empty Optional rather than nothing, and distinctUntilChanged
        // folds runs of equal tracks or empties into one item.
        Observable<Optional<ApiTrack>> tracks = observable.map(new MaybeOptionalsKt.MapperAdapter(function1)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(tracks, "distinctUntilChanged(...)");
        return tracks;
    }

    /**
     * Emits start and end coordinates only for Ready states whose ride data has no route. Once a
     * route is present, states are filtered out and nothing is emitted.
     */
    public static final Observable<Pair<LatLng, LatLng>> routeEndpoints(Observable<RideState2> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        // ofType drops every non-Ready state before the route check.
        Observable readyStates = observable.ofType(RideState2.Ready.class);
        Intrinsics.checkExpressionValueIsNotNull(readyStates, "ofType(R::class.java)");
        Function1 predicate = RouteAbsentPredicate.INSTANCE;
        Observable withoutRoute = readyStates.filter(obj -> filterByPredicate(predicate, obj));
        Intrinsics.checkNotNullExpressionValue(withoutRoute, "filter(...)");
        Function1<RideState2.Ready, Pair<LatLng, LatLng>> function1 = new Function1<RideState2.Ready, Pair<LatLng, LatLng>>() {
            @Override
            public final Pair<LatLng, LatLng> invoke(RideState2.Ready it) {
                ApiLocation endLocation;
                ApiLocation startLocation;
                Intrinsics.checkNotNullParameter(it, "it");
                RideData rideData = it.getRideData();
                // This null check repeats one inside isValidLocation. Start is the pickup when it
                // has a walking track or a positive walking duration, otherwise the origin,
                // matching pickupMarker.
                if (rideData.getPickup() == null || !RideMarkersKt.isValidLocation(rideData.getPickup())) {
                    startLocation = rideData.getOrigin();
                } else {
                    startLocation = rideData.getPickup();
                }
                // The same rule applies at the far end: dropoff if valid, else destination.
                // Example: a dropoff with walkingDuration 300 gives the dropoff as end, while one
                // with duration 0 and no track gives the destination.
                if (rideData.getDropoff() == null || !RideMarkersKt.isValidLocation(rideData.getDropoff())) {
                    endLocation = rideData.getDestination();
                } else {
                    endLocation = rideData.getDropoff();
                }
                return TuplesKt.to(LocationMapUtilsKt.toLatLng(startLocation), LocationMapUtilsKt.toLatLng(endLocation));
            }
        };
        // Equal consecutive pairs are suppressed. State updates that leave both endpoints
        // unchanged, such as a new user position in the same ride data, emit nothing.
        Observable<Pair<LatLng, LatLng>> endpoints = withoutRoute.map(new MaybeOptionalsKt.MapperAdapter(function1)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(endpoints, "distinctUntilChanged(...)");
        return endpoints;
    }

    /**
     * Emits the pickup's walking track. It is empty for non-Ready states, a null pickup, or a
     * pickup without a track.
     */
    public static final Observable<Optional<ApiTrack>> pickupTrack(Observable<RideState2> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Function1<RideState2, Optional<ApiTrack>> function1 = new Function1<RideState2, Optional<ApiTrack>>() {
            @Override
            public final Optional<ApiTrack> invoke(RideState2 it) {
                Intrinsics.checkNotNullParameter(it, "it");
                RideState2.Ready ready = it instanceof RideState2.Ready ? (RideState2.Ready) it : null;
                if (ready == null) {
                    return Optional.empty();
                }
                ApiLocation pickup = ready.getRideData().getPickup();
                return OptionalKt.toOptional(pickup != null ? pickup.getWalkingTrack() : null);
            }
        };
        Observable<Optional<ApiTrack>> tracks = observable.map(new MaybeOptionalsKt.MapperAdapter(function1)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(tracks, "distinctUntilChanged(...)");
        return tracks;
    }

    /**
     * Emits the track of the ride's route. It is empty for non-Ready states and while the route is
     * null, which is exactly when routeEndpoints emits.
     */
    public static final Observable<Optional<ApiTrack>> routeTrack(Observable<RideState2> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Function1<RideState2, Optional<ApiTrack>> function1 = new Function1<RideState2, Optional<ApiTrack>>() {
            @Override
            public final Optional<ApiTrack> invoke(RideState2 it) {
                Intrinsics.checkNotNullParameter(it, "it");
                RideState2.Ready ready = it instanceof RideState2.Ready ? (RideState2.Ready) it : null;
                if (ready == null) {
                    return Optional.empty();
                }
                ApiRideResponse.Route route = ready.getRideData().getRoute();
                return OptionalKt.toOptional(route != null ? route.getTrack() : null);
            }
        };
        Observable<Optional<ApiTrack>> tracks = observable.map(new MaybeOptionalsKt.MapperAdapter(function1)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(tracks, "distinctUntilChanged(...)");
        return tracks;
    }

    /**
     * Adapts a Boolean-returning Function1 to RxJava's filter by unboxing, so the predicate must
     * not return null.
     */
    private static final boolean filterByPredicate(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }
}
