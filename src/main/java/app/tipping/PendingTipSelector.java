/*
 * Maps a Ready state to its loading flag; the cast fails for any other state, so it is applied
 * only after filtering to Ready.
 */
package app.tipping;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PendingTipSelector extends Lambda implements Function1 {
    public PendingTipSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(((TipState.Ready) it).isLoading());
    }
}
