/*
 * Scope annotation that gives one instance of each scoped binding per tracking primer component.
 */
package com.dormeria.lib.tracking.primer

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackingPrimerScope
