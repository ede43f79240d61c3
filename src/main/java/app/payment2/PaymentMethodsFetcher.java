/*
 * Adapts PaymentMethodService to the PaymentMethodsSource2 interface. loadPaymentMethods forwards
 * the caller's continuation straight to fetchPaymentMethods, so the result comes back unchanged:
 * either a list of PaymentMethod or a ConnectivityState.
 */
package app.payment2;

import app.util.result.Result;
import connectivity.ConnectivityState;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import payment.PaymentMethodService;
import payment2.PaymentMethod;
import kotlin.coroutines.Continuation;

public final class PaymentMethodsFetcher implements PaymentMethodsSource2 {
    private final PaymentMethodService repository;

    public PaymentMethodsFetcher(PaymentMethodService paymentMethodService) {
        // A null service fails here at construction, with the exception naming "repository",
        // rather than on the first load.
        Intrinsics.checkNotNullParameter(paymentMethodService, "repository");
        this.repository = paymentMethodService;
    }

    @Override // app.payment2.PaymentMethodsSource2
    public Object loadPaymentMethods(Continuation<? super Result<? extends List<? extends PaymentMethod>, ? extends ConnectivityState>> continuation) {
        return this.repository.fetchPaymentMethods(continuation);
    }
}
