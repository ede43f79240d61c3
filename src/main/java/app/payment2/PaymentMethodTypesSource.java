/*
 * Suspending lookup of the payment method types offered for a payment category, delivered through
 * the continuation.
 */
package app.payment2;

import java.util.Set;
import payment2.PaymentMethod;
import payment2.PaymentMethodCategory;
import kotlin.coroutines.Continuation;

public interface PaymentMethodTypesSource {
    Object loadPaymentTypes(PaymentMethodCategory paymentMethodCategory, Continuation<? super Set<? extends PaymentMethod.Type>> continuation);
}
