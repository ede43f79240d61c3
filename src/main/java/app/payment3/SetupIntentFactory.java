package app.payment3;

import fz.s_2;

/**
 * Unlike the payment-intent factory, this one carries only clientSecret.
 */
public final class SetupIntentFactory extends IntentParamsFactory<com.stripe.android.model.c_2> {
    private final String clientSecret;

    public SetupIntentFactory(String clientSecret) {
        super(null);
        s_2.g(clientSecret, "clientSecret");
        this.clientSecret = clientSecret;
    }

    @Override
    public com.stripe.android.model.c_2 createFromPaymentMethod(com.stripe.android.model.s_2 paymentMethod) {
        s_2.g(paymentMethod, "paymentMethod");
        com.stripe.android.model.c_2.a_2 companion = com.stripe.android.model.c_2.y;
        String str = paymentMethod.a;
        // q_2 is built whenever the type is non-null, without checking its d flag. Mask 8 flags
        // the one null argument after it.
        return com.stripe.android.model.c_2.a_2.d(companion, str == null ? "" : str, this.clientSecret,
                paymentMethod.e != null ? new com.stripe.android.model.q_2(com.stripe.android.model.q_2.c_2.a_2.e.a()) : null,
                null, 8, null);
    }

    @Override
    public com.stripe.android.model.c_2 createFromParams(com.stripe.android.model.t_2 createParams, com.stripe.android.model.v_2 optionsParams) {
        s_2.g(createParams, "createParams");
        // Mask 12 = 4 + 8 flags the two null arguments after clientSecret.
        return com.stripe.android.model.c_2.a_2.c(com.stripe.android.model.c_2.y, createParams, this.clientSecret, null, null, 12, null);
    }
}
