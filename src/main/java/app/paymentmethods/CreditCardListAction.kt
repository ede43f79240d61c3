package app.paymentmethods

import app.navigation2.Destination
import text2.TextRef

/** What the card list knot asks to be done outside its state: side effects of its changes. */
sealed class CreditCardListAction {
    data class RemoveCard(val cardId: String) : CreditCardListAction()

    data object AddCardTapped : CreditCardListAction()

    data class NavigateToAddCard(val destination: Destination) : CreditCardListAction()

    data class ShowMessage(val message: TextRef) : CreditCardListAction()
}
