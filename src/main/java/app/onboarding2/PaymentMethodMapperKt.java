package app.onboarding2;

import model.LogPayTarget;

import kotlin.NoWhenBranchMatchedException;

public final class PaymentMethodMapperKt {
    public static final LogPayTarget toApiPaymentMethod(PaymentTokenProvider.PaymentMethodType paymentMethodType) {
        return mapPaymentMethod(paymentMethodType);
    }

    /**
     * Each method maps to the SelvaTecTarget of the same name. A null argument makes the switch
     * throw NullPointerException.
     */
    private static final LogPayTarget mapPaymentMethod(PaymentTokenProvider.PaymentMethodType paymentMethodType) {
        switch (paymentMethodType) {
            case CARD:
                return LogPayTarget.CARD;
            case SEPA_DEBIT:
                return LogPayTarget.SEPA_DEBIT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
