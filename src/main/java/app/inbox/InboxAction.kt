/*
 * Defines the actions the inbox handles. They cover new message sets, selecting or deselecting one
 * or all messages by id, toggling slide demonstration, opting out, and marketing opt-in results.
 */
package app.inbox

import marketing3.MarketingMessage

internal sealed class InboxAction {
    data class NewMessages(val messages: Set<MarketingMessage>) : InboxAction()
    data class Select(val messageId: String) : InboxAction()
    data class Deselect(val messageId: String) : InboxAction()
    data class ShouldDemonstrateSlide(val shouldDemonstrateSlides: Boolean) : InboxAction()
    data object SelectAll : InboxAction()
    data object DeselectAll : InboxAction()
    data object OptedOut : InboxAction()
    data object MarketingOptInEvent : InboxAction() {
        data object MarketingOptInFailure : InboxAction()
    }
}
