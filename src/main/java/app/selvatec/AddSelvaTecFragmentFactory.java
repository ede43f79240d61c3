/*
 * Builds the add-payment-method fragment already set up with a payment kind. newAddressFragment
 * sets a PaymentMethod.Card and newPointFragment sets a PaymentMethod.SepaDebit, each wrapping the
 * given string. setType runs before the fragment is returned, and both getToolbar and
 * onViewCreated rely on that.
 */
package app.selvatec;

import app.ui.base.BaseBindingFragment;

public final class AddSelvaTecFragmentFactory {
    public static final BaseBindingFragment<?> newAddressFragment(String str) {
        AddSelvaTecPaymentMethodFragment addSelvaTecPaymentMethodFragment = new AddSelvaTecPaymentMethodFragment();
        addSelvaTecPaymentMethodFragment.setType(new PaymentMethod.Card(str));
        return addSelvaTecPaymentMethodFragment;
    }

    public static final BaseBindingFragment<?> newPointFragment(String str) {
        AddSelvaTecPaymentMethodFragment addSelvaTecPaymentMethodFragment = new AddSelvaTecPaymentMethodFragment();
        addSelvaTecPaymentMethodFragment.setType(new PaymentMethod.SepaDebit(str));
        return addSelvaTecPaymentMethodFragment;
    }
}
