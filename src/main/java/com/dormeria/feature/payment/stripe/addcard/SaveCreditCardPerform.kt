/*
 * Maps each Save action, carrying the request code and result Intent, to a Change: success
 * completes the flow, a failed confirmation or a reported error becomes Failure with a message.
 */
package com.dormeria.feature.payment.stripe.addcard

import com.dormeria.feature.payment.stripe.R
import com.dormeria.textref.TextRef
import io.reactivex.Observable

internal class SaveCreditCardPerform(
    private val actions: AddCreditCardActions
) : (Observable<Action.Save>) -> Observable<Change> {

    /**
     * onErrorReturnItem turns a thrown error into a Failure, so one bad save does not end the
     * perform stream.
     */
    override operator fun invoke(perform: Observable<Action.Save>) =
        perform.flatMapSingle { action ->
            actions.saveCreditCard(action.requestCode, action.data)
                .map { result ->
                    when (result) {
                        CreditCardSaveResult.Success -> Change.Complete
                        CreditCardSaveResult.StripeConfirmationFailure ->
                            Change.Failure(TextRef.stringRes(R.string.add_credit_card_confirmation_failure))
                        is CreditCardSaveResult.Error -> Change.Failure(result.error)
                    }
                }
                .onErrorReturnItem(Change.Failure())
        }
}
