/*
 * Provides two helpers around the ride scene flow. routeStream keeps only NavigateToTicket scenes
 * and maps each one to its Tickets through RouteMapper. dispatchNoop sends the IdleStateObject
 * singleton into a knot input.
 */
package app.ride.state;

import app.ride3.Tickets;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ride2.RideScene;

public final class RouteStreamMapper {

    /**
     * Casts RouteMapper's result to Tickets. It throws if either argument is null.
     */
    private static final Tickets mapTicket(final Function1 mapper, final Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Tickets) mapper.invoke(value);
    }

    public static final io.reactivex.Observable<Tickets> routeStream(final io.reactivex.Observable<RideScene> route) {
        Intrinsics.checkNotNullParameter(route, "<this>");

        final io.reactivex.Observable ticketStream = route.ofType(RideScene.NavigateToTicket.class);
        Intrinsics.checkExpressionValueIsNotNull(ticketStream, "ofType(R::class.java)");

        final Function1 mapper = RouteMapper.INSTANCE;
        // No distinctUntilChanged is applied, so every ticket scene emits, including repeats.
        io.reactivex.Observable result = ticketStream.map(o -> mapTicket(mapper, o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");

        return result;
    }

    public static final void dispatchNoop(final knot.Knot.Input<Object> dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "<this>");
        dispatcher.accept(IdleStateObject.INSTANCE);
    }
}
