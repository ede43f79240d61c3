/*
 * Limits for a booking: which passenger types are allowed, maximum counts of passengers,
 * wheelchairs, walkers and storage spaces, and which passenger flags are supported.
 */
package com.dormeria.domain.ride.models.creation

import com.dormeria.domain.ride.models.PassengerType
import java.io.Serializable

data class BookingConstraints(
    val supportedPassengerTypes: List<PassengerType>,
    val maxPassengers: Int,
    val maxWheelchairs: Int,
    val maxWalkers: Int,
    val maxStorageSpaces: Int,
    val bahncardSupported: Boolean,
    val bluebadgeSupported: Boolean,
    val publicTransportTicketSupported: Boolean,
) : Serializable
