/*
 * Builds a knot from the outstanding-amount and money-formatting actions, then exposes the
 * formatted payment amount taken from the first Ready state the knot reaches.
 */
package com.dormeria.feature.failedpayment.primer

import com.dormeria.domain.payment.actions.FormatMoneyAction
import com.dormeria.feature.failedpayment.action.GetOutstandingMoneyAmountAction
import com.dormeria.textref.TextRef
import de.halfbit.knot.knot
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

internal class DefaultFailedPaymentPrimingViewModel @Inject constructor(
    getOutstandingMoneyAmountAction: GetOutstandingMoneyAmountAction,
    formatMoneyAction: FormatMoneyAction,
) : FailedPaymentPrimingViewModel() {

    private val knot = knot(
        FailedPaymentPrimingKnotBuilder(
            getOutstandingMoneyAmountAction = getOutstandingMoneyAmountAction,
            formatMoneyAction = formatMoneyAction,
        ),
    )

    init {
        // Adding the knot to disposables means that clearing them also disposes the knot's
        // subscriptions.
        disposables += knot
    }

    /**
     * firstOrError takes the first Ready state's mapped text and completes. If the state stream
     * ends before any Ready state, the Single fails with NoSuchElementException.
     */
    override val paymentAmount: Single<TextRef> = knot
        .state
        .ofType(State.Ready::class.java)
        .map(PaymentAmountMapper())
        .distinctUntilChanged()
        .firstOrError()
}
