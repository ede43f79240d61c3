/*
 * Dagger component that combines three modules with the BaseComponent and PaymentActionsComponent
 * dependencies. It exposes the view model for adding a payment method and a factory for the
 * account-management view model.
 */
package com.dormeria.feature.payment.selvatec

import com.dormeria.BaseComponent
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.feature.payment.selvatec.addpaymentmethod.AddSelvaTecPaymentMethodViewModel
import dagger.Component

@Component(
    modules = [
        SelvaTecModule::class,
        SelvatecViewModelModule::class,
        GetUserProfileActionModule::class
    ],
    dependencies = [
        BaseComponent::class,
        PaymentActionsComponent::class
    ]
)
interface SelvaTecComponent {
    fun addSelvaTecPaymentMethodViewModel(): AddSelvaTecPaymentMethodViewModel
    fun selvaTecAccountViewModelFactory(): ManageSelvaTecAccountViewModelAssistedFactory
}
