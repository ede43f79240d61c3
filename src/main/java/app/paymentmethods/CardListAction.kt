/*
 * Actions for the card list screen: delete, load and navigate-to-add-card requests each nest the
 * result actions that report their outcome, while AddCardAction carries no data. The nested
 * results extend CardListAction directly, not their outer action.
 */
package app.paymentmethods

import app.navigation2.Destination
import payment2.PaymentMethod
import text2.TextRef

sealed class CardListAction {

    data class DeleteAction(val card: PaymentMethod.Card) : CardListAction() {
        data object DeleteSuccess : CardListAction()

        /**
         * The message is nullable, so a failure can arrive without any text to show.
         */
        data class DeleteFailure(val message: TextRef?) : CardListAction()

        data object DeleteConnectivityError : CardListAction()

        data object DeleteInterrupt : CardListAction()
    }

    data object LoadAction : CardListAction() {
        data class LoadSuccess(val cards: List<PaymentMethod.Card>) : CardListAction()

        data object LoadFailure : CardListAction()
    }

    data class NavigateToAddCardAction(val destination: Destination) : CardListAction() {
        data object NavigateToAddCardFailure : CardListAction()
    }

    data object AddCardAction : CardListAction()
}
