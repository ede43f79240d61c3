package app.inbox

import marketing3.MarketingMessage
import text2.TextRef

/*
 * Kotlin named forms of the Java MessageListState states' copy() and constructor (Kotlin cannot pass
 * named arguments to Java), as the message center's view model calls them.
 */

internal fun MessageListState.Initial.copy(demonstrateSlide: SlideDemoChoice = this.demonstrateSlide): MessageListState.Initial =
    copy(demonstrateSlide)

internal fun MessageListState.OptedIn.copy(
    messages: List<MarketingMessage> = this.messages,
    selectedMessageIds: Set<String> = this.selectedMessageIds,
    deletedMessageIds: Set<String> = this.deletedMessageIds,
    demonstrateSlide: SlideDemoChoice = this.demonstrateSlide,
): MessageListState.OptedIn = copy(messages, selectedMessageIds, deletedMessageIds, demonstrateSlide)

internal fun MessageListState.OptedOut.copy(
    demonstrateSlide: SlideDemoChoice = this.demonstrateSlide,
    optingIn: Boolean = this.isOptingIn,
    errorText: TextRef? = this.errorText,
): MessageListState.OptedOut = copy(demonstrateSlide, optingIn, errorText)

/** Whether an opt-in request is running (Java getter isOptingIn). */
internal val MessageListState.OptedOut.optingIn: Boolean get() = isOptingIn
