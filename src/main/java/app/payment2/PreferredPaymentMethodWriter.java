/*
 * Single-method contract for storing which payment method is preferred.
 */
package app.payment2;

import payment2.PaymentMethod;

public interface PreferredPaymentMethodWriter {
    void savePreferredPaymentMethod(PaymentMethod paymentMethod);
}
