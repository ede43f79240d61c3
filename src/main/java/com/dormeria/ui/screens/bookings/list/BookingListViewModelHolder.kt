/*
 * Keeps one booking list view model per ride filter type. The first request for a type builds a
 * new subcomponent with that filter, and later requests return the cached instance.
 */
package com.dormeria.ui.screens.bookings.list

import com.dormeria.api.models.ApiRideFilterType
import com.dormeria.dagger.component.AppComponent
import com.dormeria.ui.screens.ViewModelHolder
import javax.inject.Inject

class BookingListViewModelHolder @Inject constructor() : ViewModelHolder() {
    /**
     * Entries are never removed, so each view model lives as long as this holder.
     */
    private val viewModels: HashMap<ApiRideFilterType, BookingListViewModel> = HashMap()

    fun getViewModel(rideFilterType: ApiRideFilterType): BookingListViewModel =
        viewModels.getOrPut(rideFilterType) {
            val bookingListComponent = AppComponent.getInstance().createBookingListComponentBuilder()
                .with(BookingListModule(rideFilterType))
                .build()
            bookingListComponent.bookingListViewModel
        }
}
