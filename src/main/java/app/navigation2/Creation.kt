/*
 * Parcelable navigation Destination carrying an optional product, origin, destination and booking
 * time; each field defaults to null, so any subset may be given.
 */
package app.navigation2

import app.booking2.Confirmation
import app.ride3.BookingTime
import geometry.GeoPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class Creation(
    val productId: String? = null,
    val origin: Confirmation<GeoPoint>? = null,
    val destination: Confirmation<GeoPoint>? = null,
    val bookingTime: Confirmation<BookingTime>? = null,
) : Destination()
