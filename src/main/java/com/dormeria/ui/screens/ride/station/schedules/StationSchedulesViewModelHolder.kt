/*
 * Keeps one schedules view model per ride id, building a new SchedulesComponent on the first
 * request and returning the stored model after that.
 */
package com.dormeria.ui.screens.ride.station.schedules

import com.dormeria.dagger.component.AppComponent
import com.dormeria.ui.screens.ViewModelHolder
import javax.inject.Inject

class StationSchedulesViewModelHolder @Inject constructor() : ViewModelHolder() {

    private val viewModels: HashMap<String, StationSchedulesViewModel> = hashMapOf()

    fun getViewModel(rideId: String, schedulesUrl: String): StationSchedulesViewModel {
        // A ride id that is already cached returns its stored model, even when schedulesUrl
        // differs from the first call's.
        return viewModels[rideId] ?: AppComponent.instance
            .createStationSchedulesComponentBuilder()
            .with(StationSchedulesModule(disposables, rideId, schedulesUrl))
            .build()
            .stationSchedulesViewModel
            .also {
                viewModels[rideId] = it
            }
    }
}
