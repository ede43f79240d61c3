package app.elriro;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the save phase of a ready state.
 *
 * @noinspection unused
 */
final /* synthetic */ class GetStage extends Lambda implements Function1 {
    public GetStage() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument must be a ready state; anything else fails with ClassCastException.
        return ((SepaState.SepaReady) it).getOperation();
    }
}
