package app.itinerary;

import app.booking.state.RideState2;
import payment.FormatMoneyAction;
import app.payment2.PaymentMethodMapper;
import app.payment2.PaymentSetupSource;
import app.payment2.PreferredPaymentMethodWriter;

/**
 * Builds a PaymentSelectionDelegate. Each field is named by position, so a field's name does not
 * describe the provider it holds.
 */
public final class StateHolderFactory implements lx.e_2<PaymentSelectionDelegate> {

    private final ry.a_2<mx.b_2<RideState2>> knotProvider;
    private final ry.a_2<PaymentSetupSource> stateProvider;
    /**
     * Holds the PreferredPaymentMethodWriter provider, passed third.
     */
    private final ry.a_2<PreferredPaymentMethodWriter> clockProvider;
    /**
     * Holds the PaymentMethodMapper provider, passed fourth.
     */
    private final ry.a_2<PaymentMethodMapper> formatterProvider;
    /**
     * Holds the FormatMoneyAction provider, passed last.
     */
    private final ry.a_2<FormatMoneyAction> routeFormatterProvider;

    public StateHolderFactory(
            ry.a_2<mx.b_2<RideState2>> knotProvider,
            ry.a_2<PaymentSetupSource> stateProvider,
            ry.a_2<PreferredPaymentMethodWriter> clockProvider,
            ry.a_2<PaymentMethodMapper> formatterProvider,
            ry.a_2<FormatMoneyAction> routeFormatterProvider
    ) {
        this.knotProvider = knotProvider;
        this.stateProvider = stateProvider;
        this.clockProvider = clockProvider;
        this.formatterProvider = formatterProvider;
        this.routeFormatterProvider = routeFormatterProvider;
    }

    public static StateHolderFactory create(
            ry.a_2<mx.b_2<RideState2>> knotProvider,
            ry.a_2<PaymentSetupSource> stateProvider,
            ry.a_2<PreferredPaymentMethodWriter> clockProvider,
            ry.a_2<PaymentMethodMapper> formatterProvider,
            ry.a_2<FormatMoneyAction> routeFormatterProvider
    ) {
        return new StateHolderFactory(knotProvider,
                stateProvider,
                clockProvider,
                formatterProvider,
                routeFormatterProvider);
    }

    /**
     * Builds directly from resolved instances in the PaymentSelectionDelegate constructor's order.
     */
    public static PaymentSelectionDelegate newInstance(
            mx.b_2<RideState2> knot,
            PaymentSetupSource paymentSetupSource,
            PreferredPaymentMethodWriter preferredPaymentMethodWriter,
            PaymentMethodMapper paymentMethodMapper,
            FormatMoneyAction formatMoneyAction
    ) {
        return new PaymentSelectionDelegate(knot, paymentSetupSource, preferredPaymentMethodWriter,
                paymentMethodMapper, formatMoneyAction);
    }

    /**
     * Resolves every provider on each call, so each call yields a new PaymentSelectionDelegate.
     */
    @Override
    public PaymentSelectionDelegate get() {
        return StateHolderFactory.newInstance(
                knotProvider.get(),
                stateProvider.get(),
                clockProvider.get(),
                formatterProvider.get(),
                routeFormatterProvider.get()
        );
    }
}
