package app.elriro;

import ez.Function1;

import fz.Intrinsics;
import fz.Lambda;

/**
 * Reads the save phase of a ready state.
 *
 * @noinspection unused
 */
final /* synthetic */ class GetStage extends Lambda implements Function1 {
    public GetStage() {
        super(1);
    }

    @Override // ez.Function1
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument must be a ready state; anything else fails with ClassCastException.
        return ((SepaState.SepaReady) it).getOperation();
    }
}
