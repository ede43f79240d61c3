package app.inbox

/** What the user does in the message center's list (see MessageCenterViewModel.onEvent). */
sealed class GestureEvent : Event() {
    /** Swiping messages away: the marketing tags (message ids) to set. */
    data class Swipe(val tags: Set<String>) : GestureEvent()

    data class Select(val messageId: String) : GestureEvent()

    data class Deselect(val messageId: String) : GestureEvent()

    data object SelectAll : GestureEvent()

    data object DeselectAll : GestureEvent()

    /** The swipe hint on the newest message was shown. */
    data object SlideShown : GestureEvent()

    /** The user turns the marketing messages on. */
    data object OptIn : GestureEvent()
}
