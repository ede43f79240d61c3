package app.paymentmethods;

import app.navigation2.Destination;

import app.ui.base.ScopedViewModel;

import java.util.List;

import nx.o_2;
import nx.u_2;

import text2.TextRef;

/**
 * The screen binds to this; PaymentMethodsViewModelImpl backs every member with one store.
 */
public abstract class PaymentMethodsViewModel extends ScopedViewModel {

    public abstract u_2<Destination> getScreenModel();

    public abstract o_2<List<CreditCardItem>> getItems();

    public abstract o_2<TextRef> getTitle();

    public abstract o_2<Boolean> isAddEnabled();

    public abstract void onAddClicked();
}
