/*
 * Dagger component assembling AddPaypalViewModel from AddPaypalViewModelModule, with dependencies
 * drawn from the base and payment-actions components.
 */
package com.dormeria.lib.paypal

import com.dormeria.BaseComponent
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import dagger.Component

@Component(dependencies = [BaseComponent::class, PaymentActionsComponent::class], modules = [AddPaypalViewModelModule::class])
interface AddPaypalViewModelComponent {
    fun addPaypalViewModel(): AddPaypalViewModel
}
