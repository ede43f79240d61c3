package app.ride.state;

import app.ride2.RideChange;
import app.ride2.RideState2;
import ez.Function1;
import ez.Function2;
import fz.Intrinsics;
import fz.Lambda;
import fz.Reflection;
import fz.TypeIntrinsics;
import sy.Unit;

/**
 * Binds UserPositionChange events to UserPositionChangeReducer for this feature.
 */
final class UserPositionChangeRegistration extends Lambda implements Function1 {
    public static final UserPositionChangeRegistration INSTANCE = new UserPositionChangeRegistration();

    UserPositionChangeRegistration() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        register((mx.s_2.a_2) obj);
        return Unit.a;
    }

    public final void register(mx.s_2.a_2<RideState2, UserPositionFeature.UserPositionChange, RideChange> changes) {
        Intrinsics.g(changes, "$this$changes");
        // The reducer holds this same changes receiver and uses it to wrap every new state it
        // returns.
        UserPositionChangeReducer reducer = new UserPositionChangeReducer(changes);
        changes.c(Reflection.b(UserPositionFeature.UserPositionChange.class), (Function2) TypeIntrinsics.e(reducer, 2));
    }
}
