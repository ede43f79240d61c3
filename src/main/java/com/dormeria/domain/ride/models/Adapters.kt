/*
 * Converts passengers between the domain and API models, copying every boolean flag unchanged and
 * translating the passenger type between the two enums.
 */
package com.dormeria.domain.ride.models

import com.dormeria.api.models.ApiPassengerSelection
import com.dormeria.api.models.ApiPassengerType
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity

fun Passenger.toApiPassengerSelection() = ApiPassengerSelection(
    type = type.toApiPassengerType(),
    wheelchair = wheelchair,
    bahncard = bahncard,
    walker = walker,
    publicTransportTicket = publicTransportTicket,
    bluebadge = bluebadge,
)

/**
 * The when is exhaustive, so a new PassengerType value will not compile until it is mapped here.
 */
private fun PassengerType.toApiPassengerType() = when (this) {
    PassengerType.INFANT -> ApiPassengerType.INFANT
    PassengerType.CHILD -> ApiPassengerType.CHILD
    PassengerType.ADULT -> ApiPassengerType.ADULT
}

/**
 * An unsupported API type falls back to ADULT, so an UNSUPPORTED passenger comes back as ADULT
 * after a round trip.
 */
fun ApiPassengerSelection.toPassenger() = Passenger(
    type = type.toPassengerType() ?: PassengerType.ADULT,
    wheelchair = wheelchair,
    bahncard = bahncard,
    walker = walker,
    publicTransportTicket = publicTransportTicket,
    bluebadge = bluebadge,
)

/**
 * Returns null only for UNSUPPORTED, logging a warning if WARN is enabled, and leaves the fallback
 * to the caller.
 */
fun ApiPassengerType.toPassengerType() = when (this) {
    ApiPassengerType.INFANT -> PassengerType.INFANT
    ApiPassengerType.CHILD -> PassengerType.CHILD
    ApiPassengerType.ADULT -> PassengerType.ADULT
    ApiPassengerType.UNSUPPORTED -> {
        if (Logger.isLoggable(Severity.WARN)) {
            Logger.logWarn(this, "Unsupported passenger type: $this", null)
        }
        null
    }
}
