package app.payment3;

/**
 * Fetch returns Object, not hs.d_2, while save takes hs.d_2 directly.
 */
public interface PaymentIntentStore {
    Object fetchPaymentIntent(wy.d_2<? super hs.d_2> continuation);

    void savePaymentIntent(hs.d_2 paymentIntent);
}
