/*
 * Dagger scope for bindings that exist once per BookingListComponent instance.
 */
package com.dormeria.ui.screens.bookings.list

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BookingListScope
