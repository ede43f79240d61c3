/*
 * Connects a marketing-consent switch to a composite knot. A Checked change on a loaded screen
 * stores a pending transition and issues a Toggle action. The action handler posts the consent and
 * emits Success or Failure, and the reducers fold that outcome back into the screen state.
 * Outcomes are matched to the pending transition by reference identity of their Toggle, so only
 * the most recent in-flight toggle can settle it. States other than Loaded pass through untouched.
 */
package privacy

import de.halfbit.knot.ActionsBuilder
import de.halfbit.knot.CompositeKnot
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder
import app.rx.StateSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import marketing2.MarketingConsentUpdater
import app.settings.model.ViewEvent as Message
import privacymodel.SwitchConfig as Pending
import privacymodel.PrivacyEffect as StationAction
import app.settings.model.ScreenState as StationState
import app.privacy.ChannelPolicy
import app.resources3.ResourceIds
import privacy.marketing.copy
import privacy.marketing.pending
import app.util.result.Result
import text2.TextRef

/**
 * ChangeEmitter reaches the consent updater and the channel check through a reference to this
 * instance, so these constructor values are shared by every toggle this delegate handles.
 */
class MarketingDelegate(
    private val setMarketingForUserAction: MarketingConsentUpdater,
    private val notificationsEnabledAction: ChannelPolicy,
    private val marketingNotificationChannelId: String
) : StateSource<StationState> {

    /**
     * Whether notifications are enabled for the marketing notification channel.
     */
    private fun areNotificationsEnabled() =
        notificationsEnabledAction.isEnabledForChannel(marketingNotificationChannelId)

    /**
     * Change reduction is stateless and comes from the ChangesRegistrar object. Action handling is
     * bound to this instance so that effects can post consent and read the channel state.
     */
    override fun subscribe(knot: CompositeKnot<StationState>) {
        knot.registerPrime<MarketingState, StationAction> {
            changes(ChangesRegistrar::registerChanges)
            actions(ActionsRegistrar(this@MarketingDelegate)::registerActions)
        }
    }

    /**
     * Success and Failure carry the Toggle that produced them, so the reducers can tell whether
     * the outcome still belongs to the pending transition.
     */
    sealed class MarketingState {
        data class Checked(val on: Boolean) : MarketingState()
        data class Success(
            val on: Boolean,
            val action: StationAction.Toggle,
            val notificationsEnabled: Boolean
        ) : MarketingState()
        data class Failure(val action: StationAction.Toggle) : MarketingState()
    }

    private object ChangesRegistrar {

        fun registerChanges(
            changes: PrimeBuilder.ChangesBuilder<StationState, MarketingState, StationAction>
        ) = with(changes) {

            /**
             * The marketing toggle has been checked or unchecked.
             */
            reduce<MarketingState.Checked> { change -> reduce(this, change) }

            /**
             * Marketing preference has been posted successfully.
             */
            reduce<MarketingState.Success> { change -> reduce(this, change) }

            /**
             * Marketing preference has failed to be posted.
             */
            reduce<MarketingState.Failure> { change -> reduce(this, change) }
        }

        private fun PrimeBuilder.ChangesBuilder<StationState, MarketingState, StationAction>.reduce(
            state: StationState,
            change: MarketingState.Checked
        ): Effect<StationState, StationAction> {
            // Only Loaded carries pending data. Any other state is returned with a null action, so
            // no effect runs.
            return if (state is StationState.Loaded) {
                when (val pending = state.pending) {
                    null -> {
                        /**
                         * A toggle without pending state is unexpected.
                         */
                        state.unexpected(change)
                    }
                    else -> when (pending.on) {
                        // If the requested value already equals pending.on, nothing changes. For
                        // example, pending.on=true with change.on=true gives the same state and no
                        // action.
                        change.on -> state.only
                        else -> {
                            // A fresh Toggle instance is created and stored in the transition,
                            // replacing any earlier one. Results for the older Toggle will then
                            // fail the identity checks below.
                            val action = StationAction.Toggle(change.on)
                            state.copy(
                                pending = pending.copy(transition = Pending.Transition(change.on, action))
                            ) + action
                        }
                    }
                }
            } else {
                Effect.WithAction(state, null)
            }
        }

        private fun PrimeBuilder.ChangesBuilder<StationState, MarketingState, StationAction>.reduce(
            state: StationState,
            change: MarketingState.Success
        ): Effect<StationState, StationAction> {
            // The pending!! cannot throw here: change.action is non-null, so a === match means
            // pending and its transition were both present.
            return if (state is StationState.Loaded) when {
                // The match uses ===, not equals. A late Success for an earlier Toggle(true)
                // therefore does not match a newer Toggle(true), even though the two are equal as
                // data.
                change.action === state.pending?.transition?.action -> state.copy(
                    /**
                     * True only when marketing was turned on while notifications are disabled.
                     */
                    marketingOn = !change.notificationsEnabled && change.on
                ).copy(pending = state.pending!!.copy(change.on, null)).only
                /**
                 * The result does not belong to the pending transition.
                 */
                else -> state.only
            } else {
                Effect.WithAction(state, null)
            }
        }

        private fun PrimeBuilder.ChangesBuilder<StationState, MarketingState, StationAction>.reduce(
            state: StationState,
            change: MarketingState.Failure
        ): Effect<StationState, StationAction> {
            // The same identity rule applies to failures, so a stale failure neither clears the
            // transition nor shows a message.
            return if (state is StationState.Loaded) when {
                change.action === state.pending?.transition?.action -> {
                    // Only the transition is dropped, and pending.on keeps its prior value. The
                    // failure text is added to the effect alongside the new state.
                    state.copy(pending = state.pending!!.copy(transition = null)) +
                        create(Message.Text(TextRef.fromResource(ResourceIds.marketingUpdateFailed)))
                }
                /**
                 * The result does not belong to the pending transition.
                 */
                else -> state.only
            } else {
                Effect.WithAction(state, null)
            }
        }
    }

    private class ActionsRegistrar(private val delegate: MarketingDelegate) {
        fun registerActions(actions: ActionsBuilder<MarketingState, StationAction>) = with(actions) {

            // Each Toggle stream is run through ChangeFlow and turned back into an Observable.
            // Because the dispatcher is Unconfined, emissions continue on whatever thread resumes
            // the suspended call.
            perform<StationAction.Toggle> {
                ChangeFlow(asFlow(), delegate).asObservable(Dispatchers.Unconfined)
            }
        }
    }

    /**
     * Maps each toggle action to the outcome of posting the marketing preference.
     */
    private class ChangeFlow(
        private val upstream: Flow<StationAction.Toggle>,
        private val delegate: MarketingDelegate
    ) : Flow<MarketingState> {
        /**
         * Each Toggle is handled to completion before the next, because emit suspends until the
         * consent post returns. This yields exactly one outcome per toggle, in order.
         */
        override suspend fun collect(collector: FlowCollector<MarketingState>) {
            upstream.collect(ChangeEmitter(collector, delegate))
        }
    }

    private class ChangeEmitter(
        private val collector: FlowCollector<MarketingState>,
        private val delegate: MarketingDelegate
    ) : FlowCollector<StationAction.Toggle> {
        override suspend fun emit(value: StationAction.Toggle) {

            // The channel check runs only after a successful post. For example, turning marketing
            // on while the channel is disabled gives Success(true, action, false), which the
            // reducer turns into marketingOn=true.
            val transition = when (delegate.setMarketingForUserAction.setConsent(value.on)) {
                is Result.Failure -> MarketingState.Failure(value)
                is Result.Success -> MarketingState.Success(value.on, value, delegate.areNotificationsEnabled())
            }
            collector.emit(transition)
        }
    }
}
