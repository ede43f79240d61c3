/*
 * Screen states for the card list; every state exposes the current cards, and the deleting state
 * also keeps the list from before the deletion.
 */
package app.paymentmethods

import payment2.PaymentMethod

sealed class CardListState {
    abstract val cards: List<PaymentMethod.Card>

    data class LoadingState(override val cards: List<PaymentMethod.Card> = emptyList()) : CardListState()

    data class ReadyState(override val cards: List<PaymentMethod.Card>) : CardListState()

    data class DeletingState(val oldCards: List<PaymentMethod.Card>, override val cards: List<PaymentMethod.Card>) : CardListState() {

        // Returns the first card in oldCards that is missing from cards; for example, [A, B, C]
        // minus [A, C] gives B, and if none is missing first() throws.
        val changedCard
            get() = (oldCards - cards).first()
    }

}
