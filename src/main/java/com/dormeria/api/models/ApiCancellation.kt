/*
 * Carries a ride cancellation's required version plus an optional code and passenger reason,
 * mapped from snake_case JSON keys.
 */
package com.dormeria.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCancellation(
  @Json(name = "ride_version") val rideVersion: Int,
  val code: String?,
  @Json(name = "passenger_cancellation_reason") val cancellationReason: String?
)
