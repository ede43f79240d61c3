/*
 * Maps a Ready state to the fixed tip option currently selected, which the view model deduplicates
 * and exposes through getSelectedTip.
 */
package app.tipping;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TipAmountSelector extends Lambda implements Function1 {
    public TipAmountSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ((TipState.Ready) it).getFixedTipValueButtonSelected();
    }
}
