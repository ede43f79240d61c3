package app.payment2;

import app.navigation2.CreateWithBraintreeScreen;
import app.navigation2.CreateWithSelvaTec;
import app.navigation2.Destination;
import app.navigation2.SelvaTecAccountScreen;
import app.navigation2.PayWithLogDestination;
import kotlin.NoWhenBranchMatchedException;

public final class PaymentMethodMapperKt {
    /**
     * Setup always opens SelvaTecAccountScreen. Only the redirection type depends on the method
     * type.
     */
    public static final Destination toSetupMethod(PaymentMethodProcessor.PaymentMethodType paymentMethodType) {
        return buildSetupMethod(paymentMethodType);
    }

    /**
     * Unlike setup, each type leads to a different destination. PayPal goes to the Braintree
     * screen singleton instead of a SelvaTec destination.
     */
    public static final Destination toPaymentMethod(PaymentMethodProcessor.PaymentMethodType paymentMethodType) {
        return buildPaymentMethod(paymentMethodType);
    }

    private static final Destination buildSetupMethod(PaymentMethodProcessor.PaymentMethodType paymentMethodType) {
        SelvaTecAccountScreen.RedirectionType redirectionType;
        // A null type throws NullPointerException at the switch. Any constant not listed ends in
        // NoWhenBranchMatchedException.
        switch (paymentMethodType) {
            case CreditCard:
                redirectionType = SelvaTecAccountScreen.RedirectionType.CARD;
                break;
            case Sepa:
                redirectionType = SelvaTecAccountScreen.RedirectionType.SEPA_DEBIT;
                break;
            case Paypal:
                redirectionType = SelvaTecAccountScreen.RedirectionType.PAYPAL;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new SelvaTecAccountScreen(redirectionType);
    }

    private static final Destination buildPaymentMethod(PaymentMethodProcessor.PaymentMethodType paymentMethodType) {
        Destination destination;
        switch (paymentMethodType) {
            case CreditCard:
                // Kotlin default-arguments constructor: mask 1 leaves the first argument at its default
                destination = new CreateWithSelvaTec(null);
                break;
            case Sepa:
                destination = new PayWithLogDestination(null);
                break;
            case Paypal:
                destination = CreateWithBraintreeScreen.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return destination;
    }
}
