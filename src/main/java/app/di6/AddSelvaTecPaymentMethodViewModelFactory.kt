/*
 * Builds the SelvaTec add-payment-method view model for a ViewModelProvider by assembling
 * AppComponent from the process-wide holders and taking selvaTecViewModel from it.
 */
package app.di6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.inject.ApiServiceHolder
import app.config2.AppEnvironment
import app.payment2.PaymentServices
import app.startup.AppDependencies
import app.time.TimeComponent

internal class AddSelvaTecPaymentMethodViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val selvaTecViewModel = AppComponent.builder()
            .appEnvironment(AppEnvironment.holder)
            .appDependencies(AppDependencies.holder)
            .paymentServices(PaymentServices.holder)
            .apiServiceHolder(ApiServiceHolder.get())
            .timeComponent(TimeComponent.holder)
            .build()
            .selvaTecViewModel()

        // modelClass is not read, so callers must ask for the type selvaTecViewModel returns, or
        // the erased cast fails later where the result is used.
        @Suppress("UNCHECKED_CAST")
        return selvaTecViewModel as T
    }
}
