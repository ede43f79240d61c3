package com.dormeria.feature.ride.creation.actions

import com.dormeria.domain.ride.models.Passenger

/**
 * Persists the given passenger as the default passenger.
 */
public fun interface SaveDefaultPassengerAction {
    /**
     * This is a fun interface, so a lambda can supply it.
     */
    public operator fun invoke(passenger: Passenger)
}
