package calrivik

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.inject.ApiServiceHolder
import app.payment2.PaymentServices
import app.startup.AppDependencies
import app.time.TimeComponent

class CalriVikViewModelFactory(private val calriVikId: String?) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the component's view model is cast to T. Each call builds a
        // new checkout state factory from a possibly null calriVikId.
        @Suppress("UNCHECKED_CAST")
        return TicketingComponent
            .builder()
            .appDependencies(AppDependencies.holder10.get())
            .apiServices(ApiServiceHolder.get())
            .paymentServices(PaymentServices.get())
            .checkoutStateFactory(CheckoutStateFactory(calriVikId))
            .timeComponent(TimeComponent.get())
            .build()
            .viewModel() as T
    }
}
