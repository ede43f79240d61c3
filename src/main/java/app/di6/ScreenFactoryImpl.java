package app.di6;

import feature.selvatec.account.PaymentMethodType;
import feature.selvatec.account.PaymentMethodViewModel;
import feature.selvatec.account.PaymentMethodViewModelFactory;
import lx.j_2;

public final class ScreenFactoryImpl implements ScreenFactory {
    private final PaymentMethodViewModelFactory viewModelFactory;

    ScreenFactoryImpl(PaymentMethodViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    /**
     * Builds one ScreenFactoryImpl per create call and hands it to lx.f_2.a.
     */
    public static j_2<ScreenFactory> create(PaymentMethodViewModelFactory paymentMethodViewModelFactory) {
        return lx.f_2.a(new ScreenFactoryImpl(paymentMethodViewModelFactory));
    }

    @Override
    public final PaymentMethodViewModel createScreen(PaymentMethodType paymentMethodType) {
        // No caching here. Each call asks the factory for the given type.
        return viewModelFactory.get(paymentMethodType);
    }
}
