/*
 * Parcelable description of a booking-constraints change: Edit carries the passenger and its
 * index, while Add carries only the constraints and reports no passenger.
 */
package app.passengers

import android.os.Parcelable
import app.booking2.BookingConstraints
import app.ride3.Passenger
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class ConstraintChange : Parcelable {
    abstract val constraints: BookingConstraints
    abstract val passenger: Passenger?

    @Parcelize
    data class Edit(
        override val constraints: BookingConstraints,
        override val passenger: Passenger,
        val index: Int
    ) : ConstraintChange()

    @Parcelize
    data class Add(override val constraints: BookingConstraints) : ConstraintChange() {
        // Constant null, so it is left out of the parcel.
        @IgnoredOnParcel
        override val passenger: Nothing? = null
    }
}
