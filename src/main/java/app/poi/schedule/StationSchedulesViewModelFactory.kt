package app.poi.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dateformat.DateFormatter
import app.inject.ApiServiceHolder
import app.products.di.ProductsRepositoryProvider
import app.services2.AppComponentHolder
import app.startup.AppDependencies
import app.time.TimeComponent

/**
 * A factory implementation that provides a ready instance of the [StationSchedulesViewModel].
 *
 * @param rideId The ride identifier.
 * @param schedulesUrl The url to load the schedules from.
 */
class StationSchedulesViewModelFactory(
    private val rideId: String,
    private val schedulesUrl: String,
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked, so this factory must only be asked for a
     * StationSchedulesViewModel. A new component is built for every call, with the ride id and
     * schedules url passed in as the RideRequest.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        StationScheduleComponent.builder()
            .appDependencies(AppDependencies.get())
            .apiServiceHolder(ApiServiceHolder.get())
            .dateFormatter(DateFormatter.get())
            .productsRepository(ProductsRepositoryProvider.get())
            .appComponent(AppComponentHolder.get())
            .rideRequest(RideRequest(rideId, schedulesUrl))
            .timeComponent(TimeComponent.get())
            .build()
            .viewModel() as T
}
