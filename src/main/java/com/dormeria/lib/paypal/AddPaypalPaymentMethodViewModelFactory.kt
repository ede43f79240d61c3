/*
 * Singleton factory that builds a fresh Dagger component on each create call and returns its
 * AddPaypalViewModel.
 */
package com.dormeria.lib.paypal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dormeria.BaseComponent
import com.dormeria.domain.payment.actions.PaymentActionsComponent

object AddPaypalPaymentMethodViewModelFactory : ViewModelProvider.Factory {
    /**
     * cast throws if the requested class cannot hold the built view model.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        modelClass.cast(
            DaggerAddPaypalViewModelComponent.builder()
                .baseComponent(BaseComponent.instance)
                .paymentActionsComponent(PaymentActionsComponent.instance)
                .build()
                .addPaypalViewModel()
        )!!
}
