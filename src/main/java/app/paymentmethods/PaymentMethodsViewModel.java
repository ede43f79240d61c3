/*
 * Contract between the payment-methods screen and its state: one-shot navigation, the row list,
 * the title, whether add is enabled, and the add-click entry point.
 */
package app.paymentmethods;

import app.navigation2.Destination;

import app.ui.base.ScopedViewModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import text2.TextRef;

public abstract class PaymentMethodsViewModel extends ScopedViewModel {

    /**
     * A Single, so the screen receives at most one destination.
     */
    public abstract Single<Destination> getScreenModel();

    public abstract Observable<List<CreditCardItem>> getItems();

    public abstract Observable<TextRef> getTitle();

    public abstract Observable<Boolean> isAddEnabled();

    public abstract void onAddClicked();
}
