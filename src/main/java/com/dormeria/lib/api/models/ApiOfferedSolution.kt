package com.dormeria.lib.api.models

import com.squareup.moshi.Json
import json.EnumJsonName
import transport.PublicTransportType

/**
 * One way of making an inquired or offered ride: the hops from origin to destination (walks,
 * public transport, the on-demand ride) and the fare of the whole.
 */
data class ApiOfferedSolution(
    val id: String,
    val hops: List<Hop> = emptyList(),
    val fare: ApiFareResponse? = null,
    /** Whether this solution can be booked (the booking sheet's bookable flag); true unless the server says no. */
    val available: Boolean = true,
) {
    val solutionId: String get() = id

    data class Hop(
        val type: TransportMode,
        /** Seconds. */
        val duration: Int = 0,
        val origin: ApiLocation,
        val destination: ApiLocation,
        val details: Details? = null,
        val vehicle: ApiVehicle? = null,
    ) {
        val transportMode: TransportMode get() = type

        @EnumJsonName(name = "UNSUPPORTED")
        enum class TransportMode {
            @Json(name = "walk") WALK,
            @Json(name = "public_transport") PUBLIC_TRANSPORT,
            @Json(name = "drt") DRT,
            @Json(name = "unsupported") UNSUPPORTED,
        }

        data class Details(
            @Json(name = "transport_type") val transportType: PublicTransportType? = null,
            @Json(name = "display_name") val displayName: String? = null,
            @Json(name = "short_name") val shortName: String? = null,
        ) {
            val publicTransportType: PublicTransportType? get() = transportType
        }
    }
}
