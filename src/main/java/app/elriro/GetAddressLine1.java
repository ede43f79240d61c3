/*
 * Reads the e-mail of a ready state. The view model's address-line-1 single is built from it, so
 * that value is an e-mail, not an address.
 */
package app.elriro;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * @noinspection unused
 */
final /* synthetic */ class GetAddressLine1 extends Lambda implements Function1 {
    public GetAddressLine1() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ((SepaState.SepaReady) it).getEmail();
    }
}
