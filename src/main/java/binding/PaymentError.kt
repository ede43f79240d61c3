package binding

import app.ui.clickable.ClickEvent
import effect.Effect
import text2.TextRef

/** What a payment methods screen reports to the user besides its list. */
sealed class PaymentError {
    /** Loading failed; [event] goes back to the view model when the user acts on the message. */
    data class Failed(val message: TextRef, val event: ClickEvent) : PaymentError()

    /** The payment method called [name] was removed. */
    data class Removed(val name: String) : PaymentError()

    /** No connection; [action] is run when the user retries. */
    data class Connectivity(val message: TextRef, val action: Effect) : PaymentError()

    /** Shown as a dialog. */
    data class Dialog(val message: TextRef) : PaymentError()

    /** Shown as a message; [action] is run when it is dismissed. */
    data class Message(val message: TextRef, val action: Effect) : PaymentError()
}
