package app.ride.state

import app.payment2.PaymentSetupSource
import app.ride2.RideChange
import app.ride2.RideState
import app.ride2.RideState2
import app.ride2.RideStatus
import app.rx.StateSource
import app.util.result.Result
import connectivity.ConnectivityState
import f00.o_2
import nx.b_2
import payment2.PaymentMethodCategory
import xz.d1_2

internal class ShowTippingDelegate(
    action: PaymentSetupSource,
    knot: mx.b_2<RideState2>,
) : RideStateSource, StateSource<RideState2> {

    private val visibilityCompletable = knot.state
        .G(IsTipAvailable)
        .H()
        .s()

    private val paymentCompletable = o_2.b(d1_2.d()) { action.loadPaymentSetup(PaymentMethodCategory.TIP) }
        .p { response ->
            when (checkPaymentNotEmpty(response)) {
                true -> b_2.d()
                false -> b_2.l()
            }
        }

    // Subscribes to visibilityCompletable first and to paymentCompletable after it has completed;
    // completes once both have completed.
    private val tippingCompletable = b_2.e(visibilityCompletable, paymentCompletable)

    override fun subscribe2(knot: mx.b_2<RideState2>) {
        knot.k(RegisterPrimeTipping)
    }

    override val updates: b_2
        get() = tippingCompletable

    /**
     * A connectivity failure and a successful load with no payment methods both count as empty.
     */
    private fun checkPaymentNotEmpty(result: Result<PaymentSetupSource.PaymentSetup, ConnectivityState>) =
        result is Result.Success && result.value.paymentMethods.isNotEmpty()

    /**
     * Tipping is offered only for a non-historical ride whose status is a tippable Rating that has
     * not yet been tipped or cancelled. Every state other than Ready yields false.
     */
    private object IsTipAvailable : (RideState2) -> Boolean {
        override fun invoke(state: RideState2) = when (state) {
            is RideState2.Ready -> {
                val status = state.rideStatus
                state.rideMode != RideStatus.Historical
                    && status is RideState.Active.Rating
                    && status.isTippable()
                    && !state.isTippedOrCancelled
            }
            else -> false
        }
    }

    private object RegisterPrimeTipping : (mx.s_2<RideState2, EmptyPlaceholder, RideChange>) -> Unit {
        override fun invoke(registerPrime: mx.s_2<RideState2, EmptyPlaceholder, RideChange>) {
            registerPrime.b(RegisterTipChanges)
        }
    }

    private object RegisterTipChanges : (mx.s_2.a_2<RideState2, EmptyPlaceholder, RideChange>) -> Unit {
        override fun invoke(changes: mx.s_2.a_2<RideState2, EmptyPlaceholder, RideChange>) {
            // Any EmptyPlaceholder change sets isTippedOrCancelled on a Ready state, so
            // IsTipAvailable stays false afterwards. Initial is kept unchanged.
            changes.c(EmptyPlaceholder::class) {
                when (this) {
                    is RideState2.Ready -> changes.a(
                        this.copy(isTippedOrCancelled = true),
                    )
                    is RideState2.Initial -> changes.a(this)
                }
            }
        }
    }
}
