/*
 * Implements Refresher by calling reset on the payment method service. It holds only that
 * reference, and the constructor rejects null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import payment.PaymentMethodService;

public final class PaymentRepositoryCleaner implements Refresher {
    private final PaymentMethodService repository;

    public PaymentRepositoryCleaner(PaymentMethodService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public void refresh() {
        this.repository.reset();
    }
}
