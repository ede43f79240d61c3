/*
 * Kotlin function that returns true for any state other than SetupStateReady;
 * DefaultPaymentSheetViewModel maps states through it to build its completed flag.
 */
package addcard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsNotProcessingPredicate extends Lambda implements Function1 {
    public IsNotProcessingPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !(it instanceof SetupState.SetupStateReady);
    }
}
