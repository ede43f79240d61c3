package app.elriro;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

/**
 * True for an idle ready state whose name, e-mail and IBAN are all filled in.
 *
 * @noinspection unused
 */
final /* synthetic */ class IsIdleReady extends Lambda implements Function1 {
    public IsIdleReady() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SepaState p = (SepaState) it;
        // Blank means empty or whitespace only, so a name of spaces keeps this false. Only the
        // Idle phase qualifies, not Saved or any other phase.
        return Boolean.valueOf((p instanceof SepaState.SepaReady) && ((SepaState.SepaReady) p).getOperation() == SaveState.Idle && (StringsKt.isBlank(((SepaState.SepaReady) p).getName()) ? false : true) && (StringsKt.isBlank(((SepaState.SepaReady) p).getEmail()) ? false : true) && (StringsKt.isBlank(((SepaState.SepaReady) p).getIban()) ? false : true));
    }
}
