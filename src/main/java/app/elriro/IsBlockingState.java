package app.elriro;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * True while loading or while a ready state is processing.
 *
 * @noinspection unused
 */
final /* synthetic */ class IsBlockingState extends Lambda implements Function1 {
    public IsBlockingState() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SepaState p = (SepaState) it;
        // Loading always blocks. A ready state blocks only while its phase counts as processing,
        // and other states never block.
        return Boolean.valueOf((p instanceof SepaState.SepaLoading) || ((p instanceof SepaState.SepaReady) && ElriRoViewModelKt.isProcessing(((SepaState.SepaReady) p).getOperation())));
    }
}
