/*
 * Dagger subcomponent that builds a StationDetailsViewModel from a StationDetailsModule, keeping
 * one instance per component under StationDetailsScope.
 */
package com.dormeria.ui.screens.ride.station.details

import dagger.Subcomponent

@StationDetailsScope
@Subcomponent(modules = [StationDetailsModule::class])
interface StationDetailsComponent {
    val stationDetailsViewModel: StationDetailsViewModel

    @Subcomponent.Builder
    interface Builder {
        fun with(module: StationDetailsModule): Builder
        fun build(): StationDetailsComponent
    }
}
