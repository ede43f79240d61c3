/*
 * Stream and input helpers for ride screens. Two operators reshape RideScene streams, and four
 * functions each push one fixed StationRouteEvent singleton into a knot input.
 */
package app.ride.state;

import com.dormeria.lib.api.models.ApiLocation;

import app.ride.FormattedValue;
import app.ride2.RideScene;
import app.ride3.Station;
import app.ui.ext.MaybeOptionalsKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import text2.TextRef;

public final class RideStreamsKt {

    public static final io.reactivex.Observable<Pair<ApiLocation, ApiLocation>> toLocationPairs(io.reactivex.Observable<RideScene> $this$locationPairs) {
        // ofType keeps only LocationEffect scenes and drops all others, so the mapper below never
        // sees another type.
        io.reactivex.Observable locationEffects = $this$locationPairs.ofType(LocationEffect.class);
        Function1 mapper = LocationPairMapper.INSTANCE;
        // Each LocationEffect becomes its location pair through the shared LocationPairMapper.
        io.reactivex.Observable locationPairs = locationEffects.map(o -> (Pair) mapper.invoke(o));
        return locationPairs;
    }

    public static final io.reactivex.Observable<Triple<Station, TextRef, Boolean>> toRideStatusTriples(io.reactivex.Observable<FormattedValue<RideScene>> $this$toRideStatusTriples) {
        // Scenes that are not station-detail signals map to null through RideStatusMapper.
        // flatMapNullableObservable then receives that null.
        return MaybeOptionalsKt.flatMapNullableObservable($this$toRideStatusTriples, RideStatusMapper.INSTANCE);
    }

    public static final void emitStartTrip(knot.Knot.Input<Object> $this$emitStartTrip) {
        $this$emitStartTrip.accept(StationRouteDelegate.StationRouteEvent.DropoffStationClicked.INSTANCE);
    }

    public static final void emitEndTrip(knot.Knot.Input<Object> $this$emitEndTrip) {
        $this$emitEndTrip.accept(StationRouteDelegate.StationRouteEvent.PickupStationClicked.INSTANCE);
    }

    public static final void emitCancel(knot.Knot.Input<Object> $this$emitCancel) {
        $this$emitCancel.accept(StationRouteDelegate.StationRouteEvent.RouteToDestinationClicked.INSTANCE);
    }

    public static final void emitRetry(knot.Knot.Input<Object> $this$emitRetry) {
        $this$emitRetry.accept(StationRouteDelegate.StationRouteEvent.RouteToPickupClicked.INSTANCE);
    }
}
