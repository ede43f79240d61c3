/*
 * Carries an optional product id, origin, destination, booking time, ride id and solution id
 * across Android Parcel boundaries. Strings are written with writeString and the three
 * Confirmation values with writeSerializable. StartDataCreator reads them back in the same
 * sequence, and CREATOR exposes it to the Parcelable framework.
 */
package app.di4

import android.os.Parcel
import android.os.Parcelable
import app.booking2.Confirmation
import app.ride3.BookingTime
import geometry.GeoPoint

data class StartData(
    val productId: String? = null,
    val origin: Confirmation<GeoPoint>? = null,
    val destination: Confirmation<GeoPoint>? = null,
    val bookingTime: Confirmation<BookingTime?>? = null,
    val rideId: String? = null,
    val solutionId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes must match the reads in createFromParcel one for one; swapping two lines
     * on either side would shift every later value into the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeSerializable(origin)
        out.writeSerializable(destination)
        out.writeSerializable(bookingTime)
        out.writeString(rideId)
        out.writeString(solutionId)
    }

    class StartDataCreator : Parcelable.Creator<StartData> {
        override fun createFromParcel(parcel: Parcel): StartData {
            return StartData(
                productId = parcel.readString(),
                origin = parcel.readSerializable() as Confirmation<GeoPoint>?,
                destination = parcel.readSerializable() as Confirmation<GeoPoint>?,
                bookingTime = parcel.readSerializable() as Confirmation<BookingTime?>?,
                rideId = parcel.readString(),
                solutionId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StartData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartData> = StartDataCreator()
    }
}
