package marketing.primer

import app.rx.attachReducerLogging
import app.util.result.Result
import f00.f_2
import kotlinx.coroutines.flow.map
import marketing2.MarketingConsentUpdater
import mx.n_2
import mx.v_2
import mx.w_2
import nx.o_2
import ny.a_2
import py.b_2
import xz.d1_2

class MarketingPrimerViewModel(
    private val setMarketingForUserAction: MarketingConsentUpdater,
) : RideViewModel() {
    private val userDecisions = b_2.E0<PrimerEvent.UserDecision>()
    private val store = n_2.a<DecisionState, ConsentResult, ConsentAction> {
        attachReducerLogging("MarketingPrimer")
        e { c(DecisionState.Initial) }
        c {
            e { event ->
                when (event) {
                    ConsentResult.Grant -> when (this) {
                        DecisionState.Initial -> d(
                            DecisionState.SendingDecision,
                            ConsentAction.Grant
                        )

                        // A repeat tap while sending creates no ConsentAction, unlike the same
                        // event from Initial.
                        DecisionState.SendingDecision -> a(this)
                        DecisionState.Complete -> f(this, event)
                    }

                    ConsentResult.Decline -> when (this) {
                        DecisionState.Initial -> d(
                            DecisionState.SendingDecision,
                            ConsentAction.Decline
                        )

                        DecisionState.SendingDecision -> a(this)

                        DecisionState.Complete -> f(this, event)
                    }

                    ConsentResult.Done -> when (this) {
                        // Done is accepted only while a send is pending; every other state passes
                        // it to f.
                        DecisionState.SendingDecision -> a(DecisionState.Complete)
                        else -> f(this, event)
                    }

                    is ConsentResult.Error -> when (this) {
                        // A failed send returns to Initial so the user can decide again, and
                        // ShowError carries which decision failed.
                        DecisionState.SendingDecision -> d(
                            DecisionState.Initial,
                            ConsentAction.ShowError(event.origin),
                        )

                        else -> f(this, event)
                    }
                }
            }
        }
        a {
            // Only the kind of Result decides the outcome. A failure becomes an Error tagged
            // Grant, so the error branch knows which choice to report.
            a(v_2(ConsentAction.Grant::class.java) {
                f_2.d(f_2.b(this)
                    .map { consent ->
                        when (setMarketingForUserAction.setConsent(true)) {
                            is Result.Failure -> ConsentResult.Error(ConsentResult.Grant)
                            is Result.Success -> ConsentResult.Done
                        }
                    }, d1_2.d())
            })
            a(v_2(ConsentAction.Decline::class.java) {
                f_2.d(f_2.b(this)
                    .map { consent ->
                        when (setMarketingForUserAction.setConsent(false)) {
                            is Result.Failure -> ConsentResult.Error(ConsentResult.Decline)
                            is Result.Success -> ConsentResult.Done
                        }
                    }, d1_2.d())
            })
            // Puts the failed decision back on userDecisions, which observeDeepLinks exposes.
            b(w_2(ConsentAction.ShowError::class.java) { effect ->
                when (effect.change) {
                    ConsentResult.Grant -> userDecisions.e(PrimerEvent.UserDecision.Grant)
                    ConsentResult.Decline -> userDecisions.e(PrimerEvent.UserDecision.Decline)
                    // ShowError is only built from an Error's origin, which is always Grant or
                    // Decline here. These cases exist only to keep the when exhaustive.
                    ConsentResult.Done -> Unit
                    is ConsentResult.Error -> Unit
                }
            })
        }
    }

    private val closeEvents = store.state
        .a0(DecisionState.Complete::class.java)
        .U { Unit }


    /**
     * This is false only while SendingDecision, and observeLoading exposes it.
     */
    private val enabledState = store.state
        .U { it != DecisionState.SendingDecision }
        .u()

    private val decisions = userDecisions

    init {
        a_2.a(disposables, store)
    }

    /**
     * refresh feeds a Decline decision into the store, and retry feeds a Grant.
     */
    override fun refresh() {
        store.g()
            .accept(ConsentResult.Decline)
    }

    override fun retry() {
        store.g()
            .accept(ConsentResult.Grant)
    }

    override fun observeRides(): o_2<Unit> = closeEvents

    override fun observeDeepLinks(): o_2<PrimerEvent.UserDecision> = decisions
    override fun observeLoading(): o_2<Boolean> = enabledState

    override fun handleDeepLink(event: PrimerEvent) {
        val primerEvent = when (event) {
            PrimerEvent.UserDecision.Grant -> ConsentResult.Grant
            PrimerEvent.UserDecision.Decline -> ConsentResult.Decline
        }

        store.g().accept(primerEvent)
    }
}
