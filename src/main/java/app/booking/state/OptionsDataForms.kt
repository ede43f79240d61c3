// The named-argument form of the Java OptionsData constructor (Kotlin cannot name Java parameters).
@file:JvmName("OptionsDataForms")

package app.booking.state

import app.booking2.BookingConstraints
import app.poi.Location2
import app.ride3.BookingTime
import com.dormeria.lib.api.models.ApiArea

/**
 * The named parameters start with origin and destination, but the call passes bookingTime first,
 * then origin, destination and the rest. Because that first argument is a BookingTime and not an
 * Address2, the inner call resolves to the constructor and not back to this function.
 */
fun OptionsData(
    origin: Location2.Address2,
    destination: Location2.Address2,
    bookingTime: BookingTime,
    options: BookingOptions,
    bookingConstraints: BookingConstraints,
    originArea: ApiArea,
    destinationArea: ApiArea,
    locationZoom: Float,
    rideSeries: RideSeries?,
): OptionsData = OptionsData(bookingTime, origin, destination, options, bookingConstraints, originArea, destinationArea, locationZoom, rideSeries)
