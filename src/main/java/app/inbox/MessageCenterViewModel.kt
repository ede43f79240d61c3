/*
 * Runs the inbox screen as a Knot state machine over MessageListState. A one-shot slide-demo
 * check, the marketing messages stream and user gestures all become InboxAction changes for a
 * single reducer. The reducer can emit an opt-in action, whose consent call sends a failure change
 * back into the same reducer. Each state is mapped to an InboxState, exposed as a StateFlow, and
 * any error text is also queued as a one-time event.
 */
package app.inbox

import androidx.lifecycle.viewModelScope
import app.demonstrate.DemonstrateSlideAction
import app.demonstrate.SlideShownCheck
import app.inbox.calls.MessageItem
import app.resources3.ResourceIds
import app.rx.attachReducerLogging
import app.rx.bindFlowSource
import app.rx.bindSuspendSource
import app.time.TimeFormatter
import app.time.TimeProvider
import app.ui.base.ScopedViewModel
import app.util.result.Result
import de.halfbit.knot3.Knot
import de.halfbit.knot3.knot
import event.ValueFetcher
import event.asEventQueue
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable
import marketing2.MarketingConsentUpdater
import marketing2.MarketingMessagesAction
import marketing2.MarketingMessagesAction.State.Disabled
import marketing2.MarketingMessagesAction.State.Enabled
import marketing2.MarketingTagsUpdater
import marketing3.MarketingMessage
import text2.TextRef

class MessageCenterViewModel(
    streamMarketingMessagesAction: MarketingMessagesAction,
    shouldDemonstrateSlideMessageAction: SlideShownCheck,
    registerDemonstratedSlideMessageAction: DemonstrateSlideAction,
    deleteMarketingMessagesAction: MarketingTagsUpdater,
    setMarketingForUserAction: MarketingConsentUpdater,
    private val timeProvider: TimeProvider,
    private val timeFormatter: TimeFormatter,
): ScopedViewModel() {
    private val registerSlideAction = registerDemonstratedSlideMessageAction
    private val deleteMarketingAction = deleteMarketingMessagesAction
    private val setMarketingAction = setMarketingForUserAction

    /**
     * The type arguments are the state, the change and the side-effect action; the knot's
     * subscription is added to disposables so it ends with the view model.
     */
    private val knot: Knot<MessageListState, InboxAction> = knot<MessageListState, InboxAction, MarketingOptInAction> {
        attachReducerLogging("MessageCenter")
        // UNKNOWN holds until the suspend source reports, so no slide demo can show before the
        // check finishes.
        state { initial = MessageListState.Initial(SlideDemoChoice.UNKNOWN) }

        events {
            bindSuspendSource {
                InboxAction.ShouldDemonstrateSlide(
                    shouldDemonstrateSlides = shouldDemonstrateSlideMessageAction.isSlideShown()
                )
            }
            // A Disabled state throws an IllegalStateException inside this flow, because the view
            // model only handles an enabled inbox.
            bindFlowSource {
                streamMarketingMessagesAction.state.map {
                    when (it) {
                        Disabled -> error("Does not support disabled inbox")
                        is Enabled.OptedIn -> InboxAction.NewMessages(it.messages)
                        Enabled.OptedOut -> InboxAction.OptedOut
                    }
                }
            }
        }

        changes {
            reduce { change ->
                when (change) {
                    // This works from any state: it keeps the current demonstrateSlide and resets
                    // optingIn and errorText.
                    InboxAction.OptedOut -> {
                        MessageListState.OptedOut(demonstrateSlide, false, null).only
                    }

                    is InboxAction.ShouldDemonstrateSlide -> {
                        // Only demonstrateSlide changes, and the state keeps its type, so this
                        // result can arrive before or after the messages without losing either.
                        val demonstrateSlide = if (change.shouldDemonstrateSlides) SlideDemoChoice.YES else SlideDemoChoice.NO
                        when (this) {
                            is MessageListState.Initial -> copy(demonstrateSlide = demonstrateSlide).only
                            is MessageListState.OptedIn -> copy(demonstrateSlide = demonstrateSlide).only
                            is MessageListState.OptedOut -> copy(demonstrateSlide = demonstrateSlide).only
                        }
                    }

                    is InboxAction.NewMessages -> {
                        // Messages missing from the update stay in the list, but are deselected and marked as deleted
                        val old = messages.filterNot { it.id in change.messages.map { it.id } }
                        val oldIds = old.map { it.id }
                        // For example, with a, b, c listed, b selected, and an update of a, c, d,
                        // old is [b], the list becomes a, c, d, b ordered newest first, b is
                        // deselected and b joins the deleted ids.
                        val messages = (change.messages + old).sortedByDescending { it.sentTime }
                        val selected = selectedMessageIds - oldIds
                        val deleted = deletedMessageIds + oldIds

                        // Any state, OptedOut included, becomes OptedIn once messages arrive.
                        MessageListState.OptedIn(messages, selected, deleted, demonstrateSlide).only
                    }

                    is InboxAction.Select -> when (this) {
                        is MessageListState.OptedIn -> {
                            // Select, SelectAll, Deselect and DeselectAll only apply to OptedIn;
                            // in other states they are passed to unexpected.
                            val selected = selectedMessageIds + change.messageId
                            copy(selectedMessageIds = selected).only
                        }
                        else -> unexpected(change)
                    }

                    is InboxAction.SelectAll -> when (this) {
                        is MessageListState.OptedIn -> {
                            val ids = messages.map { it.id }
                            // Deleted messages stay in the list, so they are removed here; ids 1,
                            // 2, 3 with 2 deleted select {1, 3}.
                            val unDeleted = ids.toSet() - deletedMessageIds
                            copy(selectedMessageIds = unDeleted).only
                        }
                        else -> unexpected(change)
                    }

                    is InboxAction.Deselect -> when (this) {
                        is MessageListState.OptedIn -> {
                            // Removing an id that isn't selected leaves the set unchanged.
                            val selected = selectedMessageIds - change.messageId
                            copy(selectedMessageIds = selected).only
                        }
                        else -> unexpected(change)
                    }
                    is InboxAction.DeselectAll -> when (this) {
                        is MessageListState.OptedIn -> copy(selectedMessageIds = emptySet()).only
                        else -> unexpected(change)
                    }

                    is InboxAction.MarketingOptInEvent -> when (this) {
                        is MessageListState.Initial, is MessageListState.OptedIn -> only
                        is MessageListState.OptedOut -> {
                            // Setting optingIn disables the opt-in button through actionEnabled
                            // until a failure resets it, and the emitted action starts the consent
                            // call.
                            copy(optingIn = true, errorText = null) + MarketingOptInAction.OptInToMarketing
                        }
                    }

                    is InboxAction.MarketingOptInEvent.MarketingOptInFailure -> when (this) {
                        is MessageListState.Initial, is MessageListState.OptedIn -> only
                        is MessageListState.OptedOut -> {
                            // This re-enables the button and sets the error text that messageFlow
                            // delivers as an event.
                            copy(
                                optingIn = false,
                                errorText = TextRef.fromResource(ResourceIds.message_center_opt_in_error)
                            ).only
                        }
                    }
                }
            }
        }

        actions {
            // A successful consent call emits no change, so the screen leaves OptedOut only when
            // the messages stream reports OptedIn. A failure becomes a MarketingOptInFailure
            // change. Unconfined lets the work start on the thread that emitted the action.
            perform<MarketingOptInAction.OptInToMarketing> {
                asFlow()
                    .mapNotNull {
                        when (setMarketingAction.setConsent(isOptedIn = true)) {
                            is Result.Failure -> InboxAction.MarketingOptInEvent.MarketingOptInFailure
                            is Result.Success -> null
                        }
                    }
                    .asObservable(Dispatchers.Unconfined)
            }
        }
    }.also { disposables += it }

    /**
     * The initial value comes from a blocking read of the knot's first state, so the StateFlow
     * holds a real state before its eager collection starts.
     */
    val state: StateFlow<InboxState> = knot.state
        .asFlow()
        .map { it.toViewState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, knot.state.blockingFirst().toViewState())

    /**
     * Each state emission whose view state has a non-null error text is queued as one event,
     * including repeated emissions with the same text.
     */
    val messageFlow: Flow<ValueFetcher<TextRef>> = knot.state
        .asFlow()
        .map { it.toViewState() }
        .mapNotNull { it.errorText }
        .asEventQueue(viewModelScope)

    /**
     * The time zone is read on every call, so dates follow the current zone each time the view
     * state is rebuilt. The swipe event holds only this message's id. The long-press event toggles
     * the current selection.
     */
    private fun MarketingMessage.toMessageItem(
        isSelected: Boolean,
        isVisible: Boolean,
        demonstrateSlide: Boolean
    ): MessageItem {
        val zone = timeProvider.getZone()
        return MessageItem(
            id = this.id,
            isVisible = isVisible,
            isSelected = isSelected,
            isRead = this.isRead,
            title = this.title,
            sentTime = timeFormatter.format2(this.sentTime, zone, TimeFormatter.TimeFormat.DATE_MEDIUM).toString(),
            demonstrateSlide = demonstrateSlide,
            swipeEvent = GestureEvent.Swipe(setOf(this.id)),
            longPressEvent = if (isSelected) GestureEvent.Deselect(this.id) else GestureEvent.Select(this.id),
        )
    }

    /**
     * Messages are sorted newest first, so index 0 is the newest message, which carries the slide
     * demo when the choice is YES. Deleted messages are still mapped, but with isVisible false.
     */
    private fun MessageListState.toViewState(): InboxState = when (this) {
        is MessageListState.Initial -> InboxState.Initial
        is MessageListState.OptedOut -> InboxState.OptedOut(actionEnabled = !optingIn, errorText = errorText)
        is MessageListState.OptedIn -> InboxState.WithMessages(
            messages = messages
                .sortedByDescending { it.sentTime }
                .mapIndexed { i, msg ->
                    msg.toMessageItem(
                        isSelected = msg.id in selectedMessageIds,
                        isVisible = msg.id !in deletedMessageIds,
                        demonstrateSlide = demonstrateSlide == SlideDemoChoice.YES && i == 0
                    )
                },
            selectedMessageIds = selectedMessageIds
        )
    }

    /** The screen's events: a deletion of the selected messages goes the way of a swipe. */
    fun onEvent(event: Event) {
        // A delete-selected event is turned into a gesture event, and any other event type throws.
        when (event) {
            is GestureEvent -> onEvent(event)
            is Event.DeleteSelected -> onEvent(event.toGestureEvent())
            else -> error("Unknown event $event")
        }
    }

    fun onEvent(event: GestureEvent) {
        // Each gesture runs in its own coroutine in viewModelScope. A swipe calls the tags updater
        // without changing the knot, so its effect reaches the state only through the marketing
        // messages stream.
        viewModelScope.launch {
            when (event) {
                is GestureEvent.Swipe -> deleteMarketingAction.setTags(event.tags)
                is GestureEvent.Select -> knot.change.accept(InboxAction.Select(event.messageId))
                is GestureEvent.SelectAll -> knot.change.accept(InboxAction.SelectAll)
                is GestureEvent.Deselect -> knot.change.accept(InboxAction.Deselect(event.messageId))
                is GestureEvent.DeselectAll -> knot.change.accept(InboxAction.DeselectAll)
                is GestureEvent.SlideShown -> registerSlideAction()
                is GestureEvent.OptIn -> knot.change.accept(InboxAction.MarketingOptInEvent)
            }
        }
    }
}
