/*
 * Converts between the ride-inquiry API models and the InquireRideAction request and result types.
 * Outgoing, a request's origin and destination come from per-variant accessors, and createLocation
 * turns each domain address plus a time into an API location. Incoming, a response becomes either
 * a Valid result, through toAvailable, or an Invalid one, through toInvalid. Both results take
 * assistance from the first entry in the response.
 */
package com.dormeria.feature.ride.creation.actions

import com.dormeria.api.models.ApiProduct
import com.dormeria.api.models.ApiRideInquiryRequest
import com.dormeria.api.models.ApiRideInquiryResponse
import com.dormeria.api.models.ApiRideOptions
import com.dormeria.domain.ride.models.creation.BookingConstraints
import com.dormeria.domain.ride.models.toPassengerType
import com.dormeria.feature.ride.creation.domain.Assistance
import com.dormeria.feature.ride.creation.domain.Location
import java.time.Instant

/**
 * The Origin and Destination variants both carry an origin, and a Time request has none.
 */
internal val InquireRideAction.Request.origin: Location.Address?
    get() = when (this) {
        is InquireRideAction.Request.Time -> null
        is InquireRideAction.Request.Origin -> origin
        is InquireRideAction.Request.Destination -> origin
    }

/**
 * Only the Destination variant has a destination, so Origin and Time requests give null here.
 */
internal val InquireRideAction.Request.destination: Location.Address?
    get() = when (this) {
        is InquireRideAction.Request.Time -> null
        is InquireRideAction.Request.Destination -> destination
        is InquireRideAction.Request.Origin -> null
    }

/**
 * Throws IllegalArgumentException when the response has no area, but the booking constraints
 * inside the Valid result may still be null.
 */
internal fun ApiRideInquiryResponse.toAvailable(product: ApiProduct): InquireRideAction.Result.Valid {
    val area = constraints.area

    // requireNotNull smart-casts area to non-null, which the Valid constructor needs.
    requireNotNull(area) { "area missing from response: ${constraints}" }

    // Later assistance entries are ignored, and an empty list gives null.
    val assistance = assistances.firstOrNull()?.toAssistance()
    val bookingConstraints = constraints
        .run {
            createConstraints(
                product = product,
                maxPassengers = maxPassengers,
                maxWheelchairs = maxWheelchairs,
                maxWalkers = maxWalkers,
                maxStorageSpaces = maxStorageSpaces
            )
        }

    return InquireRideAction.Result.Valid(area, bookingConstraints, assistance)
}

private fun createConstraints(
    product: ApiProduct,
    maxPassengers: Int?,
    maxWheelchairs: Int?,
    maxWalkers: Int?,
    maxStorageSpaces: Int?
): BookingConstraints? {

    // If any one of the four limits is missing, no constraints are built at all rather than a
    // partial set.
    if (maxPassengers == null || maxWheelchairs == null || maxWalkers == null || maxStorageSpaces == null) {
        return null
    }

    val passenger = product.rideOptions.passengers
    // Any type whose toPassengerType gives null is dropped by mapNotNull, so the list can be
    // shorter than passengerTypes.
    val supportedTypes = passenger.getSupportedTypes()
    val bahncard = passenger.bahncard
    val bluebadge = passenger.bluebadge
    val publicTransportTicket = passenger.publicTransportTicket

    return BookingConstraints(
        maxPassengers = maxPassengers,
        maxWheelchairs = maxWheelchairs,
        maxWalkers = maxWalkers,
        maxStorageSpaces = maxStorageSpaces,
        supportedPassengerTypes = supportedTypes,
        supportsBahncard = bahncard,
        supportsBluebadge = bluebadge,
        supportsPublicTransport = publicTransportTicket
    )
}

private fun ApiRideOptions.Passenger.getSupportedTypes() = passengerTypes.mapNotNull { it.type.toPassengerType() }

/**
 * Each flag is true if its error code appears at least once in errors, and other codes set no
 * flag.
 */
internal fun ApiRideInquiryResponse.toInvalid() = InquireRideAction.Result.Invalid(
        isServiceNotAvailable = errors.any { it == ApiRideInquiryResponse.Error.SERVICE_NOT_AVAILABLE },
        isOriginOutsideOfServiceArea = errors.any { it == ApiRideInquiryResponse.Error.ORIGIN_OUTSIDE_OF_SERVICE_AREA },
        isDestinationOutsideOfServiceArea = errors.any { it == ApiRideInquiryResponse.Error.DESTINATION_OUTSIDE_OF_SERVICE_AREA },
        nextAvailability = availability.nextAvailability,
        assistance = assistances.firstOrNull()?.toAssistance()
    )

private fun ApiRideInquiryResponse.Assistance.toAssistance() = Assistance(title = title, text = text, ctaUrl = href)

/**
 * A null location still gives a Location that carries only the time. countryCode is always null,
 * and the station id is sent in the address field.
 */
internal fun createLocation(location: Location.Address?, time: Instant?) =
    ApiRideInquiryRequest.Location(
        lat = location?.point?.latitude,
        lon = location?.point?.longitude,
        name = location?.locationName,
        street = location?.streetName,
        countryCode = null,
        zip = location?.postalCode,
        city = location?.city,
        county = location?.county,
        country = location?.country,
        time = time,
        address = location?.stationId
    )
