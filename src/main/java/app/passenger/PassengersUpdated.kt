package app.passenger

import com.dormeria.lib.api.models.ApiRideResponse

/**
 * The ride's passengers were updated; [ride] is the ride as the server now has it.
 */
internal data class PassengersUpdated(val ride: ApiRideResponse) : PassengerAction()
