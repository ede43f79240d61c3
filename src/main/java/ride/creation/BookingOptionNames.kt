package ride.creation

import app.booking2.BookingConstraints
import app.booking2.PassengerOption

// The names DefaultCreateBookingOptionsAction reads.

/** Whether a passenger without a public transport ticket must give a name. */
internal val BookingConstraints.userNameRequired: Boolean
    get() = userShouldEnterNameIfNoPublicTransportTicket

internal val PassengerOption.optionId: String
    get() = id
