/*
 * Dagger factory that builds a PurchaseTipAction from a PassengerApiService, held in the field
 * named analyticsProvider, and a PaymentFlowRunner. get() resolves both providers on every call.
 */
package app.payment2;

import app.api.PassengerApiService;
import dagger.internal.Factory;

public final class TicketFlowFactory implements Factory<PurchaseTipAction> {
    private final javax.inject.Provider<PassengerApiService> analyticsProvider;
    private final javax.inject.Provider<PaymentFlowRunner> flowProvider;

    public TicketFlowFactory(javax.inject.Provider<PassengerApiService> analyticsProvider, javax.inject.Provider<PaymentFlowRunner> flowProvider) {
        this.analyticsProvider = analyticsProvider;
        this.flowProvider = flowProvider;
    }

    @Override
    public PurchaseTipAction get() {
        return newInstance(analyticsProvider.get(), flowProvider.get());
    }

    public static TicketFlowFactory create(javax.inject.Provider<PassengerApiService> analyticsProvider, javax.inject.Provider<PaymentFlowRunner> flowProvider) {
        return new TicketFlowFactory(analyticsProvider, flowProvider);
    }

    public static PurchaseTipAction newInstance(PassengerApiService apiService, PaymentFlowRunner flowRunner) {
        // Unlike the service credits factory, this one hands the runner to the action as it is,
        // with no asPurchaseAction adapter. The arguments go in the order API service, then
        // runner.
        return new PurchaseTipAction(apiService, flowRunner);
    }
}
