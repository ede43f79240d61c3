/*
 * Delete callback for one card row: when invoked with no arguments, it sends a delete action for
 * its captured card to the view model's store.
 */
package app.paymentmethods;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import de.halfbit.knot.Knot;

import payment2.PaymentMethod;

final class DeleteClickAction extends Lambda implements Function0 {
    final PaymentMethodsViewModelImpl viewModel;
    final PaymentMethod.Card card;

    DeleteClickAction
            (PaymentMethodsViewModelImpl viewModel, PaymentMethod.Card card) {
        // Arity 0, matching Function0.
        super(0);
        this.viewModel = viewModel;
        this.card = card;
    }

    public Object invoke() {
        this.deleteItem();
        return Unit.INSTANCE;
    }

    public final void deleteItem() {
        // The store field is private, so it is fetched through the static accessor on the view
        // model.
        Knot store = PaymentMethodsViewModelImpl.getStore(viewModel);
        app.rx.KnotChanges.accept(store, new CardListAction.DeleteAction(card));
    }
}
