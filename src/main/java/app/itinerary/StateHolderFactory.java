/*
 * Dagger factory that creates a new PaymentSelectionDelegate on each get() and resolves its five
 * providers at call time. create wraps the providers in a factory, and newInstance builds directly
 * from resolved values. Nothing is cached between calls.
 */
package app.itinerary;

import app.booking.state.RideState2;
import app.payment2.FormatMoneyAction;
import app.payment2.PaymentMethodMapper;
import app.payment2.PaymentSetupSource;
import app.payment2.PreferredPaymentMethodWriter;

public final class StateHolderFactory implements dagger.internal.Factory<PaymentSelectionDelegate> {

    /**
     * Each provider feeds the newInstance parameter in the same position, and get() relies on that
     * order, e.g. clockProvider supplies the PreferredPaymentMethodWriter.
     */
    private final javax.inject.Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider;
    private final javax.inject.Provider<PaymentSetupSource> stateProvider;
    private final javax.inject.Provider<PreferredPaymentMethodWriter> clockProvider;
    private final javax.inject.Provider<PaymentMethodMapper> formatterProvider;
    private final javax.inject.Provider<FormatMoneyAction> routeFormatterProvider;

    public StateHolderFactory(
            javax.inject.Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider,
            javax.inject.Provider<PaymentSetupSource> stateProvider,
            javax.inject.Provider<PreferredPaymentMethodWriter> clockProvider,
            javax.inject.Provider<PaymentMethodMapper> formatterProvider,
            javax.inject.Provider<FormatMoneyAction> routeFormatterProvider
    ) {
        this.knotProvider = knotProvider;
        this.stateProvider = stateProvider;
        this.clockProvider = clockProvider;
        this.formatterProvider = formatterProvider;
        this.routeFormatterProvider = routeFormatterProvider;
    }

    /**
     * Static entry that is equivalent to the constructor.
     */
    public static StateHolderFactory create(
            javax.inject.Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider,
            javax.inject.Provider<PaymentSetupSource> stateProvider,
            javax.inject.Provider<PreferredPaymentMethodWriter> clockProvider,
            javax.inject.Provider<PaymentMethodMapper> formatterProvider,
            javax.inject.Provider<FormatMoneyAction> routeFormatterProvider
    ) {
        return new StateHolderFactory(knotProvider,
                stateProvider,
                clockProvider,
                formatterProvider,
                routeFormatterProvider);
    }

    /**
     * Direct construction path: the arguments pass through to PaymentSelectionDelegate in the same
     * order.
     */
    public static PaymentSelectionDelegate newInstance(
            de.halfbit.knot.CompositeKnot<RideState2> knot,
            PaymentSetupSource paymentSetupSource,
            PreferredPaymentMethodWriter preferredPaymentMethodWriter,
            PaymentMethodMapper paymentMethodMapper,
            FormatMoneyAction formatMoneyAction
    ) {
        return new PaymentSelectionDelegate(knot, paymentSetupSource, preferredPaymentMethodWriter,
                paymentMethodMapper, formatMoneyAction);
    }

    @Override
    public PaymentSelectionDelegate get() {
        // Resolves all five providers on each call in declaration order, so each delegate gets
        // whatever instances the providers return at that moment.
        return StateHolderFactory.newInstance(
                knotProvider.get(),
                stateProvider.get(),
                clockProvider.get(),
                formatterProvider.get(),
                routeFormatterProvider.get()
        );
    }
}
