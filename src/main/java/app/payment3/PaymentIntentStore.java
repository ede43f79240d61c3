package app.payment3;

/**
 * Fetch returns Object, not com.stripe.android.model.PaymentIntent, while save takes com.stripe.android.model.PaymentIntent directly.
 */
public interface PaymentIntentStore {
    Object fetchPaymentIntent(kotlin.coroutines.Continuation<? super com.stripe.android.model.PaymentIntent> continuation);

    void savePaymentIntent(com.stripe.android.model.PaymentIntent paymentIntent);
}
