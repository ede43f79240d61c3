package app.elriro;

import ez.Function1;

import fz.Intrinsics;
import fz.Lambda;

/**
 * @noinspection unused
 */
final /* synthetic */ class GetCardName extends Lambda implements Function1 {
    public GetCardName() {
        super(1);
    }

    @Override // ez.Function1
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The card name is simply the name field of the ready state.
        return ((SepaState.SepaReady) it).getName();
    }
}
