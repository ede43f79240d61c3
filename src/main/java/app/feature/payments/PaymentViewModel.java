package app.feature.payments;

import app.effect.Effect;
import app.ui.base.ScopedViewModel;
import binding.PaymentError;
import nx.o_2;
import sy.j0_2;

/**
 * Contract for the screen-level payment view model.
 *
 * <p>Concrete implementations expose observables for payment UI state and events and accept
 * dispatched {@link Effect} actions.
 */
public abstract class PaymentViewModel extends ScopedViewModel {
    public abstract o_2<j0_2> getSubmitEvents();

    public abstract o_2<j0_2> getCancelEvents();

    public abstract o_2<j0_2> getRetryEvents();

    public abstract o_2<j0_2> getDismissEvents();

    public abstract o_2<j0_2> getConfirmEvents();

    public abstract o_2<j0_2> getRefreshEvents();

    public abstract o_2<j0_2> getOptionsEvents();

    /**
     * State streams carry data to render; PaymentItems2 is what
     * PaymentMethodAdapter.submitPaymentItems takes.
     */
    public abstract o_2<PurchaseOptions> getOptionsState();

    public abstract o_2<PaymentError> getErrorState();

    public abstract o_2<PaymentItems2> getPaymentItemsState();

    public abstract o_2<Boolean> getLoadingState();

    /**
     * Takes the same Effect type that list rows emit when their click area is tapped.
     */
    public abstract void dispatchAction(Effect action);

    public abstract void resetState();
}
