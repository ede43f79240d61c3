package app.ride.state;

import ez.Function1;
import fz.Intrinsics;
import fz.Lambda;
import sy.Unit;

/**
 * Supplies this feature's event source, so each location from the provider arrives as a
 * UserPositionChange.
 */
final class UserPositionEventsHandler extends Lambda implements Function1 {
    final UserPositionFeature feature;

    UserPositionEventsHandler(UserPositionFeature userPositionFeature) {
        super(1);
        this.feature = userPositionFeature;
    }

    @Override
    public Object invoke(Object obj) {
        register((mx.j_2) obj);
        return Unit.a;
    }

    public final void register(mx.j_2<UserPositionFeature.UserPositionChange> events) {
        Intrinsics.g(events, "$this$events");
        events.a(new UserPositionEventsSource(this.feature));
    }
}
