/*
 * Derives a stream of texts from ride scenes. Each FormattedValue is reduced to its RideScene,
 * only SelvaTecAccountAction scenes pass, and each passing action yields its TextRef. The two
 * private helpers adapt the stored selectors to RxJava's map, checking the input for null and
 * casting each result.
 */
package app.ride.state;

import app.ride.FormattedValue;
import app.ride2.RideScene;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import text2.TextRef;

public final class RideStatesKt {
    /**
     * Maps each value to its bare RideScene, then turns SelvaTecAccountAction scenes into their
     * text.
     */
    public static final Observable<TextRef> rideLocationEvents(Observable<FormattedValue<RideScene>> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Function1 sceneSelector = RideSceneSelector.INSTANCE;
        // The selector is captured once and reused for every item, and the helper casts its result
        // to RideScene.
        Observable scenes = observable.map(obj -> rideLocationEvents$lambda$0(sceneSelector, obj));
        Intrinsics.checkNotNullExpressionValue(scenes, "map(...)");
        // ofType drops every scene that is not a SelvaTecAccountAction, so other scenes produce no
        // text at all.
        Observable actions = scenes.ofType(SelvaTecAccountAction.class);
        Intrinsics.checkExpressionValueIsNotNull(actions, "ofType(R::class.java)");
        // Every item reaching this selector must be a SelvaTecAccountAction. Any other scene type
        // fails with ClassCastException.
        Function1 actionSelector = SelvaTecAccountActionSelector.INSTANCE;
        return actions.map(obj -> rideLocationEvents$lambda$1(actionSelector, obj));
    }

    private static final RideScene rideLocationEvents$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (RideScene) tmp0.invoke(p0);
    }

    private static final TextRef rideLocationEvents$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (TextRef) tmp0.invoke(p0);
    }
}
