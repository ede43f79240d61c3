/*
 * Builds the ride-details view model for one ride. It assembles ItineraryViewModelServicingImpl
 * from the shared date formatter, payment services and products provider, plus a RideDetailsModule
 * holding the ride id.
 */
package ride.details2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dateformat.DateFormatter
import app.payment2.PaymentServices
import app.products.di.ProductsRepositoryProvider

class RideDetailsViewModelFactory(private val rideId: String) : ViewModelProvider.Factory {
    /**
     * modelClass is never read; the result is cast unchecked to T, so the caller must request the
     * class that the builder returns.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = ItineraryViewModelServicingImpl.builder()
            .dateFormatter(DateFormatter.get())
            .paymentServices(PaymentServices.get())
            .productsRepositoryProvider(ProductsRepositoryProvider.get())
            .rideDetailsModule(RideDetailsModule(rideId))
            .build()
            .viewModel()
            as T

        return viewModel
    }
}
