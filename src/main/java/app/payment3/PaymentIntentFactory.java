package app.payment3;

import kotlin.jvm.internal.Intrinsics;

/**
 * clientSecret and options are fixed per factory and reused for every intent it builds.
 */
public final class PaymentIntentFactory extends IntentParamsFactory<com.stripe.android.model.ConfirmPaymentIntentParams> {
    private final String clientSecret;
    private final com.stripe.android.model.ConfirmPaymentIntentParams.d_2 options;

    public PaymentIntentFactory(String clientSecret, com.stripe.android.model.ConfirmPaymentIntentParams.d_2 options) {
        super(null);
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        this.clientSecret = clientSecret;
        this.options = options;
    }

    @Override
    public com.stripe.android.model.ConfirmPaymentIntentParams createFromPaymentMethod(com.stripe.android.model.PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        com.stripe.android.model.ConfirmPaymentIntentParams.Companion companion = com.stripe.android.model.ConfirmPaymentIntentParams.Companion;
        String str = paymentMethod.a;
        if (str == null) {
            // A missing payment-method id is replaced by an empty string, not passed as null.
            str = "";
        }
        // Only Card and USBankAccount get option params, Blank and OffSession respectively. Any
        // other or null type gets null. q_2 is built only when the type is non-null and its d flag
        // is set. Mask 84 = 4 + 16 + 64 flags the third, fifth and seventh arguments after the
        // companion, the three passed as null.
        return com.stripe.android.model.ConfirmPaymentIntentParams.Companion.createWithPaymentMethodId$default(companion, str, this.clientSecret, null,
                paymentMethod.e == com.stripe.android.model.PaymentMethod.Type.Card
                        ? new com.stripe.android.model.PaymentMethodOptionsParams.Card(null, null, com.stripe.android.model.ConfirmPaymentIntentParams.SetupFutureUsage.Blank, 3, null)
                        : paymentMethod.e == com.stripe.android.model.PaymentMethod.Type.USBankAccount
                                ? new com.stripe.android.model.PaymentMethodOptionsParams.USBankAccount(com.stripe.android.model.ConfirmPaymentIntentParams.SetupFutureUsage.OffSession)
                                : null,
                null,
                (paymentMethod.e == null || !paymentMethod.e.d) ? null
                        : new com.stripe.android.model.q_2(com.stripe.android.model.q_2.c_2.a_2.e.a()),
                null, this.options, 84, null);
    }

    @Override
    public com.stripe.android.model.ConfirmPaymentIntentParams createFromParams(com.stripe.android.model.PaymentMethodCreateParams createParams, com.stripe.android.model.PaymentMethodOptionsParams optionsParams) {
        Intrinsics.checkNotNullParameter(createParams, "createParams");
        // Mask 60 = 4 + 8 + 16 + 32 flags the four null arguments that follow clientSecret.
        return com.stripe.android.model.ConfirmPaymentIntentParams.Companion.createWithPaymentMethodCreateParams$default(com.stripe.android.model.ConfirmPaymentIntentParams.Companion, createParams, this.clientSecret, null, null, null, null, this.options, optionsParams, 60, null);
    }
}
