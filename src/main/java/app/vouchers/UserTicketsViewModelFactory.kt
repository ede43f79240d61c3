/*
 * Builds the vouchers view model through a Dagger component assembled from app-wide singleton
 * holders.
 */
package app.vouchers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dateformat.DateFormatter
import app.inject.ApiServiceHolder
import app.payment2.PaymentServices
import app.startup.AppDependencies
import app.time.TimeComponent

object UserTicketsViewModelFactory : ViewModelProvider.Factory {

    /** This factory, as the Java fragment reads it. */
    @JvmField
    val factory: ViewModelProvider.Factory = this

    override  fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A new component is built on every create call, using whatever each holder returns at
        // that moment.
        val component = DaggerVouchersComponent.builder()
            .apiServiceHolder(ApiServiceHolder.get())
            .paymentServices(PaymentServices.get())
            .dateFormatter(DateFormatter.get())
            .appDependencies(AppDependencies.get())
            .timeComponent(TimeComponent.get())
            .build()
        // modelClass is ignored; the component's view model is cast to the requested type.
        return component.viewModel() as T
    }
}
