package app.ride3

import java.io.Serializable
import java.time.Instant

/**
 * When a ride is wanted: as soon as possible, or at a fixed time that is either the departure or
 * the arrival. Serializable, so a Confirmation holding one can travel in a Parcel.
 */
sealed class BookingTime : Serializable {

    data object Now : BookingTime()

    data class Exact(
        val instant: Instant,
        val departureOrArrival: DepartureOrArrival,
    ) : BookingTime()
}
