package app.elriro;

import ez.Function1;

import fz.Intrinsics;
import fz.Lambda;

/**
 * @noinspection unused
 */
final /* synthetic */ class GetAddressLine2 extends Lambda implements Function1 {
    public GetAddressLine2() {
        super(1);
    }

    @Override // ez.Function1
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ((SepaState.SepaReady) it).getIban();
    }
}
