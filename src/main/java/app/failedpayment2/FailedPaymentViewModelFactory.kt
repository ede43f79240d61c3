/*
 * Builds the failed-payment view model from the bootstrap provider, the payment services and a
 * newly created app component.
 */
package app.failedpayment2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.BootstrapProvider
import app.di5.AppComponentFactory
import app.payment2.PaymentServices

/** Builds a new failed-payment component for each view model; modelClass is not consulted. */
object FailedPaymentViewModelFactory : ViewModelProvider.Factory {
    /**
     * The cast is unchecked. A caller that asks for a class other than the component's view model
     * type gets a ClassCastException where it uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        DaggerFailedPaymentComponent.builder()
            .appComponent(BootstrapProvider.get())
            .dependencies(PaymentServices.get())
            .navigationComponent(AppComponentFactory.createAppComponent())
            .build()
            .viewModel as T
}
