/*
 * Builds the screen's RideData from an API ride response and the product it was booked under. Most
 * fields come from the ride, while the timezone, ride options and passenger-update support come
 * from the product. Private helpers derive the price, vehicle data and booking constraints, and
 * getRideData is the entry point used by RideResponseChangesMapper.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.api.models.ApiPassengerSelection
import com.dormeria.api.models.ApiProduct
import com.dormeria.api.models.ApiRideOptions
import com.dormeria.api.models.ApiRideResponse
import com.dormeria.api.models.ApiVehicle
import com.dormeria.domain.payment.actions.util.toPaymentMethod
import com.dormeria.domain.ride.models.PassengerType
import com.dormeria.domain.ride.models.creation.BookingConstraints
import com.dormeria.domain.ride.models.toPassenger
import com.dormeria.domain.ride.models.toPassengerType
import com.dormeria.ui.screens.ride.status.model.PaymentPrice
import com.dormeria.ui.screens.ride.status.model.RideData
import com.dormeria.ui.screens.ride.status.model.VehicleData

internal fun ApiRideResponse.getRideData(product: ApiProduct) = RideData(
    rideId = id,
    rideVersion = version,
    timezone = product.timezone,
    origin = origin,
    pickup = pickup,
    dropoff = dropoff,
    destination = destination,
    verificationCode = booking?.verificationCode,
    paymentMethod = paymentMethod?.toPaymentMethod(),
    paymentPrice = getPaymentPrice(),
    validForPassengerUntil = validForPassengerUntil,
    publicTransportUri = publicTransportUri,
    vehicleData = getVehicleData(),
    route = route,
    passengers = passengers.map(ApiPassengerSelection::toPassenger),
    bookingConstraints = getBookingConstraints(product.rideOptions, vehicle),
    ticketUrl = ticket?.ticketUrl,
    supportsUpdatingPassengers = product.supportsUpdatingPassengersOnRide
)

/**
 * Returns null when the ride has no fare.
 */
private fun ApiRideResponse.getPaymentPrice(): PaymentPrice? = fare?.let { fare ->
    val finalPrice = fare.finalPrice
    // Only bookingPrice is checked for zero, so a zero booking price gives NoCharge even if a
    // finalPrice is present.
    if (fare.bookingPrice.amount == 0) {
        PaymentPrice.NoCharge
    } else {
        // A present finalPrice overrides amount and currency, while type always comes from
        // bookingPriceType; for example, a booking price of 500 with a finalPrice of 450 gives a
        // Charge of 450.
        PaymentPrice.Charge(
            amount = finalPrice?.amount ?: fare.bookingPrice.amount,
            type = fare.bookingPriceType,
            currency = finalPrice?.currency ?: fare.bookingPrice.currency
        )
    }
}

/**
 * Returns null when no vehicle is assigned.
 */
private fun ApiRideResponse.getVehicleData(): VehicleData? = vehicle?.let { vehicle ->
    VehicleData(
        licensePlate = vehicle.licensePlate,
        name = vehicle.nickname
    )
}

/**
 * Without a vehicle, seats and bags fall back to 0, while the wheelchair and rollator limits
 * always come from the product's ride options.
 */
private fun getBookingConstraints(options: ApiRideOptions, vehicle: ApiVehicle?) = BookingConstraints(
    passengerTypes = options.passengers.getSupportedTypes(),
    seats = vehicle?.seats ?: 0,
    wheelchairs = options.maxWheelchairs,
    rollators = options.maxWalkers,
    bags = vehicle?.storageSpaces ?: 0,
    bahncard = options.passengers.bahncard,
    blueBadge = options.passengers.bluebadge,
    hasPublicTransportTicket = options.passengers.publicTransportTicket
)

/**
 * Passenger types for which toPassengerType yields null are left out of the list.
 */
private fun ApiRideOptions.Passenger.getSupportedTypes(): List<PassengerType> = passengerTypes
    .mapNotNull { it.type.toPassengerType() }
