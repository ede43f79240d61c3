/*
 * Turns each Create action into a Change by asking the actions to create a card: success carries
 * the confirm-setup step, a reported error becomes Failure with that error, and a thrown error
 * becomes a Failure with defaults.
 */
package com.dormeria.feature.payment.stripe.addcard

import io.reactivex.Observable

internal class CreateCreditCardPerform(
    private val actions: AddCreditCardActions
) : (Observable<Action.Create>) -> Observable<Change> {

    override operator fun invoke(perform: Observable<Action.Create>) =
        perform.flatMapSingle { action ->
            actions.createCreditCard(action.cardParams)
                .map {
                    when (it) {
                        is CreditCardCreationResult.Success ->
                            Change.Create.Success(it.confirmSetup)
                        is CreditCardCreationResult.Error -> Change.Failure(it.error)
                    }
                }
                .onErrorReturnItem(Change.Failure())
        }
}
