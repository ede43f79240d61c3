/*
 * Dagger subcomponent for one schedules screen: its builder takes a StationSchedulesModule, and
 * build yields a component exposing the scoped view model.
 */
package com.dormeria.ui.screens.ride.station.schedules

import dagger.Subcomponent

@StationSchedulesScope
@Subcomponent(modules = [StationSchedulesModule::class])
interface SchedulesComponent {

    val stationSchedulesViewModel: StationSchedulesViewModel

    @Subcomponent.Builder
    interface Builder {
        fun with(module: StationSchedulesModule): Builder
        fun build(): SchedulesComponent
    }
}
