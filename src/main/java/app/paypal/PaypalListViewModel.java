package app.paypal;

import app.navigation2.Destination;
import app.ui.base.ScopedViewModel;
import app.ui.clickable.ClickEvent;

import binding.PaymentError;

import io.reactivex.Observable;

import java.util.List;

/**
 * Abstract contract that PaypalListFragment binds to: RxJava streams for events, list items,
 * floating button visibility, progress visibility and navigation targets, plus callbacks for
 * adding, confirming a deletion by id and click events.
 */
public abstract class PaypalListViewModel extends ScopedViewModel {
    public abstract void confirmDelete(String id);

    public abstract Observable<PaymentError> getEvents();

    public abstract Observable<Boolean> getFabVisible();

    public abstract Observable<List<PaymentMethodItem>> getItems();

    public abstract Observable<Boolean> getProgressVisible();

    public abstract Observable<Destination> getNavigationTarget();

    public abstract void onAddClick();

    public abstract void onClickEvent(ClickEvent clickEvent);
}
