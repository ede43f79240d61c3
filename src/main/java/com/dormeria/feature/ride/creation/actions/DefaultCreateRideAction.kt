/*
 * Sends a ride creation request to IokiService and turns the response into a
 * CreateRideAction.Result. The origin carries bookingTime.timeIfLoungeIs(Departure) and the
 * destination carries timeIfLoungeIs(Arrival), so the lounge decides which end gets the time.
 */
package com.dormeria.feature.ride.creation.actions

import com.dormeria.api.models.ApiRideRequest
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.map
import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.domain.ride.models.Lounge
import com.dormeria.domain.ride.models.toApiPassengerSelection
import com.dormeria.feature.ride.creation.domain.BookingOptions
import com.dormeria.feature.ride.creation.domain.Location
import com.dormeria.feature.ride.creation.utils.timeIfLoungeIs

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

internal class DefaultCreateRideAction @Inject constructor(
    private val iokiService: IokiService
) : CreateRideAction {

    override suspend operator fun invoke(
        productId: String,
        bookingTime: BookingTime,
        origin: Location.Address,
        destination: Location.Address,
        options: BookingOptions
    ): CreateRideAction.Result {
        // Each passenger becomes an API passenger selection, keeping list order.
        val passengers = options.passengers.map { it.toApiPassengerSelection() }
        // The request holds extraSpace as an integer, so true becomes 1 and false becomes 0.
        val extraSpace = if (options.extraSpace) 1 else 0
        val apiRequest = ApiRideRequest(
            productId,
            passengers,
            extraSpace,
            origin.toApiLocation(bookingTime.timeIfLoungeIs(Lounge.Departure)),
            destination.toApiLocation(bookingTime.timeIfLoungeIs(Lounge.Arrival))
        )
        // await suspends the coroutine until the Rx call completes. map is then given one
        // converter for each outcome: a created ride, no vehicle available, an invalid booking
        // time, and an unknown error.
        return iokiService
            .createRide(apiRequest)
            .await()
            .map(
                { it.toCreatedRideResult() },
                { it.toNoVehicleAvailableResult() },
                { it.toInvalidBookingTime() },
                { it.toUnknownErrorCreatingRide() }
            )
    }
}
