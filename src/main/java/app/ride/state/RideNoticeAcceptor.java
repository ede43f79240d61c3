/*
 * Singleton one-argument function that takes a NavigateBack scene, checks that it is not null and
 * returns Unit, so the notice stream can turn each back navigation into a bare signal.
 */
package app.ride.state;

import app.ride2.RideScene;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RideNoticeAcceptor extends Lambda implements Function1 {
    public static final RideNoticeAcceptor INSTANCE = new RideNoticeAcceptor();

    RideNoticeAcceptor() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((RideScene.NavigateBack) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(RideScene.NavigateBack it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
