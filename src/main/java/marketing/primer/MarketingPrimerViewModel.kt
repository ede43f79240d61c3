/*
 * Runs a marketing-consent prompt as a Knot state machine. A Grant or Decline change moves Initial
 * to SendingDecision and fires an action that calls setConsent. Its Result comes back as Done,
 * which leads to Complete and closeEvents, or as Error, which returns to Initial and republishes
 * the failed choice on userDecisions.
 */
package marketing.primer

import app.rx.attachReducerLogging
import app.util.result.Result
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.Dispatchers
import de.halfbit.knot.knot
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import marketing2.MarketingConsentUpdater

class MarketingPrimerViewModel(
    private val setMarketingForUserAction: MarketingConsentUpdater,
) : MarketingPrimerViewModelBase() {
    /**
     * Carries decisions republished after a failed send; a PublishSubject keeps no history, so
     * subscribers only see later events.
     */
    private val userDecisions = PublishSubject.create<PrimerEvent.UserDecision>()
    private val store = knot<DecisionState, ConsentResult, ConsentAction> {
        attachReducerLogging("MarketingPrimer")
        state { initial = DecisionState.Initial }
        changes {
            // Grant or Decline starts a send only from Initial; while SendingDecision the state is
            // kept and no action fires, so at most one setConsent call is in flight.
            reduce { event ->
                when (event) {
                    ConsentResult.Grant -> when (this) {
                        DecisionState.Initial -> (
                            DecisionState.SendingDecision +
                            ConsentAction.Grant
                        )

                        DecisionState.SendingDecision -> this.only
                        DecisionState.Complete -> this.unexpected(event)
                    }

                    ConsentResult.Decline -> when (this) {
                        DecisionState.Initial -> (
                            DecisionState.SendingDecision +
                            ConsentAction.Decline
                        )

                        DecisionState.SendingDecision -> this.only

                        DecisionState.Complete -> this.unexpected(event)
                    }

                    // Done and Error are valid only while sending, since only the two perform
                    // blocks below produce them.
                    ConsentResult.Done -> when (this) {
                        DecisionState.SendingDecision -> DecisionState.Complete.only
                        else -> this.unexpected(event)
                    }

                    is ConsentResult.Error -> when (this) {
                        // A failure re-enables the prompt and records which choice failed, e.g.
                        // Error(Grant) yields Initial plus ShowError(Grant).
                        DecisionState.SendingDecision -> (
                            DecisionState.Initial +
                            ConsentAction.ShowError(event.origin)
                        )

                        else -> this.unexpected(event)
                    }
                }
            }
        }
        actions {
            perform<ConsentAction.Grant> {
                // Each Grant action calls setConsent(true) on an unconfined dispatcher, so the
                // call starts on the emitting thread; a Failure becomes Error with Grant as
                // origin.
                this.asFlow()
                    .map { consent ->
                        when (setMarketingForUserAction.setConsent(true)) {
                            is Result.Failure -> ConsentResult.Error(ConsentResult.Grant)
                            is Result.Success -> ConsentResult.Done
                        }
                    }.asObservable(Dispatchers.Unconfined)
            }
            perform<ConsentAction.Decline> {
                this.asFlow()
                    .map { consent ->
                        when (setMarketingForUserAction.setConsent(false)) {
                            is Result.Failure -> ConsentResult.Error(ConsentResult.Decline)
                            is Result.Success -> ConsentResult.Done
                        }
                    }.asObservable(Dispatchers.Unconfined)
            }
            // Pushes the failed choice back out as a user decision, so observers of
            // observeDeepLinks receive it again.
            watch<ConsentAction.ShowError> { effect ->
                when (effect.change) {
                    ConsentResult.Grant -> userDecisions.onNext(PrimerEvent.UserDecision.Grant)
                    ConsentResult.Decline -> userDecisions.onNext(PrimerEvent.UserDecision.Decline)
                    ConsentResult.Done -> Unit
                    is ConsentResult.Error -> Unit
                }
            }
        }
    }

    /**
     * Emits Unit for each Complete state reaching the stream.
     */
    private val closeEvents = store.state
        .ofType(DecisionState.Complete::class.java)
        .map { Unit }


    /**
     * True except while a send is pending; with distinctUntilChanged, Initial, SendingDecision,
     * Initial emits true, false, true.
     */
    private val enabledState = store.state
        .map { it != DecisionState.SendingDecision }
        .distinctUntilChanged()

    private val decisions = userDecisions

    init {
        // Adds the knot to the base class's disposables so it is released with them.
        disposables += store
    }

    /**
     * From Initial this starts setConsent(false).
     */
    override fun refresh() {
        store.change
            .accept(ConsentResult.Decline)
    }

    /**
     * From Initial this starts setConsent(true).
     */
    override fun retry() {
        store.change
            .accept(ConsentResult.Grant)
    }

    override fun observeRides(): Observable<Unit> = closeEvents

    override fun observeDeepLinks(): Observable<PrimerEvent.UserDecision> = decisions
    override fun observeLoading(): Observable<Boolean> = enabledState

    override fun handleDeepLink(event: PrimerEvent) {
        // Exhaustive because UserDecision, with its two objects, is the only subclass of
        // PrimerEvent.
        val primerEvent = when (event) {
            PrimerEvent.UserDecision.Grant -> ConsentResult.Grant
            PrimerEvent.UserDecision.Decline -> ConsentResult.Decline
        }

        store.change.accept(primerEvent)
    }
}
