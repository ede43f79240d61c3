/*
 * Dagger component for the Stripe payment screens: it draws shared bindings from BaseComponent and
 * PaymentActionsComponent, adds the add-card, ElriRo and Stripe modules, and exposes the two view
 * models as its entry points.
 */
package com.dormeria.feature.payment.stripe

import com.dormeria.BaseComponent
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.feature.payment.stripe.addcard.AddCreditCardModule
import com.dormeria.feature.payment.stripe.addcard.AddCreditCardViewModel
import com.dormeria.feature.payment.stripe.elriro.ElriRoModule
import com.dormeria.feature.payment.stripe.elriro.ElriRoViewModel
import com.dormeria.lib.stripe.StripeInitAction
import com.dormeria.lib.stripe.StripeModule
import dagger.Component

@Component(
    dependencies = [
        BaseComponent::class,
        PaymentActionsComponent::class
    ],
    modules = [
        AddCreditCardModule::class,
        ElriRoModule::class,
        StripeModule::class,
        StripeInitAction.Binder::class
    ]
)
interface StripePaymentComponent {

    fun addCreditCardViewModel(): AddCreditCardViewModel
    fun elriRoViewModel(): ElriRoViewModel

    companion object {

        /**
         * Each call returns a new component whose dependencies are the shared
         * BaseComponent.instance and PaymentActionsComponent.instance.
         */
        fun build(): StripePaymentComponent =
            DaggerStripePaymentComponent.builder()
                .baseComponent(BaseComponent.instance)
                .paymentActionsComponent(PaymentActionsComponent.instance)
                .build()
    }
}
