/*
 * Turns each emitted list state into the list of row items shown by the adapter. For every card it
 * formats the title, builds the expiry subtext, decides whether delete is allowed, and attaches a
 * delete callback bound to that card.
 */
package app.paymentmethods;

import app.payment2.PaymentMethodMapper;

import app.resources3.ResourceIds;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import payment2.PaymentMethod;

import text2.TextRef;

import java.util.ArrayList;
import java.util.Collection;

public final class ItemsMapper extends Lambda implements Function1 {
    final PaymentMethodMapper formatAction;
    final PaymentMethodsViewModelImpl viewModel;

    public ItemsMapper
            (PaymentMethodMapper formatAction, PaymentMethodsViewModelImpl viewModel) {
        super(1);
        this.formatAction = formatAction;
        this.viewModel = viewModel;
    }

    public final Object invoke(Object it) {
        CardListState state = (CardListState)it;
        Iterable<PaymentMethod.Card> cards = (Iterable)state.getCards();
        // Presizes to the card count when cards is a Collection, otherwise to 10; an empty card
        // list yields an empty result.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(cards, 10));
        for (PaymentMethod.Card card : cards) {
            Object[] args = new Object[1];
            args[0] = card.getExpiration();
            TextRef text = formatAction.map(card);
            TextRef subText = TextRef.CREATOR.ofResource(ResourceIds.cardExpirationFormat, args);
            // Same value for every card in one state: delete is enabled only while the state is
            // ReadyState.
            boolean isDeleteEnabled = state instanceof CardListState.ReadyState;
            PaymentMethodsViewModelImpl viewModelRef = viewModel;
            // A new callback per card per emission, each capturing its own card.
            DeleteClickAction onDeleteClicked = new DeleteClickAction(viewModelRef, card);
            collection.add(new CreditCardItem(text, subText, isDeleteEnabled, onDeleteClicked));
        }
        return collection;
    }
}
