package app.paymentmethods

import app.navigation2.Destination
import payment2.PaymentMethod
import text2.TextRef

sealed class CardListAction {

    /**
     * The nested results are direct subclasses of CardListAction, not of Delete. Nesting only
     * scopes their names, so match on Delete.Success and the others.
     */
    data class Delete(val card: PaymentMethod.Card) : CardListAction() {
        data object Success : CardListAction()

        data class Failure(val message: TextRef?) : CardListAction()

        data object ConnectivityError : CardListAction()

        data object Interrupt : CardListAction()
    }

    data object Load : CardListAction() {
        data class Success(val cards: List<PaymentMethod.Card>) : CardListAction()

        data object Failure : CardListAction()
    }

    data class NavigateToAddCardFragment(val destination: Destination) : CardListAction() {
        data object Failure : CardListAction()
    }

    data object AddCard : CardListAction()
}
