/*
 * Builds a BookingListComponent from process-wide singletons plus the chosen ride filter, and
 * hands back the view model that the component provides.
 */
package feature.ixvilin.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.BootstrapProvider
import app.inject.ApiServiceHolder
import app.payment2.PaymentServices
import app.products.di.ProductsRepositoryProvider
import app.startup.AppDependencies
import app.time.TimeComponent
import address.AddressFormatterHolder
import app.dateformat.DateFormatter
import current.ride.RideRepository
import model.RideFilterType

/**
 * Factory for the booking list view model.
 */
class BookingListViewModelFactory(
    private val rideFilterType: RideFilterType
) : ViewModelProvider.Factory {

    /**
     * Each call builds a new component, so every view model this factory creates gets its own
     * object graph, and every one shares the same rideFilterType. Only the filter is wrapped per
     * factory, in a RideFilterHolder; every other dependency is fetched through a get() call.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not used; the component always supplies the same view model
        val component = BookingListComponent.builder()
            .appDependencies(AppDependencies.get())
            .bootstrapProvider(BootstrapProvider.get())
            .dateFormatter(DateFormatter.get())
            .paymentServices(PaymentServices.get())
            .productsRepositoryProvider(ProductsRepositoryProvider.get())
            .rideFilter(RideFilterHolder(rideFilterType))
            .apiServiceHolder(ApiServiceHolder.get())
            .rideRepository(RideRepository.get())
            .timeComponent(TimeComponent.get())
            .addressFormatterHolder(AddressFormatterHolder.get())
            .build()

        // The cast is not checked here, so a type mismatch surfaces as a ClassCastException where
        // the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return component.viewModel() as T
    }
}
