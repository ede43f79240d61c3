/*
 * Dagger factory for PaymentMethodsViewModelImpl. get() resolves the actions, formatter and
 * add-screen providers at call time and builds a new view model on each call through newInstance.
 * create is the static entry point for the generated component, and newInstance builds the view
 * model directly from ready dependencies, so it can also be used outside injection.
 */
package app.paymentmethods;

import app.payment2.PaymentMethodMapper;
import app.payment2.PaymentMethodProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsViewModelProvider implements Factory<PaymentMethodsViewModelImpl> {
    private final Provider<PaymentMethodsActions> actionsProvider;
    private final Provider<PaymentMethodMapper> formatActionProvider;
    private final Provider<PaymentMethodProcessor> addScreenActionProvider;

    public PaymentMethodsViewModelProvider(Provider<PaymentMethodsActions> actionsProvider,
                                           Provider<PaymentMethodMapper> formatActionProvider,
                                           Provider<PaymentMethodProcessor> addScreenActionProvider) {
        this.actionsProvider = actionsProvider;
        this.formatActionProvider = formatActionProvider;
        this.addScreenActionProvider = addScreenActionProvider;
    }

    @Override
    public PaymentMethodsViewModelImpl get() {
        return newInstance(actionsProvider.get(), formatActionProvider.get(), addScreenActionProvider.get());
    }

    public static PaymentMethodsViewModelProvider create(Provider<PaymentMethodsActions> actionsProvider,
                                                         Provider<PaymentMethodMapper> formatActionProvider,
                                                         Provider<PaymentMethodProcessor> addScreenActionProvider) {
        return new PaymentMethodsViewModelProvider(actionsProvider, formatActionProvider, addScreenActionProvider);
    }

    public static PaymentMethodsViewModelImpl newInstance(PaymentMethodsActions actions,
                                                          PaymentMethodMapper formatAction,
                                                          PaymentMethodProcessor addScreenAction) {
        return new PaymentMethodsViewModelImpl(actions, formatAction, addScreenAction);
    }
}
