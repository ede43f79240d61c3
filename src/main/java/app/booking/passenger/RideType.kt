package app.booking.passenger

/** The ride the passenger dialog edits passengers for, under the name the dialog uses. */
typealias RideType = RideReference
