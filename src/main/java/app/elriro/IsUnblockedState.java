package app.elriro;

import ez.Function1;

import fz.Intrinsics;
import fz.Lambda;

/**
 * True for a ready state that is not processing.
 *
 * @noinspection unused
 */
final /* synthetic */ class IsUnblockedState extends Lambda implements Function1 {
    public IsUnblockedState() {
        super(1);
    }

    @Override // ez.Function1
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SepaState p = (SepaState) it;
        // Loading and any non-ready state give false, as does a ready state whose phase counts as
        // processing.
        return Boolean.valueOf((p instanceof SepaState.SepaReady) && !ElriRoViewModelKt.isProcessing(((SepaState.SepaReady) p).getOperation()));
    }
}
