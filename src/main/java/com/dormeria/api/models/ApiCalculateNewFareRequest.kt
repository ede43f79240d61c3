/*
 * Model holding a passenger list, serialized by Moshi under the key passengers.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCalculateNewFareRequest(val passengers: List<ApiPassengerSelection>)
