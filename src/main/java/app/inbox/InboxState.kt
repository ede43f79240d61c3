/*
 * Models what the inbox shows as one of three states: nothing loaded, a message list with selected
 * ids, or opted out with optional error text. Callers read the shared properties without branching
 * on the subtype.
 */
package app.inbox

import text2.TextRef

sealed class InboxState {
    abstract val selectedMessageIds: Set<String>
    abstract val hasSelectedMessages: Boolean
    abstract val errorText: TextRef?

    /** The Java screen's name for [hasSelectedMessages]. */
    fun hasSelectedMessages(): Boolean = hasSelectedMessages

    data object Initial : InboxState() {
        override val selectedMessageIds = emptySet<String>()
        override val hasSelectedMessages = false
        override val errorText: TextRef? = null
    }

    data class WithMessages(
        val messages: List<MessageItem>,
        override val selectedMessageIds: Set<String>,
    ) : InboxState() {
        /**
         * This is true once any message item is visible, whatever the selected id set holds.
         */
        override val hasSelectedMessages: Boolean = messages.any { it.isVisible }
        override val errorText: TextRef? = null
    }

    data class OptedOut(
        val actionEnabled: Boolean,

        override val errorText: TextRef?
    ) : InboxState() {
        override val selectedMessageIds = emptySet<String>()
        override val hasSelectedMessages = false
    }
}
