package app.tipping;

import functions.Function1;

import runtime.Intrinsics;
import runtime.Lambda;

public final class TipAmountSelector extends Lambda implements Function1 {
    public TipAmountSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Casts to Ready, so any other state throws ClassCastException.
        return ((TipState.Ready) it).getFixedTipValueButtonSelected();
    }
}
