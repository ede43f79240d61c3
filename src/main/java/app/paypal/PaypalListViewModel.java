package app.paypal;

import app.navigation2.Destination;
import app.ui.base.ScopedViewModel;
import app.ui.clickable.ClickEvent;

import binding.PaymentError;

import nx.o_2;

import java.util.List;

/**
 * Contract for the list screen. The fragment binds each getter's result and forwards user actions
 * to the abstract methods.
 */
public abstract class PaypalListViewModel extends ScopedViewModel {
    /**
     * id is the value passed to the delete dialog for the row.
     */
    public abstract void confirmDelete(String id);

    public abstract o_2<PaymentError> getEvents();

    public abstract o_2<Boolean> getFabVisible();

    public abstract o_2<List<PaymentMethodItem>> getItems();

    public abstract o_2<Boolean> getProgressVisible();

    public abstract o_2<Destination> getNavigationTarget();

    public abstract void onAddClick();

    public abstract void onClickEvent(ClickEvent clickEvent);
}
