/*
 * Builds ConfirmSetupIntentParams for one client secret, either from an existing payment method's
 * id with default online mandate data, or from creation params. It holds only the final secret, so
 * calls do not affect each other.
 */
package app.payment3;

import kotlin.jvm.internal.Intrinsics;

public final class SetupIntentFactory extends IntentParamsFactory<com.stripe.android.model.ConfirmSetupIntentParams> {
    private final String clientSecret;

    /**
     * A null clientSecret makes checkNotNullParameter throw before the field is set.
     */
    public SetupIntentFactory(String clientSecret) {
        super(null);
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        this.clientSecret = clientSecret;
    }

    @Override
    public com.stripe.android.model.ConfirmSetupIntentParams createFromPaymentMethod(com.stripe.android.model.PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        com.stripe.android.model.ConfirmSetupIntentParams.Companion companion = com.stripe.android.model.ConfirmSetupIntentParams.Companion;
        // A null id becomes an empty string when it is passed to create.
        String str = paymentMethod.id;
        // MandateDataParams is built whenever the type is non-null, without checking its requiresMandate flag. Mask 8 flags
        // the one null argument after it.
        return companion.create(str == null ? "" : str, this.clientSecret,
                paymentMethod.type != null ? new com.stripe.android.model.MandateDataParams(com.stripe.android.model.MandateDataParams.Type.Online.Companion.getDEFAULT()) : null,
                null);
    }

    @Override
    public com.stripe.android.model.ConfirmSetupIntentParams createFromParams(com.stripe.android.model.PaymentMethodCreateParams createParams, com.stripe.android.model.PaymentMethodOptionsParams optionsParams) {
        Intrinsics.checkNotNullParameter(createParams, "createParams");
        // optionsParams is taken because the override requires it, but it is not forwarded; only
        // createParams and the secret reach create.
        return com.stripe.android.model.ConfirmSetupIntentParams.Companion.create(createParams, this.clientSecret, null, null);
    }
}
