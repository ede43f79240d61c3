/*
 * Defines the contract for updating a ride's passengers: a single invoke returns a Single of a
 * sealed Result that callers can handle exhaustively.
 */
package com.dormeria.lib.passenger.options.actions

import com.dormeria.api.models.ApiRideResponse
import com.dormeria.domain.ride.models.Passenger
import com.dormeria.textref.TextRef
import io.reactivex.Single

fun interface UpdatePassengersOnRideAction {
    operator fun invoke(
        rideId: String,
        passengers: List<Passenger>,
        rideVersion: Int,
        fareVersion: Int,
    ): Single<Result>

    sealed class Result {
        data class Success(val ride: ApiRideResponse) : Result()

        object ConnectivityError : Result()

        // The default implementation fills message only from a 422 API response and leaves it null
        // otherwise.
        data class GenericError(
            val message: TextRef? = null,
        ) : Result()
    }
}
