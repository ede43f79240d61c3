/*
 * Describes one passenger by type and five boolean flags, serializable as a whole.
 */
package com.dormeria.domain.ride.models

import java.io.Serializable

data class Passenger(
    val type: PassengerType,
    val wheelchair: Boolean,
    val bahncard: Boolean,
    val walker: Boolean,
    val publicTransportTicket: Boolean,
    val bluebadge: Boolean,
) : Serializable
