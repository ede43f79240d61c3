/*
 * Implements PaymentMethodSelector by delegating the choice to a PaymentMethodPreference.
 * selectPaymentMethod null-checks the candidate collection and returns whatever select picks from
 * it.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import payment.PaymentMethodPreference;
import payment2.PaymentMethod;

public final class PreferredPaymentMethodSelector implements PaymentMethodSelector {
    private final PaymentMethodPreference repository;

    public PreferredPaymentMethodSelector(PaymentMethodPreference repository) {
        // The exception message names the parameter preferredPaymentMethodRepository, not the
        // field name.
        Intrinsics.checkNotNullParameter(repository, "preferredPaymentMethodRepository");
        this.repository = repository;
    }

    @Override // app.payment2.PaymentMethodSelector
    public PaymentMethod selectPaymentMethod(Collection<? extends PaymentMethod> paymentMethods) {
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        return this.repository.select(paymentMethods);
    }
}
