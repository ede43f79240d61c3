/*
 * Dagger factory that builds a new SepaPaymentViewModel from two providers. get reads both
 * providers on each call, so every call yields a fresh view model built from whatever instances
 * the providers return.
 */
package app.sepa;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.payment2.PaymentMethodProcessor;

public final class SepaPaymentViewModelFactory implements Factory<SepaPaymentViewModel> {

    private final Provider<SepaPaymentActions> actionsProvider;
    private final Provider<PaymentMethodProcessor> screenActionProvider;

    public SepaPaymentViewModelFactory(
            Provider<SepaPaymentActions> actionsProvider,
            Provider<PaymentMethodProcessor> screenActionProvider
    ) {
        this.actionsProvider = actionsProvider;
        this.screenActionProvider = screenActionProvider;
    }

    @Override
    public SepaPaymentViewModel get() {
        // The actions provider is read first, then the screen-action provider, and the results go
        // straight into newInstance.
        return newInstance(
                actionsProvider.get(),
                screenActionProvider.get()
        );
    }

    /**
     * Static entry point that wraps the providers without reading them.
     */
    public static SepaPaymentViewModelFactory create(
            Provider<SepaPaymentActions> actionsProvider,
            Provider<PaymentMethodProcessor> screenActionProvider
    ) {
        return new SepaPaymentViewModelFactory(actionsProvider, screenActionProvider);
    }

    /**
     * Builds the view model directly from ready instances, bypassing the providers; get delegates
     * here.
     */
    public static SepaPaymentViewModel newInstance(
            SepaPaymentActions sepaActions,
            PaymentMethodProcessor getAddPaymentMethodScreenAction
    ) {
        return new SepaPaymentViewModel(
                sepaActions,
                getAddPaymentMethodScreenAction
        );
    }
}
