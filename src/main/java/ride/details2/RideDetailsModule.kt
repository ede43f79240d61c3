package ride.details2

/** Module of the ride details component: the id of the ride the screen shows. */
class RideDetailsModule(val rideId: String)
