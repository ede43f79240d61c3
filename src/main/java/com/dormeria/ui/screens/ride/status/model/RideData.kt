/*
 * Gathers one ride's details into a single value whose fields are all val, mixing API location and
 * route types with domain models. Origin, destination, passengers and booking constraints are
 * required; pickup, dropoff, payment, vehicle, route and similar details are nullable and may be
 * absent.
 */
package com.dormeria.ui.screens.ride.status.model

import android.net.Uri
import com.dormeria.api.models.ApiLocation
import com.dormeria.api.models.ApiRideResponse
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.domain.ride.models.Passenger
import com.dormeria.domain.ride.models.creation.BookingConstraints
import java.time.Instant
import java.time.ZoneId

/**
 * As a data class it compares by value, so fields change through copy.
 */
data class RideData(
    val rideId: String,
    val rideVersion: Int,
    val timezone: ZoneId,
    val origin: ApiLocation,
    val pickup: ApiLocation?,
    val dropoff: ApiLocation?,
    val destination: ApiLocation,
    val verificationCode: String?,
    val paymentPrice: PaymentPrice?,
    val paymentMethod: PaymentMethod?,
    val validForPassengerUntil: Instant?,
    val publicTransportUri: Uri?,
    val vehicleData: VehicleData?,
    val route: ApiRideResponse.Route?,
    val passengers: List<Passenger>,
    val bookingConstraints: BookingConstraints,
    val ticketUrl: String?,
    val supportsUpdatingPassengers: Boolean,
)
