/*
 * Builds a ride booking request from the two locations, the product and a departure or arrival
 * time, deferred in a Single so that any exception thrown while building becomes a Failure result.
 */
package com.dormeria.ui.screens.bookings.list.actions

import com.dormeria.api.models.ApiLocation
import com.dormeria.api.models.ApiProduct
import com.dormeria.domain.ride.models.Lounge
import com.dormeria.ui.screens.bookings.ReBookingValidator
import io.reactivex.Single
import java.time.Instant

class DefaultCreateBookingRequestAction(
    private val reBookingValidator: ReBookingValidator
) : CreateBookingRequestAction {

    override fun invoke(
        origin: ApiLocation,
        destination: ApiLocation,
        product: ApiProduct,
        departureTime: Instant?,
        arrivalTime: Instant?
    ): Single<CreateBookingRequestAction.Result> =
        Single.fromCallable { validate(origin, destination, product, departureTime, arrivalTime) }
            .onErrorReturnItem(CreateBookingRequestAction.Result.Failure)

    private fun validate(
        origin: ApiLocation,
        destination: ApiLocation,
        product: ApiProduct,
        departureTime: Instant?,
        arrivalTime: Instant?
    ): CreateBookingRequestAction.Result {
        val shouldClearStationId = reBookingValidator.clearStationId(product)

        // When the validator says the product needs it, both locations lose their station id
        // together; otherwise they pass through unchanged.
        val stationLessOrigin = if (shouldClearStationId) origin.copy(stationId = null) else origin
        val stationLessDestination =
            if (shouldClearStationId) destination.copy(stationId = null) else destination

        // Departure wins over arrival: with departureTime set, the lounge is Departure and time is
        // departureTime; with only arrivalTime, the lounge is Arrival; with neither, time is null
        // and the lounge is Arrival.
        val request = RideBookingRequest(
            origin = stationLessOrigin,
            destination = stationLessDestination,
            product = product,
            time = departureTime ?: arrivalTime,
            lounge = if (departureTime != null) Lounge.Departure else Lounge.Arrival
        )

        return CreateBookingRequestAction.Result.Success(request)
    }
}
