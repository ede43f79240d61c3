/*
 * Supplies a fresh add-PayPal screen fragment, typed only as a BaseBindingFragment, to callers.
 */
package app.paypal2;

import app.ui.base.BaseBindingFragment;

public final class AddPaypalFragmentFactory {
    public static final BaseBindingFragment<?> createFragment() {
        return new AddPaypalPaymentMethodFragment();
    }
}
