package app.di6;

import feature.selvatec.account.PaymentMethodType;
import feature.selvatec.account.PaymentMethodViewModel;

/**
 * ScreenFactoryImpl implements this and passes the payment method type through unchanged.
 */
public interface ScreenFactory {
    PaymentMethodViewModel createScreen(PaymentMethodType paymentMethodType);

    /** The view model for the given payment method type (see createScreen). */
    default PaymentMethodViewModel create(PaymentMethodType paymentMethodType) {
        return createScreen(paymentMethodType);
    }
}
