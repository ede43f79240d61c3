/*
 * Produces default booking options for a new ride: exactly one passenger and no extra space. The
 * passenger saved in PassengerRepository is reused if it satisfies the given BookingConstraints.
 * Otherwise a new passenger of a supported type is made, with every flag off.
 */
package com.dormeria.feature.ride.creation.actions

import com.dormeria.domain.ride.models.Passenger
import com.dormeria.domain.ride.models.PassengerType
import com.dormeria.domain.ride.models.creation.BookingConstraints
import com.dormeria.feature.ride.creation.actions.util.PassengerRepository
import com.dormeria.feature.ride.creation.domain.BookingOptions

import javax.inject.Inject

internal class DefaultCreateBookingOptionsAction @Inject constructor(
    private val passengerRepository: PassengerRepository
) : CreateBookingOptionsAction {

    override operator fun invoke(constraints: BookingConstraints): BookingOptions {
        return BookingOptions(
            listOf(getPassenger(constraints)),
            extraSpace = false
        )
    }

    private fun getPassenger(constraints: BookingConstraints): Passenger {
        // A saved passenger that fails the constraints is only skipped for this booking; this code
        // does not change the repository.
        return getSavedPassenger()?.takeIf { isValid(it, constraints) }
            ?: createDefaultPassenger(constraints)
    }

    private fun getSavedPassenger(): Passenger? {
        return passengerRepository.get()
    }

    /**
     * Every flag the passenger has set must be allowed by the constraints. For example, walker set
     * to true needs maxWalkers of at least 1, while walker set to false passes that check whatever
     * maxWalkers is.
     */
    private fun isValid(passenger: Passenger, constraints: BookingConstraints): Boolean {
        return passenger.type in constraints.supportedPassengerTypes &&
            (!passenger.wheelchair || constraints.maxWheelchairs >= 1) &&
            (!passenger.walker || constraints.maxWalkers >= 1) &&
            (!passenger.bahncard || constraints.bahncardSupported) &&
            (!passenger.publicTransportTicket || constraints.publicTransportTicketSupported) &&
            (!passenger.bluebadge || constraints.bluebadgeSupported)
    }

    private fun createDefaultPassenger(constraints: BookingConstraints): Passenger {
        // Takes the last type in ageComparator order. An empty supportedPassengerTypes makes
        // last() throw NoSuchElementException.
        val type = constraints.supportedPassengerTypes.sortedWith(PassengerType.ageComparator).last()
        return Passenger(
            type,
            bahncard = false,
            publicTransportTicket = false,
            wheelchair = false,
            walker = false,
            bluebadge = false
        )
    }
}
