package app.paymentmethods

import app.navigation2.Destination
import text2.TextRef

/** What the card list tells its screen: open a destination or show a message. */
sealed class CreditCardListEvent {
    data class DestinationEvent(val destination: Destination) : CreditCardListEvent()

    data class TitleEvent(val title: TextRef) : CreditCardListEvent()
}
