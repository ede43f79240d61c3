/*
 * Single-field model whose verificationCode Moshi maps to the JSON key verification_code.
 */
package com.dormeria.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBookingResponse(
    @Json(name = "verification_code")
    val verificationCode: String
)
