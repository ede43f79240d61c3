/*
 * Defines a closed set of navigation and workflow signals; being sealed, a when over Signal can
 * cover every case without an else branch.
 */
package com.dormeria.ui.screens.ride.status.model

import com.dormeria.domain.ride.models.Passenger
import com.dormeria.domain.ride.models.creation.BookingConstraints
import com.dormeria.ui.screens.ride.rating.RatingArgs

sealed interface Signal {

    object NavigateBack : Signal

    object ClearOtherWorkflows : Signal

    data class NavigateToTicket(val ticketUrl: String) : Signal

    data class NavigateToRating(val ratingArgs: RatingArgs) : Signal

    object CompleteScene : Signal

    /**
     * Bundles passengers, constraints and ride id so all three travel together in one signal.
     */
    data class NavigateToEditPassengers(
        val passengers: List<Passenger>,
        val constraints: BookingConstraints,
        val rideId: String,
    ) : Signal
}
