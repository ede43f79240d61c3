/*
 * Derives two UI streams from ride state: a button label and a busy flag. Both depend only on
 * whether the state is Ready, and both pass through distinctUntilChanged. For example, states
 * Initial, Initial, Ready make busyState emit true and then false, once each.
 */
package app.ride.state;

import app.resources3.ResourceIds;
import app.ride2.RideState2;
import app.ui.ext.MaybeOptionalsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import text2.TextRef;

public final class RideStateFilters {

    public static final Observable<TextRef> buttonText(Observable<RideState2> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Observable<TextRef> u = observable.map(new MaybeOptionalsKt.FunctionAdapter(new Function1<RideState2, TextRef>() {
            @Override
            public final TextRef invoke(RideState2 rideState2) {
                TextRef textRef;
                Intrinsics.checkNotNullParameter(rideState2, "it");
                // Ready states get empty button text; any other state gets the support-call
                // resource string.
                if (rideState2 instanceof RideState2.Ready) {
                    textRef = TextRef.EMPTY;
                } else {
                    textRef = TextRef.CREATOR.ofResource(Integer.valueOf(ResourceIds.cascada_shelf_call_support));
                }
                return textRef;
            }
        })).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(u, "distinctUntilChanged(...)");
        return u;
    }

    public static final Observable<Boolean> busyState(Observable<RideState2> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Observable<Boolean> u = observable.map(new MaybeOptionalsKt.FunctionAdapter(new Function1<RideState2, Boolean>() {
            @Override
            public final Boolean invoke(RideState2 rideState2) {
                boolean z;
                Intrinsics.checkNotNullParameter(rideState2, "it");
                // True for every state that is not Ready, so the flag stays true until the first
                // Ready arrives and turns true again if a later state is not Ready.
                if (rideState2 instanceof RideState2.Ready) {
                    z = false;
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
        })).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(u, "distinctUntilChanged(...)");
        return u;
    }
}
