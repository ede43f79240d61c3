package app.ride.details2

import ride.details.RideDetailsItem

/**
 * The rows a ride response maps to (RideDetailsMapper's result), in display order.
 */
data class RideDetails(val items: List<RideDetailsItem>)

/** The name DefaultFormatRideResponseForRideDetailsAction builds the rows under. */
typealias RideDetailsItems = RideDetails
