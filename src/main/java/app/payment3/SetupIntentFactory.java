package app.payment3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike the payment-intent factory, this one carries only clientSecret.
 */
public final class SetupIntentFactory extends IntentParamsFactory<com.stripe.android.model.ConfirmSetupIntentParams> {
    private final String clientSecret;

    public SetupIntentFactory(String clientSecret) {
        super(null);
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        this.clientSecret = clientSecret;
    }

    @Override
    public com.stripe.android.model.ConfirmSetupIntentParams createFromPaymentMethod(com.stripe.android.model.PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        com.stripe.android.model.ConfirmSetupIntentParams.Companion companion = com.stripe.android.model.ConfirmSetupIntentParams.Companion;
        String str = paymentMethod.a;
        // q_2 is built whenever the type is non-null, without checking its d flag. Mask 8 flags
        // the one null argument after it.
        return com.stripe.android.model.ConfirmSetupIntentParams.Companion.create(companion, str == null ? "" : str, this.clientSecret,
                paymentMethod.e != null ? new com.stripe.android.model.q_2(com.stripe.android.model.q_2.c_2.a_2.e.a()) : null,
                null, 8, null);
    }

    @Override
    public com.stripe.android.model.ConfirmSetupIntentParams createFromParams(com.stripe.android.model.PaymentMethodCreateParams createParams, com.stripe.android.model.PaymentMethodOptionsParams optionsParams) {
        Intrinsics.checkNotNullParameter(createParams, "createParams");
        // Mask 12 = 4 + 8 flags the two null arguments after clientSecret.
        return com.stripe.android.model.ConfirmSetupIntentParams.Companion.create$default(com.stripe.android.model.ConfirmSetupIntentParams.Companion, createParams, this.clientSecret, null, null, 12, null);
    }
}
