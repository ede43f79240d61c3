/*
 * Dagger factory that creates a DefaultPurchaseServiceCreditsAction from a PaymentFlowRunner and a
 * PassengerApiService. Both providers are resolved on every get(), so each call yields a new
 * action built from whatever instances they return at that moment. create builds the factory
 * itself, and newInstance allows construction without providers.
 */
package app.payment2;

import app.api.PassengerApiService;
import dagger.internal.Factory;

public final class PaymentFlowFactory implements Factory<DefaultPurchaseServiceCreditsAction> {
    private final javax.inject.Provider<PaymentFlowRunner> flowProvider;
    private final javax.inject.Provider<PassengerApiService> repositoryProvider;

    public PaymentFlowFactory(javax.inject.Provider<PaymentFlowRunner> flowProvider, javax.inject.Provider<PassengerApiService> repositoryProvider) {
        this.flowProvider = flowProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DefaultPurchaseServiceCreditsAction get() {
        return newInstance(flowProvider.get(), repositoryProvider.get());
    }

    public static PaymentFlowFactory create(javax.inject.Provider<PaymentFlowRunner> flowProvider, javax.inject.Provider<PassengerApiService> repositoryProvider) {
        return new PaymentFlowFactory(flowProvider, repositoryProvider);
    }

    public static DefaultPurchaseServiceCreditsAction newInstance(PaymentFlowRunner flowRunner, PassengerApiService apiService) {
        // The runner is first adapted by PaymentFlowRunners.asPurchaseAction, and the action
        // receives that adapter rather than the runner itself.
        return new DefaultPurchaseServiceCreditsAction(PaymentFlowRunners.asPurchaseAction(flowRunner), apiService);
    }
}
