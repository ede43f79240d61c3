/*
 * Builds ConfirmPaymentIntentParams for one client secret and an optional shipping value, and
 * every result carries both. createFromPaymentMethod confirms with an existing method's id and
 * derives options and mandate data from the method's type. createFromParams sends creation params
 * and passes the caller's options through unchanged. Both fields are final, so one instance can
 * serve repeated confirmations without any call affecting another.
 */
package app.payment3;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentIntentFactory extends IntentParamsFactory<com.stripe.android.model.ConfirmPaymentIntentParams> {
    private final String clientSecret;
    private final com.stripe.android.model.ConfirmPaymentIntentParams.Shipping options;

    /**
     * clientSecret must be non-null or checkNotNullParameter throws. options may be null, and is
     * then passed on as null shipping.
     */
    public PaymentIntentFactory(String clientSecret, com.stripe.android.model.ConfirmPaymentIntentParams.Shipping options) {
        super(null);
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        this.clientSecret = clientSecret;
        this.options = options;
    }

    @Override
    public com.stripe.android.model.ConfirmPaymentIntentParams createFromPaymentMethod(com.stripe.android.model.PaymentMethod paymentMethod) {
        // A null paymentMethod throws here, before any params are built.
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        com.stripe.android.model.ConfirmPaymentIntentParams.Companion companion = com.stripe.android.model.ConfirmPaymentIntentParams.Companion;
        // A method without an id is confirmed with an empty id string instead of failing here.
        String str = paymentMethod.id;
        if (str == null) {
            str = "";
        }
        // Only Card and USBankAccount get option params, Blank and OffSession respectively. Any
        // other or null type gets null. MandateDataParams is built only when the type is non-null and its requiresMandate flag
        // is set. Mask 84 = 4 + 16 + 64 flags the third, fifth and seventh arguments after the
        // companion, the three passed as null.
        return companion.createWithPaymentMethodId(str, this.clientSecret, null,
                paymentMethod.type == com.stripe.android.model.PaymentMethod.Type.Card
                        ? new com.stripe.android.model.PaymentMethodOptionsParams.Card(null, null, com.stripe.android.model.ConfirmPaymentIntentParams.SetupFutureUsage.Blank)
                        : paymentMethod.type == com.stripe.android.model.PaymentMethod.Type.USBankAccount
                                ? new com.stripe.android.model.PaymentMethodOptionsParams.USBankAccount(com.stripe.android.model.ConfirmPaymentIntentParams.SetupFutureUsage.OffSession)
                                : null,
                null,
                (paymentMethod.type == null || !paymentMethod.type.requiresMandate) ? null
                        : new com.stripe.android.model.MandateDataParams(com.stripe.android.model.MandateDataParams.Type.Online.Companion.getDEFAULT()),
                null, this.options);
    }

    @Override
    public com.stripe.android.model.ConfirmPaymentIntentParams createFromParams(com.stripe.android.model.PaymentMethodCreateParams createParams, com.stripe.android.model.PaymentMethodOptionsParams optionsParams) {
        Intrinsics.checkNotNullParameter(createParams, "createParams");
        // optionsParams is not checked, so a null passes through. Unlike createFromPaymentMethod,
        // nothing here is derived from a payment method type.
        return com.stripe.android.model.ConfirmPaymentIntentParams.Companion.createWithPaymentMethodCreateParams(createParams, this.clientSecret, null, null, null, null, this.options, optionsParams);
    }
}
