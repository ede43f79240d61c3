package app.failedpayment2

import app.di5.GetOutstandingMoneyAmountAction
import app.di5.GetOutstandingMoneyAmountAction.OutstandingMoneyAmountResult
import app.payment2.FormatMoneyAction
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import text2.TextRef

/**
 * The priming screen's title is the outstanding amount, formatted. The amount is looked up once;
 * when the lookup fails nothing is emitted and the title keeps its layout text.
 */
internal class DefaultFailedPaymentViewModel(
    getOutstandingMoneyAmountAction: GetOutstandingMoneyAmountAction,
    formatMoneyAction: FormatMoneyAction,
) : FailedPaymentViewModel() {

    private val state: Single<TextRef> = rxSingle { getOutstandingMoneyAmountAction() }
        .flatMap { result ->
            when (result) {
                is OutstandingMoneyAmountResult.Success -> Single.just(formatMoneyAction.format(result.outstandingMoney))
                OutstandingMoneyAmountResult.Failure -> Single.never()
            }
        }
        .cache()

    override fun getState(): Single<TextRef> = state
}
