package app.onboarding2;

import payment.SelvaTecTarget;

import kotlin.NoWhenBranchMatchedException;

public final class PaymentMethodMapperKt {
    public static final SelvaTecTarget toApiPaymentMethod(PaymentTokenProvider.PaymentMethodType paymentMethodType) {
        return mapPaymentMethod(paymentMethodType);
    }

    /**
     * Each method maps to the SelvaTecTarget of the same name. A null argument makes the switch
     * throw NullPointerException.
     */
    private static final SelvaTecTarget mapPaymentMethod(PaymentTokenProvider.PaymentMethodType paymentMethodType) {
        switch (paymentMethodType) {
            case CARD:
                return SelvaTecTarget.CARD;
            case SEPA_DEBIT:
                return SelvaTecTarget.SEPA_DEBIT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
