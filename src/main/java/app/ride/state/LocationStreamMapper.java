/*
 * Groups stream helpers for the ride screen. titleStream maps tip actions to their text,
 * optionalAddressStream maps ride states to an optional vehicle label, and sendNoneAction pushes a
 * shuttle click into a knot input. The vehicle label is a resource-backed TextRef combining
 * nickname and license plate; buildLocation builds it and toLocation exposes it. The mapping
 * functions keep no state between emissions; only distinctUntilChanged remembers the previous
 * value.
 */
package app.ride.state;

import java.util.Optional;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.optional.OptionalKt;
import reactive.MapAddressFunction;
import app.resources3.ResourceIds;
import app.ride2.RideScene;
import app.ride2.RideState2;
import app.ride2.RideState;
import app.ride2.VehicleData;
import text2.TextRef;

public final class LocationStreamMapper {

    /**
     * Casts the mapper's result to String. It throws if either argument is null.
     */
    private static final String mapTitle(final Function1 mapper, final Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (String) mapper.invoke(value);
    }

    public static final TextRef toLocation(final VehicleData vehicle) {
        return buildLocation(vehicle);
    }

    /**
     * ofType drops scenes that are not TipAction, so the result emits once per tip action. Repeats
     * are not filtered.
     */
    public static final io.reactivex.Observable<String> titleStream(final io.reactivex.Observable<RideScene> ticketAction) {
        Intrinsics.checkNotNullParameter(ticketAction, "<this>");

        final io.reactivex.Observable tipsStream = ticketAction.ofType(TipAction.class);
        Intrinsics.checkExpressionValueIsNotNull(tipsStream, "ofType(R::class.java)");

        final Function1 mapper = TitleMapper.INSTANCE;
        io.reactivex.Observable result = tipsStream.map(o -> mapTitle(mapper, o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");

        return result;
    }

    /**
     * Passes nickname and license plate as format arguments to the vehicleDisplayName resource, in
     * that order.
     */
    private static final TextRef buildLocation(final VehicleData vehicle) {
        TextRef ref = TextRef.CREATOR.ofResource(
                ResourceIds.vehicleDisplayName,
                vehicle.getNickname(),
                vehicle.getLicensePlate());

        return ref;
    }

    public static final io.reactivex.Observable<Optional<TextRef>> optionalAddressStream(final io.reactivex.Observable<RideState2> rideState) {
        Intrinsics.checkNotNullParameter(rideState, "<this>");

        final class AddressMapper extends Lambda implements Function1 {
            public AddressMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final RideState2 state = (RideState2) it;
                // A non-ready state yields empty immediately, without reading any status.
                final boolean isReady = state instanceof RideState2.Ready;
                TextRef ref = null;
                RideState2.Ready ready;
                if (isReady) {
                    ready = (RideState2.Ready) state;
                } else {
                    ready = null;
                }
                Optional optional;
                if (ready == null) {
                    optional = Optional.empty();
                    Intrinsics.checkNotNullExpressionValue(optional, "empty(...)");
                } else {
                    final RideState status = ready.getRideStatus();
                    // Only Future, any Rating status and any Arrival status allow a label. For
                    // every other status ref stays null and is passed to asOptional as is.
                    // Example: a Future ride with a vehicle yields that vehicle's label; the same
                    // vehicle under an unlisted status yields none.
                    if (Intrinsics.areEqual(status, RideState.Active.Future.INSTANCE)
                            || status instanceof RideState.Active.Rating
                            || status instanceof RideState.Active.Arrival) {
                        final VehicleData vehicle = ready.getRideData().getVehicleData();
                        // A matching status without vehicle data also leaves ref null.
                        if (vehicle != null) {
                            ref = LocationStreamMapper.toLocation(vehicle);
                        }
                    }
                    optional = OptionalKt.asOptional(ref);
                }
                return optional;
            }
        }

        final AddressMapper mapped = new AddressMapper();
        // The stream emits only when the new Optional is not equal to the previous one, so
        // repeated states showing the same vehicle emit once.
        final io.reactivex.Observable addressStream = rideState.map(new MapAddressFunction(mapped))
                .distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(addressStream, "distinctUntilChanged(...)");

        return addressStream;
    }

    /**
     * Sends the ShuttleClicked singleton into the receiving input every time it is called,
     * whatever the ride state is.
     */
    public static final void sendNoneAction(final knot.Knot.Input<Object> action) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        action.accept(ShuttleFeature.ShuttleAction.ShuttleClicked.INSTANCE);
    }
}
