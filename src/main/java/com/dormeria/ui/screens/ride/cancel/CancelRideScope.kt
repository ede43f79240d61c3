/*
 * Dagger scope that makes bindings single within one cancel-ride component.
 */
package com.dormeria.ui.screens.ride.cancel

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CancelRideScope
