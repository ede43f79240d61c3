/*
 * Dagger subcomponent that builds a graph from a supplied BookingListModule and exposes the
 * BookingListViewModel scoped to that graph.
 */
package com.dormeria.ui.screens.bookings.list

import dagger.Subcomponent

@BookingListScope
@Subcomponent(modules = [BookingListModule::class])
interface BookingListComponent {
    val bookingListViewModel: BookingListViewModel

    @Subcomponent.Builder
    interface Builder {
        fun with(bookingListModule: BookingListModule): Builder
        fun build(): BookingListComponent
    }
}
