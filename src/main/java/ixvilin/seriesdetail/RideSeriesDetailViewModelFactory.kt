/*
 * Creates the series detail ViewModel through RideSeriesComponent. The component is wired with
 * process-wide singletons and the series id wrapped in RideSeriesId. The requested modelClass is
 * never consulted: the same component-built ViewModel is returned for any request.
 */
package ixvilin.seriesdetail

import address.AddressFormatterHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.BootstrapProvider
import app.startup.AppDependencies
import app.time.TimeComponent
import app.dateformat.DateFormatter
import current.ride.RideRepository
import userauth.UserAuthLocator

class RideSeriesDetailViewModelFactory(
    private val rideSeriesId: String,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val modelClassCreate = RideSeriesComponent.builder()
            .appDependencies(AppDependencies.holder.get())
            .bootstrapProvider(BootstrapProvider.get())
            .dateFormatter(DateFormatter.get())
            .rideSeriesId(RideSeriesId(rideSeriesId))
            .rideRepository(RideRepository.get())
            .userAuthLocator(UserAuthLocator.get())
            .timeComponent(TimeComponent.get())
            .addressFormatterHolder(AddressFormatterHolder.InstanceHolder.get())
            .build()
            .viewModel()
        // The cast is unchecked. It holds only when the caller asks for the type that viewModel()
        // returns; otherwise a ClassCastException surfaces where the result is used.
        return modelClassCreate as T
    }
}
