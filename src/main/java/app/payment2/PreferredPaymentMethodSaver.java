/*
 * Stores the preferred payment method by passing it straight to the preference store's save. The
 * store is required at construction and is the only state held.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import payment.PaymentMethodPreference;
import payment2.PaymentMethod;

public final class PreferredPaymentMethodSaver implements PreferredPaymentMethodWriter {
    private final PaymentMethodPreference repository;

    public PreferredPaymentMethodSaver(PaymentMethodPreference paymentMethodPreference) {
        Intrinsics.checkNotNullParameter(paymentMethodPreference, "preferredPaymentMethodRepository");
        this.repository = paymentMethodPreference;
    }

    @Override
    public void savePreferredPaymentMethod(PaymentMethod paymentMethod) {
        this.repository.save(paymentMethod);
    }
}
