package app.paypal

/** What the PayPal list view model asks of its store. */
sealed class Action {
    /** The add button: look up the screen that adds a PayPal method. */
    object ValueChangeAction : Action()

    /** The user acted on the load-failure message: load again. */
    object ClickAction : Action()

    /** The user confirmed the removal of the PayPal method [id]. */
    data class BackAction(val id: String) : Action()
}
