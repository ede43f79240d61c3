package app.elriro;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * True for a ready state that is not processing.
 *
 * @noinspection unused
 */
final /* synthetic */ class IsUnblockedState extends Lambda implements Function1 {
    public IsUnblockedState() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SepaState p = (SepaState) it;
        // Loading and any non-ready state give false, as does a ready state whose phase counts as
        // processing.
        return Boolean.valueOf((p instanceof SepaState.SepaReady) && !ElriRoViewModelKt.isProcessing(((SepaState.SepaReady) p).getOperation()));
    }
}
