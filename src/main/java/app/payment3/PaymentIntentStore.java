package app.payment3;

/**
 * Fetch returns Object, not hs.d_2, while save takes hs.d_2 directly.
 */
public interface PaymentIntentStore {
    Object fetchPaymentIntent(kotlin.coroutines.Continuation<? super com.stripe.android.model.PaymentIntent> continuation);

    void savePaymentIntent(com.stripe.android.model.PaymentIntent paymentIntent);
}
