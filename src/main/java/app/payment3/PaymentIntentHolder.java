/*
 * Exposes a payment intent getter and a reset that takes no arguments.
 */
package app.payment3;

public interface PaymentIntentHolder {
    com.stripe.android.model.PaymentIntent getPaymentIntent();

    void reset();
}
