/*
 * Supplies AddCreditCardActions by wiring the add-payment-method action, IokiService and the Rx
 * Stripe wrapper into DefaultAddCreditCardActions, and pulls in the view model bindings from
 * AddCreditCardViewModelModule.
 */
package com.dormeria.feature.payment.stripe.addcard

import com.dormeria.api.service.IokiService
import com.dormeria.domain.payment.actions.AddStripePaymentMethodAction
import com.dormeria.lib.stripe.RxStripe
import dagger.Module
import dagger.Provides

@Module(
    includes = [
        AddCreditCardViewModelModule::class
    ]
)
class AddCreditCardModule {

    @Provides
    fun providesAddCreditCardActions(
        addStripePaymentMethodAction: AddStripePaymentMethodAction,
        iokiService: IokiService,
        stripe: RxStripe
    ): AddCreditCardActions =
        DefaultAddCreditCardActions(
            addStripePaymentMethodAction = addStripePaymentMethodAction,
            iokiService = iokiService,
            stripe = stripe
        )
}
