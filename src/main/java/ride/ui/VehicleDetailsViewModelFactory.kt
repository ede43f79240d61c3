/*
 * Creates the vehicle details view model for one ride id by building a RideComponent from
 * DateFormatter.get() and ApiServiceHolder.get(), then casting its view model to the requested
 * type.
 */
package ride.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.inject.ApiServiceHolder
import app.dateformat.DateFormatter

internal class VehicleDetailsViewModelFactory(
    private val rideId: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RideComponent
            .newBuilder()
            .dateFormatter(DateFormatter.get())
            .rideId(RideId(rideId))
            .apiService(ApiServiceHolder.get())
            .build()
            .viewModel() as T
}
