/*
 * Adapts a PaymentMethodService to PaymentMethodsSource by handing back the service's own flow of
 * payment methods unchanged, and keeps no other state.
 */
package app.payment2;

import app.widget.AppInfoSource;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import payment.PaymentMethodService;
import payment2.PaymentMethod;

public final class PaymentMethodsStreamProvider implements PaymentMethodsSource {
    private final PaymentMethodService repository;

    public PaymentMethodsStreamProvider(PaymentMethodService paymentMethodService) {
        // Fails fast at construction on a null service, so loadPaymentMethods never dereferences
        // null.
        Intrinsics.checkNotNullParameter(paymentMethodService, "repository");
        this.repository = paymentMethodService;
    }

    @Override
    public kotlinx.coroutines.flow.Flow<AppInfoSource<List<PaymentMethod>>> loadPaymentMethods() {
        return this.repository.stream();
    }
}
