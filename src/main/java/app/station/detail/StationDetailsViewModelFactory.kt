/*
 * A ViewModelProvider factory that builds a station component from the app dependencies, a module
 * holding this station and the shared address formatter. It returns that component's view model
 * cast to T, whatever modelClass is requested.
 */
package app.station.detail

import address.AddressFormatterHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ride3.Station
import app.startup.AppDependencies

class StationDetailsViewModelFactory(private val station: Station) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return StationComponentFactory
            .builder()
            .dependencies(AppDependencies.get())
            .module(StationModule(station))
            .formatter(AddressFormatterHolder.get())
            .build()
            .viewModel() as T
    }
}
