/*
 * Reads the Tickets payload from a NavigateToTicket scene. RouteStreamMapper applies its shared
 * instance to each ticket scene.
 */
package app.ride.state;

import app.ride3.Tickets;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ride2.RideScene;

final class RouteMapper extends Lambda<Tickets> implements Function1<RideScene.NavigateToTicket, Tickets> {

    RouteMapper() {
        super(1);
    }

    @Override
    public final Tickets invoke(final RideScene.NavigateToTicket it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getTicketData();
    }

    /**
     * Stateless, so one static instance serves all callers.
     */
    public static final RouteMapper INSTANCE;

    static {
        INSTANCE = new RouteMapper();
    }
}
