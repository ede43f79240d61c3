/*
 * Declares the discount screen's state streams and the actions that a concrete view model must
 * implement.
 */
package personal.discounts;

import kotlinx.coroutines.flow.Flow;

import androidx.fragment.app.Fragment;

import app.navigation2.Destination;
import app.ui.base.ScopedViewModel;

import event.ValueFetcher;

import java.util.List;
import java.util.Optional;

import io.reactivex.rxjava3.core.Observable;

import payment2.PaymentMethod;

import kotlin.Unit;

import text2.TextRef;

/**
 * Contract for the personal discount screen. The Observable and Flow getters expose screen state,
 * and the void methods are user actions.
 */
public abstract class DiscountViewModel extends ScopedViewModel {
    public abstract void cancel();

    public abstract Observable<Boolean> isLoading();

    /**
     * Takes the chosen discount and payment method together, the same pair that
     * PaymentMethodDialogData carries.
     */
    public abstract void confirmPayment(WelsaVikItem welsaVikItem, PaymentMethod paymentMethod, Fragment fragment);

    public abstract Flow<ValueFetcher<TextRef>> getMessages();

    public abstract Observable<Destination> getPaymentState();

    /**
     * Emits lists of the element type that PaymentMethodDialog.show accepts.
     */
    public abstract Observable<List<PaymentMethodDialogData>> getPaymentMethods();

    public abstract Observable<Unit> getPricing();

    public abstract Observable<TextRef> getTitleText();

    public abstract Observable<List<WelsaVikItem>> getDiscounts();

    /**
     * An empty Optional lets the stream stand for no current selection without emitting null.
     */
    public abstract Observable<Optional<WelsaVikItem>> getSelectedDiscount();

    public abstract void selectDiscount(WelsaVikItem welsaVikItem);
}
