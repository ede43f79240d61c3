/*
 * Reads the name of a ready state for the view model's card-name single. The cast requires a ready
 * state, which the view model's ofType filter guarantees.
 */
package app.elriro;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * @noinspection unused
 */
final /* synthetic */ class GetCardName extends Lambda implements Function1 {
    public GetCardName() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ((SepaState.SepaReady) it).getName();
    }
}
