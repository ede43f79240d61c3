package app.payment2;

import androidx.fragment.app.o_2;
import kotlin.jvm.functions.Function1;
import payment2.PaymentMethod;

/**
 * Runs the payment flow for the given payment method and continues with the given callback.
 */
public interface PaymentFlowRunner {
    <T> nx.u_2<TipResult<T>> runPaymentFlow(
            o_2 activity,
            PaymentMethod initialPaymentMethod,
            Function1<? super String, ? extends nx.u_2<TipResult<T>>> onRequestProcessed
    );
}
