/*
 * Custom Dagger scope that marks bindings living as long as one TimePickerComponent.
 */
package com.dormeria.lib.time.picker

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TimePickerScope
