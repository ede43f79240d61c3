/*
 * Decides, from any tip state, whether the view model's isSubmitEnabled stream reports true.
 */
package app.tipping;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsTipInputVisible extends Lambda implements Function1 {
    public IsTipInputVisible() {
        super(1);
    }

    // True when the custom amount is in range or a fixed tip is picked, a payment method is chosen and nothing is loading.
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TipState state = (TipState) it;
        // Any state other than Ready leaves this false.
        boolean z = false;
        if (state instanceof TipState.Ready) {
            TipState.Ready ready = (TipState.Ready) state;
            // With no maximum only the lower bound applies: a custom amount of 150 against a
            // minimum of 100 passes, while 50 falls back to needing a fixed tip button.
            if (ready.getCustomMaxAmount() == null) {
                if (ready.getCustomTipAmount().getAmount() >= ready.getCustomMinAmount().getAmount()) {
                    if (ready.getChosenPaymentMethod() != null && !ready.isLoading()) {
                        z = true;
                    }
                } else if (ready.getFixedTipValueButtonSelected() != TipOption.None && ready.getChosenPaymentMethod() != null && !ready.isLoading()) {
                    z = true;
                }
            } else {
                int amount = ready.getCustomMinAmount().getAmount();
                int amount2 = ready.getCustomMaxAmount().getAmount();
                int amount3 = ready.getCustomTipAmount().getAmount();
                // Both bounds are inclusive: minimum 100 and maximum 500 accept 100 and 500 but
                // not 501, which then requires a selected fixed tip option.
                if (amount <= amount3 && amount3 <= amount2) {
                    if (ready.getChosenPaymentMethod() != null && !ready.isLoading()) {
                        z = true;
                    }
                } else if (ready.getFixedTipValueButtonSelected() != TipOption.None) {
                    if (ready.getChosenPaymentMethod() != null && !ready.isLoading()) {
                        z = true;
                    }
                }
            }
        }
        return Boolean.valueOf(z);
    }
}
