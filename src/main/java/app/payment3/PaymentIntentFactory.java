package app.payment3;

import fz.s_2;

/**
 * clientSecret and options are fixed per factory and reused for every intent it builds.
 */
public final class PaymentIntentFactory extends IntentParamsFactory<com.stripe.android.model.b_2> {
    private final String clientSecret;
    private final com.stripe.android.model.b_2.d_2 options;

    public PaymentIntentFactory(String clientSecret, com.stripe.android.model.b_2.d_2 options) {
        super(null);
        s_2.g(clientSecret, "clientSecret");
        this.clientSecret = clientSecret;
        this.options = options;
    }

    @Override
    public com.stripe.android.model.b_2 createFromPaymentMethod(com.stripe.android.model.s_2 paymentMethod) {
        s_2.g(paymentMethod, "paymentMethod");
        com.stripe.android.model.b_2.a_2 companion = com.stripe.android.model.b_2.F;
        String str = paymentMethod.a;
        if (str == null) {
            // A missing payment-method id is replaced by an empty string, not passed as null.
            str = "";
        }
        // Only Card and USBankAccount get option params, Blank and OffSession respectively. Any
        // other or null type gets null. q_2 is built only when the type is non-null and its d flag
        // is set. Mask 84 = 4 + 16 + 64 flags the third, fifth and seventh arguments after the
        // companion, the three passed as null.
        return com.stripe.android.model.b_2.a_2.e(companion, str, this.clientSecret, null,
                paymentMethod.e == com.stripe.android.model.s_2.n_2.Card
                        ? new com.stripe.android.model.v_2.b_2(null, null, com.stripe.android.model.b_2.c_2.Blank, 3, null)
                        : paymentMethod.e == com.stripe.android.model.s_2.n_2.USBankAccount
                                ? new com.stripe.android.model.v_2.d_2(com.stripe.android.model.b_2.c_2.OffSession)
                                : null,
                null,
                (paymentMethod.e == null || !paymentMethod.e.d) ? null
                        : new com.stripe.android.model.q_2(com.stripe.android.model.q_2.c_2.a_2.e.a()),
                null, this.options, 84, null);
    }

    @Override
    public com.stripe.android.model.b_2 createFromParams(com.stripe.android.model.t_2 createParams, com.stripe.android.model.v_2 optionsParams) {
        s_2.g(createParams, "createParams");
        // Mask 60 = 4 + 8 + 16 + 32 flags the four null arguments that follow clientSecret.
        return com.stripe.android.model.b_2.a_2.c(com.stripe.android.model.b_2.F, createParams, this.clientSecret, null, null, null, null, this.options, optionsParams, 60, null);
    }
}
