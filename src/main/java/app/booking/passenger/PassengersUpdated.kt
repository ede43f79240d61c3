package app.booking.passenger

import app.ride3.Passenger

/**
 * The passenger list the options screen hands back to the booking.
 */
data class PassengersUpdated(val passengers: List<Passenger>)
