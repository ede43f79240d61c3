/*
 * Dagger scope marking bindings held once per StationDetailsComponent instance.
 */
package com.dormeria.ui.screens.ride.station.details

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class StationDetailsScope
