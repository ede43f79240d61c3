/*
 * Supplies the station and the holder's CompositeDisposable to a StationDetailsViewModel, with
 * AddressFormatter taken from the graph; the scope keeps one view model per component.
 */
package com.dormeria.ui.screens.ride.station.details

import com.dormeria.api.models.ApiStation
import com.dormeria.ui.formatters.address.AddressFormatter
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class StationDetailsModule(private val station: ApiStation, private val disposables: CompositeDisposable) {
    @StationDetailsScope
    @Provides
    fun provideStationDetailsViewModel(
        addressFormatter: AddressFormatter
    ): StationDetailsViewModel = StationDetailsViewModel(
        addressFormatter,
        station,
        disposables
    )
}
