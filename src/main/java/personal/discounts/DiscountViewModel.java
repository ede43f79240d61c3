package personal.discounts;

import a00.Flow;

import androidx.fragment.app.Fragment;

import app.navigation2.Destination;
import app.ui.base.ScopedViewModel;

import event.ValueFetcher;

import java.util.List;
import java.util.Optional;

import nx.Observable2;

import payment2.PaymentMethod;

import sy.Unit;

import text2.TextRef;

/**
 * Contract for the personal discount screen. The Observable2 and Flow getters expose screen state,
 * and the void methods are user actions.
 */
public abstract class DiscountViewModel extends ScopedViewModel {
    public abstract void cancel();

    public abstract Observable2<Boolean> isLoading();

    public abstract void confirmPayment(WelsaVikItem welsaVikItem, PaymentMethod paymentMethod, Fragment fragment);

    public abstract Flow<ValueFetcher<TextRef>> getMessages();

    public abstract Observable2<Destination> getPaymentState();

    public abstract Observable2<List<PaymentMethodDialogData>> getPaymentMethods();

    public abstract Observable2<Unit> getPricing();

    public abstract Observable2<TextRef> getTitleText();

    public abstract Observable2<List<WelsaVikItem>> getDiscounts();

    /**
     * The Optional lets the stream emit a value when no discount is selected.
     */
    public abstract Observable2<Optional<WelsaVikItem>> getSelectedDiscount();

    public abstract void selectDiscount(WelsaVikItem welsaVikItem);
}
