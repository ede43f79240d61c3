package app.ride.state;

import app.ride.FormattedValue;
import app.ride2.RideScene;
import ez.Function1;
import fz.Intrinsics;
import nx.Observable;
import text2.TextRef;

public final class RideStatesKt {
    /**
     * Maps each value to its bare RideScene, then turns SelvaTecAccountAction scenes into their
     * text.
     */
    public static final Observable<TextRef> rideLocationEvents(Observable<FormattedValue<RideScene>> observable) {
        Intrinsics.g(observable, "<this>");
        Function1 sceneSelector = RideSceneSelector.INSTANCE;
        Observable scenes = observable.U(obj -> rideLocationEvents$lambda$0(sceneSelector, obj));
        Intrinsics.f(scenes, "map(...)");
        Observable actions = scenes.a0(SelvaTecAccountAction.class);
        Intrinsics.c(actions, "ofType(R::class.java)");
        // Every item reaching this selector must be a SelvaTecAccountAction. Any other scene type
        // fails with ClassCastException.
        Function1 actionSelector = SelvaTecAccountActionSelector.INSTANCE;
        return actions.U(obj -> rideLocationEvents$lambda$1(actionSelector, obj));
    }

    private static final RideScene rideLocationEvents$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.g(tmp0, "$tmp0");
        Intrinsics.g(p0, "p0");
        return (RideScene) tmp0.invoke(p0);
    }

    private static final TextRef rideLocationEvents$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.g(tmp0, "$tmp0");
        Intrinsics.g(p0, "p0");
        return (TextRef) tmp0.invoke(p0);
    }
}
