/*
 * Singleton Kotlin function that turns each complete state into Unit, which gives the navigation
 * stream its signal.
 */
package addcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Maps a completed state to {@link Unit}. */
final class NoOpStateMapper extends Lambda implements Function1 {
    public static final NoOpStateMapper INSTANCE = new NoOpStateMapper();

    NoOpStateMapper() {
        super(1);
    }

    public final void accept(final SetupState.SetupStateComplete it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        // The cast means a state of any other type throws ClassCastException.
        accept((SetupState.SetupStateComplete) p1);
        return Unit.INSTANCE;
    }
}
