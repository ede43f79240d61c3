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

    /**
     * Each LocationEffect is turned into its pair of locations by LocationPairMapper.
     */
    public static final nx.o_2<Pair<ApiLocation, ApiLocation>> toLocationPairs(nx.o_2<RideScene> $this$locationPairs) {
        nx.o_2 locationEffects = $this$locationPairs.a0(LocationEffect.class);
        Function1 mapper = LocationPairMapper.INSTANCE;
        nx.o_2 locationPairs = locationEffects.U(o -> (Pair) mapper.invoke(o));
        return locationPairs;
    }

    /**
     * RideStatusMapper returns null for every scene that is not a NavigateToStationDetailsSignal.
     */
    public static final nx.o_2<Triple<Station, TextRef, Boolean>> toRideStatusTriples(nx.o_2<FormattedValue<RideScene>> $this$toRideStatusTriples) {
        return MaybeOptionalsKt.flatMapNullableObservable($this$toRideStatusTriples, RideStatusMapper.INSTANCE);
    }

    /**
     * Each emit helper pushes one fixed StationRouteDelegate event instance. Callers depend on
     * this exact pairing of method to event, e.g. emitStartTrip sends DropoffStationClicked.
     */
    public static final void emitStartTrip(sx.e_2<Object> $this$emitStartTrip) {
        $this$emitStartTrip.accept(StationRouteDelegate.StationRouteEvent.DropoffStationClicked.INSTANCE);
    }

    public static final void emitEndTrip(sx.e_2<Object> $this$emitEndTrip) {
        $this$emitEndTrip.accept(StationRouteDelegate.StationRouteEvent.PickupStationClicked.INSTANCE);
    }

    public static final void emitCancel(sx.e_2<Object> $this$emitCancel) {
        $this$emitCancel.accept(StationRouteDelegate.StationRouteEvent.RouteToDestinationClicked.INSTANCE);
    }

    public static final void emitRetry(sx.e_2<Object> $this$emitRetry) {
        $this$emitRetry.accept(StationRouteDelegate.StationRouteEvent.RouteToPickupClicked.INSTANCE);
    }
}
