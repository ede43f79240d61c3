package app.payment3;

/**
 * What reset affects is left to each implementor.
 */
public interface PaymentIntentHolder {
    hs.d_2 getPaymentIntent();

    void reset();
}
