/*
 * Returns a new AddCreditCardFragment on every call, typed as BaseBindingFragment.
 */
package addcard;

import app.ui.base.BaseBindingFragment;

/**
 * Creates the add-card screen.
 */
public final class PaymentSheetViewModelFactory {

    public static BaseBindingFragment<?> createViewModel() {
        return new AddCreditCardFragment();
    }
}
