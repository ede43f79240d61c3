/*
 * Events block for the knot: given an EventsBuilder, it adds one source that turns the feature's
 * location updates into UserPositionChange events. It keeps the feature so the source can read its
 * location provider.
 */
package app.ride.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UserPositionEventsHandler extends Lambda implements Function1 {
    final UserPositionFeature feature;

    UserPositionEventsHandler(UserPositionFeature userPositionFeature) {
        super(1);
        this.feature = userPositionFeature;
    }

    @Override
    public Object invoke(Object obj) {
        register((de.halfbit.knot.EventsBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void register(de.halfbit.knot.EventsBuilder<UserPositionFeature.UserPositionChange> events) {
        Intrinsics.checkNotNullParameter(events, "$this$events");
        events.source(new UserPositionEventsSource(this.feature));
    }
}
