/*
 * Turns card parameters into Stripe setup-intent confirmation params: the card becomes
 * PaymentMethodCreateParams, which create combines with the string passed as userId.
 * toPaymentMethod only delegates to the private builder.
 */
package addcard;

import com.stripe.android.model.CardParams;

public final class PaymentMethodMapperKt {

    public static final com.stripe.android.model.ConfirmSetupIntentParams toPaymentMethod(CardParams cardParams, String userId) {
        return buildPaymentMethod(cardParams, userId);
    }

    private static final com.stripe.android.model.ConfirmSetupIntentParams buildPaymentMethod(CardParams cardParams, String userId) {
        final com.stripe.android.model.PaymentMethodCreateParams sharedParams = com.stripe.android.model.PaymentMethodCreateParams.Companion.createCard(cardParams);
        return com.stripe.android.model.ConfirmSetupIntentParams.Companion.create(sharedParams, userId);
    }
}
