/*
 * For each GetSepaScreen action, asks getAddPaymentMethodScreenAction for the Sepa
 * add-payment-method destination and emits a Change. That Change either carries the destination to
 * open or signals an error.
 */
package com.dormeria.ui.screens.payment.sepas

import com.dormeria.ui.screens.payment.actions.GetAddPaymentMethodScreenAction
import io.reactivex.Observable

internal class SepaOpenScreenPerformer(
    private val getAddPaymentMethodScreenAction: GetAddPaymentMethodScreenAction
) : (Observable<Action.GetSepaScreen>) -> Observable<Change> {

    override fun invoke(actions: Observable<Action.GetSepaScreen>): Observable<Change> {
        return actions
            .doOnNext {
                getAddPaymentMethodScreenAction(GetAddPaymentMethodScreenAction.Type.Sepa)
            }
            .flatMapSingle {
                // Only this call's result is mapped into a Change. flatMapSingle merges
                // overlapping requests, so their Changes arrive in completion order.
                getAddPaymentMethodScreenAction(GetAddPaymentMethodScreenAction.Type.Sepa).map {
                    when (it) {
                        is GetAddPaymentMethodScreenAction.Result.Success -> Change.OpenElriRoScreen.Screen(it.destination)
                        GetAddPaymentMethodScreenAction.Result.Failure -> Change.OpenElriRoScreen.Error
                    }
                }
            }
    }
}
