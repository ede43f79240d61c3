package app.di6;

import feature.selvatec.account.PaymentMethodType;
import feature.selvatec.account.PaymentMethodViewModel;

/**
 * ScreenFactoryImpl implements this and passes the payment method type through unchanged.
 */
public interface ScreenFactory {
    PaymentMethodViewModel createScreen(PaymentMethodType paymentMethodType);
}
