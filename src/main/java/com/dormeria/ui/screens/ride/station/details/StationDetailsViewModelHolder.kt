/*
 * Builds a component for the given station and returns its view model; the holder's disposables go
 * into the module, tying the view model's knot to the holder.
 */
package com.dormeria.ui.screens.ride.station.details

import com.dormeria.api.models.ApiStation
import com.dormeria.dagger.component.AppComponent
import com.dormeria.ui.screens.ViewModelHolder
import javax.inject.Inject

class StationDetailsViewModelHolder @Inject constructor() : ViewModelHolder() {
    fun getViewModel(station: ApiStation) =
        AppComponent.instance
            .createStationDetailsComponentBuilder()
            .with(StationDetailsModule(station, disposables))
            .build()
            .stationDetailsViewModel
}
