package app.tipping;

import functions.Function1;

import runtime.Intrinsics;
import runtime.Lambda;

public final class PendingTipSelector extends Lambda implements Function1 {
    public PendingTipSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Casts to Ready, so any other state throws ClassCastException.
        return Boolean.valueOf(((TipState.Ready) it).isLoading());
    }
}
