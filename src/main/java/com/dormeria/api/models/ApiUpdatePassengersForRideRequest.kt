/*
 * Moshi serializes this class: passengers keeps its name, while rideVersion and fareVersion use
 * the keys ride_version and fare_version.
 */
package com.dormeria.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUpdatePassengersForRideRequest(
		val passengers : List<ApiPassengerSelection>,
		@Json(name = "ride_version") val rideVersion : Int,
		@Json(name = "fare_version") val fareVersion : Int
)
