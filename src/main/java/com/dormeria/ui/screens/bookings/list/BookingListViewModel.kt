/*
 * Contract for the booking list screen. It offers streams for list pages, loading state, and error
 * or navigation actions, plus methods the screen calls for clicks, refreshing, paging and
 * rebooking a ride by its id.
 */
package com.dormeria.ui.screens.bookings.list

import com.dormeria.textref.TextRef
import com.dormeria.ui.clickable.ClickEvent
import com.dormeria.ui.screens.AutoDisposingViewModel
import com.dormeria.ui.screens.bookings.list.actions.RideBookingRequest
import io.reactivex.Observable

abstract class BookingListViewModel : AutoDisposingViewModel() {
    abstract val bookingPages: Observable<List<BookingListItem>>
    abstract val progressBarVisible: Observable<Boolean>

    abstract val actionError: Observable<TextRef>
    abstract val actionNavigateToRideStatus: Observable<String>
    abstract val actionNavigateToRideCreation: Observable<RideBookingRequest>
    /**
     * Internal, so it is visible only within the same Kotlin module.
     */
    internal abstract val actionShowMoreOptions: Observable<MoreOptionParams>

    abstract fun onClickEvent(clickEvent: ClickEvent)
    abstract fun refresh()
    abstract fun loadMoreItems()
    abstract fun bookTomorrow(rideId: String)
    abstract fun bookAgain(rideId: String)
    abstract fun bookInOneWeek(rideId: String)
    abstract fun bookReturnRide(rideId: String)
}
