/*
 * Holds client settings read from JSON: four required URLs, four contact fields that may be null,
 * and a default map center and zoom level. Each @Json name maps a snake_case key to a camelCase
 * property; sms_support_number is read into smsPhoneNumber.
 */
package com.dormeria.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to true, Moshi uses the dedicated ApiClientInfoJsonAdapter class in
 * this package instead of reflection.
 */
@JsonClass(generateAdapter = true)
public data class ApiClientInfo(

    @Json(name = "distribution_url")
    public val distributionUrl: String,

    @Json(name = "terms_of_service_url")
    public val termsOfServiceUrl: String,

    @Json(name = "privacy_policy_url")
    public val privacyPolicyUrl: String,

    @Json(name = "imprint_url")
    public val imprintUrl: String,

    @Json(name = "help_url")
    public val helpUrl: String?,

    @Json(name = "support_email")
    public val supportEmail: String?,

    @Json(name = "sms_support_number")
    public val smsPhoneNumber: String?,

    @Json(name = "phone_number")
    public val phoneNumber: String?,

    @Json(name = "default_map_center_lat")
    public val mapCenterLat: Double,

    @Json(name = "default_map_center_lng")
    public val mapCenterLng: Double,

    @Json(name = "default_map_zoom_level")
    public val mapZoomLevel: Float
)
