/*
 * Zero-argument callback bound to one payment method; running it sends a ChosenPaymentMethod event
 * for that method into the view model's store.
 */
package app.tipping;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import payment2.PaymentMethod;

import kotlin.Unit;

final class TipSelectionAction extends Lambda implements Function0 {
    final TippingViewModel2 viewModel;
    final PaymentMethod paymentMethod;

    TipSelectionAction(TippingViewModel2 viewModel, PaymentMethod paymentMethod) {
        super(0);
        this.viewModel = viewModel;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public Object invoke() {
        sendSelection();
        return Unit.INSTANCE;
    }

    /**
     * The store is reached through the view model's static accessor; each run sends a new event.
     */
    public final void sendSelection() {
        app.rx.KnotChanges.accept(TippingViewModel2.access$getStore$p(this.viewModel), new TipEvent.ChosenPaymentMethod(this.paymentMethod));
    }
}
