package app.feature.payments;

import effect.Effect;
import app.ui.base.ScopedViewModel;
import binding.PaymentError;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;

/**
 * Contract for the screen-level payment view model.
 *
 * <p>Concrete implementations expose observables for payment UI state and events and accept
 * dispatched {@link Effect} actions.
 */
public abstract class PaymentViewModel extends ScopedViewModel {
    public abstract Observable<Unit> getSubmitEvents();

    public abstract Observable<Unit> getCancelEvents();

    public abstract Observable<Unit> getRetryEvents();

    public abstract Observable<Unit> getDismissEvents();

    public abstract Observable<Unit> getConfirmEvents();

    public abstract Observable<Unit> getRefreshEvents();

    public abstract Observable<Unit> getDebitEvents();

    /**
     * State streams carry data to render; PaymentItems2 is what
     * PaymentMethodAdapter.submitPaymentItems takes.
     */
    public abstract Observable<PurchaseOptions> getOptionsState();

    public abstract Observable<PaymentError> getErrorState();

    public abstract Observable<PaymentItems2> getPaymentItemsState();

    public abstract Observable<Boolean> getLoadingState();

    /**
     * Takes the same Effect type that list rows emit when their click area is tapped.
     */
    public abstract void dispatchAction(Effect action);

    public abstract void resetState();
}
