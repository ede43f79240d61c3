/*
 * Exposes the screen's UI streams, all derived from one knot's state, and forwards screen events
 * into that knot as changes. createKnot builds the state machine from the three actions. onStart
 * and onRetryClicked only push Start or Restart with the host fragment. Loading, retry, cancel
 * position and main text each map the same state, so they change together.
 */
package com.dormeria.lib.paypal

import androidx.fragment.app.Fragment
import com.dormeria.domain.payment.actions.AddPaypalPaymentMethodAction
import com.dormeria.domain.payment.actions.CreatePaypalClientTokenAction
import com.dormeria.domain.payment.actions.RunAddPaypalFlowAction
import com.dormeria.textref.TextRef
import de.halfbit.knot.Knot
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

internal class DefaultAddPaypalViewModel @Inject constructor(
    createPaypalClientTokenAction: CreatePaypalClientTokenAction,
    runAddPaypalFlowAction: RunAddPaypalFlowAction,
    addPaypalPaymentMethodAction: AddPaypalPaymentMethodAction
) : AddPaypalViewModel() {

    private val knot: Knot<State, Change> = createKnot(
        createPaypalClientTokenAction = createPaypalClientTokenAction,
        runAddPaypalFlowAction = runAddPaypalFlowAction,
        addPaypalPaymentMethodAction = addPaypalPaymentMethodAction
    )

    init {
        // Registers the knot with disposables so it is disposed together with them.
        disposables += knot
    }

    /**
     * Completes on the first Success state and stops listening; if the state stream ends without
     * one, firstOrError makes this fail instead.
     */
    override val navigateBack = knot.state
        .ofType(State.Success::class.java)
        .firstOrError()
        .ignoreElement()

    override val loadingVisible: Observable<Boolean> = knot.state
        .map { it is State.Running }
        .distinctUntilChanged()

    override val retryVisible: Observable<Boolean> = knot.state
        .map { it is State.Error }
        .distinctUntilChanged()

    /**
     * Cancel moves before Retry while retry is shown, otherwise it is centred; duplicate values
     * are already filtered by retryVisible.
     */
    override val cancelPosition: Observable<Position> = retryVisible
        .map { if (it) Position.BeforeRetry else Position.Center }

    override val mainText: Observable<TextRef> = knot.state
        .distinctUntilChanged()
        .map { state ->
            when (state) {
                State.Initial -> TextRef.stringRes(R.string.paypal_setup_loading)
                is State.Running -> when (state.operation) {
                    Operation.LoadingPaypal,
                    Operation.StartingPaypal -> TextRef.stringRes(R.string.paypal_setup_loading)
                    Operation.CreatingPaymentMethod -> TextRef.stringRes(R.string.paypal_registering_account)
                }
                is State.Error -> state.message
                State.Success -> TextRef.EMPTY
            }
        }

    override fun onStart(hostFragment: Fragment) {
        knot.change.accept(Change.Start(hostFragment))
    }

    override fun onRetryClicked(hostFragment: Fragment) {
        knot.change.accept(Change.Restart(hostFragment))
    }
}
