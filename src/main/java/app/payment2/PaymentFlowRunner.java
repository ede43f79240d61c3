package app.payment2;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;
import payment2.PaymentMethod;

/**
 * Runs the payment flow for the given payment method and continues with the given callback.
 */
public interface PaymentFlowRunner {
    <T> io.reactivex.Single<TipResult<T>> runPaymentFlow(
            Fragment activity,
            PaymentMethod initialPaymentMethod,
            Function1<? super String, ? extends io.reactivex.Single<TipResult<T>>> onRequestProcessed
    );
}
