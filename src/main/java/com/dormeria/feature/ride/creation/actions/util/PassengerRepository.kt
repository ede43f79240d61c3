/*
 * Holds the preference keys and passenger-type strings that stored passenger data uses, plus the
 * contract for saving and reading back a single default passenger.
 */
package com.dormeria.feature.ride.creation.actions.util

import com.dormeria.domain.ride.models.Passenger

internal const val PREF_BAHNCARD_KEY = "RideOptions.bahncard"
internal const val PREF_BLUEBADGE_KEY = "RideOptions.bluebadge"
internal const val PREF_WHEELCHAIR_KEY = "RideOptions.wheelChair"
internal const val PREF_WALKER_KEY = "RideOptions.walker"
internal const val PREF_PUBLIC_TRANSPORT_TICKET_KEY = "RideOptions.publicTransportTicketPref"
internal const val PREF_PASSENGER_TYPE_KEY = "RideOptions.passengerType"

/**
 * When read back, these are compared with the stored type ignoring case, and they match
 * PassengerType names written on save.
 */
internal const val PASSENGER_TYPE_ADULT = "ADULT"
internal const val PASSENGER_TYPE_CHILD = "CHILD"
internal const val PASSENGER_TYPE_INFANT = "INFANT"

internal interface PassengerRepository {
    operator fun set(passenger: Passenger)
    operator fun get(): Passenger?
}
