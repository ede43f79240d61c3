/*
 * Builds a Dagger component once, from the ride id and mode of the first request, caches it, and
 * returns its view model. The holder's disposables are passed into the module.
 */
package com.dormeria.ui.screens.ride.status

import com.dormeria.BaseComponent
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.ui.screens.ViewModelHolder
import com.dormeria.ui.screens.ride.status.model.RideMode

import javax.inject.Inject

class RideStatusViewModelHolder @Inject constructor() : ViewModelHolder() {
    /**
     * Stays null until the first getViewModel call.
     */
    private var rideStatusComponent: RideStatusComponent? = null

    internal fun getViewModel(rideId: String, fromBookingList: Boolean): RideStatusViewModel {
        val rideMode =
            if (fromBookingList) RideMode.Historical
            else RideMode.Active

        // Only the first call builds the component, and later calls reuse it. A later call with a
        // different ride id or mode therefore fails the check below with an IllegalStateException.
        if (rideStatusComponent == null) {
            rideStatusComponent = DaggerRideStatusComponent.builder()
                .baseComponent(BaseComponent.getInstance())
                .paymentActionsComponent(PaymentActionsComponent.getInstance())
                .rideStatusModule(RideStatusModule(rideId, rideMode, disposables))
                .build()
        }

        // The cached component must belong to the same ride and mode.
        check(
            rideStatusComponent!!.rideId == rideId && rideStatusComponent!!.rideMode == rideMode
        )
        return rideStatusComponent!!.rideStatusViewModel
    }
}
