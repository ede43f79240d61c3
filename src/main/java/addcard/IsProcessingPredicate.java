/*
 * Kotlin function that returns true only when a state is SetupStateReady; the view model's loading
 * flag is built from it.
 */
package addcard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsProcessingPredicate extends Lambda implements Function1 {
    public IsProcessingPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (it instanceof SetupState.SetupStateReady);
    }
}
