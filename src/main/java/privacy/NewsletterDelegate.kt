/*
 * Drives a newsletter opt-in switch on a settings screen and syncs each change with a receipt
 * repository. A Checked change validates the loaded state, marks the switch as pending and emits a
 * SetNewsletter effect. The actions block turns that effect into a repository call and maps the
 * outcome back into a Success or Failure change. Those results are applied only while they match
 * the switch's current pending action; screen states other than Loaded pass through unchanged.
 */
package privacy

import app.rx.StateSource
import app.knot.Knot
import knot.ReducerResult
import kotlinx.coroutines.flow.map
import privacymodel.PrivacyEffect as NewsletterEffect
import app.settings.model.ViewEvent as NewsletterMessage
import app.settings.model.ScreenState as NewsletterState
import privacymodel.SwitchConfig as NewsletterToggle
import app.util.result.Result
import text2.TextRef
import app.privacy.ReceiptRepository

/**
 * The repository is the only outside dependency and is called once for each SetNewsletter effect.
 */
class NewsletterDelegate(
    private val setUserNewsletterAction: ReceiptRepository
) : StateSource<NewsletterState> {
    /**
     * Checked is input from the screen; its nested Success and Failure are produced only by the
     * actions block below.
     */
    sealed class Change {
        data class Checked(val enabled: Boolean) : Change() {
            /**
             * Carries the version and on/off value returned by the repository, plus the action
             * that produced them so the reducer can match it to the pending one.
             */
            data class Success(
                val version: Int,
                val enabled: Boolean,
                val action: NewsletterEffect.SetNewsletter
            ) : Change()

            /**
             * The message may be null, in which case the failure is applied without showing any
             * text.
             */
            data class Failure(
                val message: TextRef?,
                val action: NewsletterEffect.SetNewsletter
            ) : Change()
        }
    }

    override fun subscribe(knot: Knot<NewsletterState>) {
        // Reducers run in changes; the effect types they emit are handled in actions.
        knot.registerPrime<Change, NewsletterEffect> {
            changes {
                on<Change.Checked> { state, event ->
                    when (state) {
                        is NewsletterState.Loaded -> when {
                            // No switch is configured, so there is nothing to toggle.
                            state.toggle == null -> unchanged(state)
                            // Requesting the value already shown is ignored. Because enabled is
                            // only updated on Success, this also ignores switching back to the old
                            // value while a request is still pending.
                            state.toggle.enabled == event.enabled -> unchanged(state)
                            // Without a newsletter id the toggle is reset and the config message is shown
                            state.newsletterId == null -> changed(
                                state = state.copy(
                                    toggle = state.toggle.copy(enabled = false)
                                ),
                                effect = create(NewsletterMessage.ConfigMessage(defaultConfig()))
                            )
                            else -> {
                                // The action records the version and id at the moment of the tap,
                                // and the same object is both stored and emitted so later results
                                // can be compared with it.
                                val action = NewsletterEffect.SetNewsletter(
                                    version = state.version,
                                    newsletterId = state.newsletterId,
                                    enabled = event.enabled
                                )
                                // Storing the requested value and action as pending leaves the
                                // displayed enabled value unchanged until the repository answers.
                                val pending = NewsletterToggle.PendingChange(event.enabled, action)
                                changed(
                                    state = state.copy(
                                        toggle = state.toggle.copy(pending = pending)
                                    ),
                                    effect = action
                                )
                            }
                        }
                        else -> ReducerResult.Effect(state, null)
                    }
                }

                on<Change.Checked.Success> { state, event ->
                    when (state) {
                        is NewsletterState.Loaded -> when {
                            state.toggle == null -> unchanged(state)
                            // A result for an older or replaced action is dropped. For example, if
                            // pending holds the action for enabled=true, a result whose action
                            // differs from it is ignored.
                            event.action != state.toggle.pending?.action -> unchanged(state)
                            else -> unchanged(
                                state.copy(
                                    version = event.version,
                                    toggle = state.toggle.copy(enabled = event.enabled, pending = null)
                                )
                            )
                        }
                        else -> ReducerResult.Effect(state, null)
                    }
                }

                on<Change.Checked.Failure> { state, event ->
                    when (state) {
                        is NewsletterState.Loaded -> when {
                            state.toggle == null -> unchanged(state)
                            // Same stale-result check as for Success; on a match, pending is
                            // cleared and the enabled value stays as it was before the request.
                            event.action != state.toggle.pending?.action -> unchanged(state)
                            else -> changed(
                                state = state.copy(
                                    toggle = state.toggle.copy(pending = null)
                                ),
                                effect = event.message?.let { message ->
                                    create(NewsletterMessage.TextMessage(message))
                                }
                            )
                        }
                        else -> ReducerResult.Effect(state, null)
                    }
                }
            }

            actions {
                flowPerform<NewsletterEffect.SetNewsletter> {
                    // Each SetNewsletter effect is mapped to exactly one Success or Failure
                    // change, which then re-enters the reducers above.
                    map { action ->
                        when (
                            val result = setUserNewsletterAction.sendReceipt(
                                version = action.version,
                                receiptId = action.newsletterId,
                                enabled = action.enabled
                            )
                        ) {
                            is Result.Success -> Change.Checked.Success(
                                version = result.value.version,
                                enabled = result.value.isOn,
                                action = action
                            )
                            is Result.Failure -> Change.Checked.Failure(
                                message = result.error.value,
                                action = action
                            )
                        }
                    }
                }
            }
        }
    }
}
