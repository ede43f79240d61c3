/*
 * Parcelable choice between an existing ride, identified by its id, and a new ride.
 */
package app.booking.passenger

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RideReference : Parcelable {

    @Parcelize
    data class ExistingRide(val rideId: String) : RideReference()

    @Parcelize
    data object NewRide : RideReference()
}
