/*
 * Keeps the default passenger in SharedPreferences as five boolean entries and one type string.
 * set writes each field to its own key. get reads them back into a Passenger. The booleans default
 * to false, so only the type entry decides whether a passenger exists. A missing or unrecognised
 * type makes get return null.
 */
package com.dormeria.feature.ride.creation.actions.util

import android.content.SharedPreferences
import com.dormeria.domain.ride.models.Passenger
import com.dormeria.domain.ride.models.PassengerType
import com.dormeria.lib.local.storage.nullablePersistedString
import com.dormeria.lib.local.storage.persistedBoolean
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import javax.inject.Inject

internal class SharedPrefsPassengerRepository @Inject constructor(prefs: SharedPreferences) : PassengerRepository {

    private val persistedBahncardOption =
        prefs.persistedBoolean(PREF_BAHNCARD_KEY, defaultValue = false)

    private val persistedBlueBadgeOption =
        prefs.persistedBoolean(PREF_BLUEBADGE_KEY, defaultValue = false)

    private val persistedWheelChairOption =
        prefs.persistedBoolean(PREF_WHEELCHAIR_KEY, defaultValue = false)

    private val persistedWalkerOption =
        prefs.persistedBoolean(PREF_WALKER_KEY, defaultValue = false)

    private val persistedPublicTicketOption =
        prefs.persistedBoolean(PREF_PUBLIC_TRANSPORT_TICKET_KEY, defaultValue = false)

    /**
     * The key is nullable so that its absence means no passenger has been saved.
     */
    private val persistedPassengerType =
        prefs.nullablePersistedString(PREF_PASSENGER_TYPE_KEY)

    override operator fun set(passenger: Passenger) {
        persistedBahncardOption.value = passenger.bahncard
        persistedBlueBadgeOption.value = passenger.bluebadge
        persistedWheelChairOption.value = passenger.wheelchair
        persistedWalkerOption.value = passenger.walker
        persistedPublicTicketOption.value = passenger.publicTransportTicket
        // Stores the enum name. For example, CHILD is stored as "CHILD" and get matches it through
        // PASSENGER_TYPE_CHILD.
        persistedPassengerType.value = passenger.type.name
    }

    override operator fun get(): Passenger? {
        val value = persistedPassengerType.value
        // The match ignores case, so a stored "child" also gives PassengerType.CHILD.
        val type = when {
            value == null -> null
            value.equals(PASSENGER_TYPE_ADULT, ignoreCase = true) -> PassengerType.ADULT
            value.equals(PASSENGER_TYPE_CHILD, ignoreCase = true) -> PassengerType.CHILD
            value.equals(PASSENGER_TYPE_INFANT, ignoreCase = true) -> PassengerType.INFANT
            else -> {
                // The level is checked before the message string is built.
                if (Logger.isLoggable(Severity.WARN)) {
                    Logger.logWarn(this, "Could not parse passenger type: $value", null)
                }
                null
            }
        } ?: return null

        // This line is reached only with a parsed type. Flags that were never written read as
        // false.
        return Passenger(
            type = type,
            wheelchair = persistedWheelChairOption.value,
            bahncard = persistedBahncardOption.value,
            walker = persistedWalkerOption.value,
            publicTransportTicket = persistedPublicTicketOption.value,
            bluebadge = persistedBlueBadgeOption.value
        )
    }
}
