/*
 * Dagger scope: each SchedulesComponent keeps one instance per binding annotated with it.
 */
package com.dormeria.ui.screens.ride.station.schedules

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class StationSchedulesScope
