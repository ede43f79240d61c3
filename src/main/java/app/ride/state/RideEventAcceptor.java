/*
 * Singleton one-argument function that takes an IdleRideStatus, checks that it is not null and
 * returns Unit, so the ride event stream can turn each idle status into a bare signal.
 */
package app.ride.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RideEventAcceptor extends Lambda implements Function1 {
    public static final RideEventAcceptor INSTANCE = new RideEventAcceptor();

    RideEventAcceptor() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((IdleRideStatus) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(IdleRideStatus it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
