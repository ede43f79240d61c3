/*
 * Module method that builds the actions from a card-list source and a removal lookup.
 */
package app.paymentmethods;

import app.payment2.PaymentMethodsSource;
import app.payment2.ReceiptLookup;

public final class PaymentMethodsActionsFactory {

    public final PaymentMethodsActions createPaymentMethodsActions(PaymentMethodsSource streamPaymentMethodsAction,
                                                                   ReceiptLookup removePaymentMethodAction) {
        return new PaymentMethodsActionsImpl(streamPaymentMethodsAction, removePaymentMethodAction);
    }
}
