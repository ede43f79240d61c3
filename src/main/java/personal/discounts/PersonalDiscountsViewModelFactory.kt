/*
 * Supplies view models by building a DiscountComponent from four app-wide singletons and returning
 * that component's view model.
 */
package personal.discounts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.inject.ApiServiceHolder
import app.payment2.PaymentServices
import app.startup.AppDependencies
import app.time.TimeComponent

object PersonalDiscountsViewModelFactory : ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a fresh component; modelClass is not read, so the cast relies on
        // callers asking for the type viewModel() returns.
        @Suppress("UNCHECKED_CAST")
        return DiscountComponent.builder()
            .appDependencies(AppDependencies.get())
            .apiServiceHolder(ApiServiceHolder.get())
            .paymentServices(PaymentServices.get())
            .timeComponent(TimeComponent.get())
            .build()
            .viewModel() as T
    }
}
