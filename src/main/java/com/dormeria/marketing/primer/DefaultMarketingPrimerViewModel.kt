/*
 * Drives the marketing primer screen, where the user grants or declines marketing. Taps and
 * retries enter a knot as changes. The grant and decline actions call SetMarketingForUserAction.
 * Success yields Change.Done. Failure emits a retry event and a Change.Error that wraps the
 * original change. The view observes derived streams that close it on Complete, enable it only in
 * Ready and show errors. Retries replay the failed change.
 */
package com.dormeria.marketing.primer

import com.dormeria.lib.knot.enableLogging
import com.dormeria.marketing.action.SetMarketingForUserAction

import de.halfbit.knot.knot

import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

internal class DefaultMarketingPrimerViewModel @Inject constructor(
    private val setMarketingForUserAction: SetMarketingForUserAction
) : MarketingPrimerViewModel() {

    /**
     * PublishSubject delivers only to current subscribers, so an error raised while no view is
     * subscribed is lost.
     */
    private val errorSignal = PublishSubject.create<Event.Retry>()

    private val knot = knot<State, Change, Action> {
        enableLogging("MarketingPrimer")

        state(knotStateReducer)

        changes(knotChangesReducer)

        actions {
            perform<Action.Grant> {
                flatMapSingle {
                    setMarketingForUserAction(enabled = true)
                        .map { result ->
                            when (result) {
                                SetMarketingForUserAction.Result.Success -> Change.Done
                                else                                     -> {
                                    // This is emitted as a side effect inside map, and the Retry
                                    // variant records which choice to repeat.
                                    errorSignal.onNext(Event.Retry.Grant)
                                    Change.Error(Change.Grant)
                                }
                            }
                        }
                }
            }

            perform<Action.Decline> {
                flatMapSingle {
                    setMarketingForUserAction(enabled = false)
                        .map { result ->
                            when (result) {
                                SetMarketingForUserAction.Result.Success -> Change.Done
                                else                                     -> {
                                    errorSignal.onNext(Event.Retry.Decline)
                                    Change.Error(Change.Decline)
                                }
                            }
                        }
                }
            }
        }
    }.also {
        // Adds the knot to disposables so that it is disposed together with them.
        disposables += it
    }

    override val actionCloseView: Observable<Unit> = knot.state
        .ofType(State.Complete::class.java)
        .map { Unit }

    /**
     * distinctUntilChanged drops repeats, so the view hears only when Ready is entered or left.
     */
    override val viewsEnabled: Observable<Boolean> = knot.state
        .map { state -> state is State.Ready }
        .distinctUntilChanged()

    override val actionShowError: Observable<Event.Retry> = errorSignal

    override fun grantMarketing() {
        knot.change.accept(Change.Grant)
    }

    override fun declineMarketing() {
        knot.change.accept(Change.Decline)
    }

    /**
     * The when is exhaustive over both Retry variants. Each variant resends the same change a tap
     * would.
     */
    override fun onEvent(event: Event) {
        knot.change.accept(
            when (event) {
                Event.Retry.Grant   -> Change.Grant
                Event.Retry.Decline -> Change.Decline
            }
        )
    }
}
