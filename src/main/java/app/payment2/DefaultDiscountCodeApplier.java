/*
 * Applies a code by delegating to PaymentMethodService; the service's result or connectivity state
 * comes back through the same continuation.
 */
package app.payment2;

import app.util.result.Result;
import connectivity.ConnectivityState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import payment.PaymentMethodService;

/**
 * Default implementation of {@link DiscountCodeApplier}, which simply passes through to the
 * repository.
 */
public final class DefaultDiscountCodeApplier implements DiscountCodeApplier {
    public DefaultDiscountCodeApplier(PaymentMethodService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @Override
    public Object applyDiscountCode(String replyTo, Continuation<? super Result<Unit, ? extends ConnectivityState>> completionHandler) {
        // The code is passed as the argument of setDefaultPaymentMethod, and the service's return
        // value, which may be the suspension marker, is returned unchanged.
        return repository.setDefaultPaymentMethod(replyTo, completionHandler);
    }

    private final PaymentMethodService repository;
}
