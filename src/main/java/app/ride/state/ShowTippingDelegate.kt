/*
 * Gates the tipping prompt and marks a ride as tipped or cancelled. The Completable from
 * getUpdates first waits until the ride state passes IsTipAvailable, and only then loads the TIP
 * payment setup. It completes only if that setup holds at least one payment method; otherwise it
 * never completes and never errors. Separately, subscribe2 registers a reducer that sets
 * isTippedOrCancelled, which makes IsTipAvailable false for later states.
 */
package app.ride.state

import app.payment2.PaymentSetupSource
import app.ride2.RideChange
import app.ride2.RideState
import app.ride2.RideState2
import app.ride2.RideStatus
import app.rx.StateSource
import app.util.result.Result
import connectivity.ConnectivityState
import kotlinx.coroutines.rx2.rxSingle
import io.reactivex.Completable
import payment2.PaymentMethodCategory
import kotlinx.coroutines.Dispatchers

internal class ShowTippingDelegate(
    action: PaymentSetupSource,
    knot: de.halfbit.knot.CompositeKnot<RideState2>,
) : RideStateSource, StateSource<RideState2> {

    /**
     * Completes on the first state that passes IsTipAvailable and discards that state; it errors
     * if the state stream ends without one.
     */
    private val visibilityCompletable = knot.state
        .filter(IsTipAvailable)
        .firstOrError()
        .ignoreElement()

    /**
     * rxSingle is cold, so the payment setup is only requested when concatArray subscribes here,
     * after visibility has completed.
     */
    private val paymentCompletable = rxSingle(Dispatchers.Unconfined) { action.loadPaymentSetup(PaymentMethodCategory.TIP) }
        .flatMapCompletable { response ->
            when (checkPaymentNotEmpty(response)) {
                true -> Completable.complete()
                // An empty or failed setup hangs the chain instead of erroring, so callers never
                // see tipping completion.
                false -> Completable.never()
            }
        }

    // Subscribes to visibilityCompletable first and to paymentCompletable after it has completed;
    // completes once both have completed.
    private val tippingCompletable = Completable.concatArray(visibilityCompletable, paymentCompletable)

    override fun subscribe2(knot: de.halfbit.knot.CompositeKnot<RideState2>) {
        knot.registerPrime(RegisterPrimeTipping)
    }

    override fun getUpdates(): Completable
        = tippingCompletable

    /**
     * Example: a Success with an empty paymentMethods list gives false, and so does any
     * non-Success result.
     */
    private fun checkPaymentNotEmpty(result: Result<PaymentSetupSource.PaymentSetup, ConnectivityState>) =
        result is Result.Success && result.value.paymentMethods.isNotEmpty()

    private object IsTipAvailable : (RideState2) -> Boolean {
        override fun invoke(state: RideState2) = when (state) {
            is RideState2.Ready -> {
                val status = state.rideStatus
                // Historical rides are never tippable, even in a tippable Rating status.
                state.rideMode != RideStatus.Historical
                    && status is RideState.Active.Rating
                    && status.isTippable()
                    && !state.isTippedOrCancelled
            }
            else -> false
        }
    }

    private object RegisterPrimeTipping : (de.halfbit.knot.PrimeBuilder<RideState2, EmptyPlaceholder, RideChange>) -> Unit {
        override fun invoke(registerPrime: de.halfbit.knot.PrimeBuilder<RideState2, EmptyPlaceholder, RideChange>) {
            registerPrime.changes(RegisterTipChanges)
        }
    }

    private object RegisterTipChanges : (de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, EmptyPlaceholder, RideChange>) -> Unit {
        override fun invoke(changes: de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, EmptyPlaceholder, RideChange>) {
            // On an EmptyPlaceholder change, a Ready state is copied with isTippedOrCancelled =
            // true, while Initial passes through unchanged.
            changes.reduce(EmptyPlaceholder::class) {
                when (this) {
                    is RideState2.Ready -> changes.run { (
                        this@reduce.copy(isTippedOrCancelled = true)
                    ).only }
                    is RideState2.Initial -> changes.run { this@reduce.only }
                }
            }
        }
    }
}
