/*
 * Adapts PaymentMethodViewModelFactory to ScreenFactory. Create wraps one adapter in an
 * InstanceFactory, and createScreen forwards the payment method type to the factory, which builds
 * the view model.
 */
package app.di6;

import feature.selvatec.account.PaymentMethodType;
import feature.selvatec.account.PaymentMethodViewModel;
import feature.selvatec.account.PaymentMethodViewModelFactory;
import dagger.internal.Provider;

public final class ScreenFactoryImpl implements ScreenFactory {
    private final PaymentMethodViewModelFactory viewModelFactory;

    ScreenFactoryImpl(PaymentMethodViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    /**
     * Builds one ScreenFactoryImpl per create call and hands it to dagger.internal.InstanceFactory.create.
     */
    public static Provider<ScreenFactory> create(PaymentMethodViewModelFactory paymentMethodViewModelFactory) {
        return dagger.internal.InstanceFactory.create(new ScreenFactoryImpl(paymentMethodViewModelFactory));
    }

    /**
     * The interface's default create also ends here, so both method names give the same result for
     * a given type.
     */
    @Override
    public final PaymentMethodViewModel createScreen(PaymentMethodType paymentMethodType) {
        return viewModelFactory.createViewModel(paymentMethodType);
    }
}
