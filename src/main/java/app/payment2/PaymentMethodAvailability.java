/*
 * Answers, as a single-value reactive stream, whether a payment method type is available.
 */
package app.payment2;

import payment2.PaymentMethod;

public interface PaymentMethodAvailability {
    io.reactivex.Single<Boolean> isAvailable(PaymentMethod.Type paymentMethodType);
}
