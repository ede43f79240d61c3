package apimodel

import com.squareup.moshi.Json
import json.EnumJsonName

/** A rating criterion a product asks its passengers about after a ride; unknown names read as UNSUPPORTED. */
@EnumJsonName(name = "UNSUPPORTED")
enum class ApiRatingCriteria {
    @Json(name = "ride_rating") RIDE_RATING,
    @Json(name = "waiting_time_rating") WAITING_TIME_RATING,
    @Json(name = "punctuality_rating") PUNCTUALITY_RATING,
    @Json(name = "driver_rating") DRIVER_RATING,
    @Json(name = "vehicle_rating") VEHICLE_RATING,
    @Json(name = "service_rating") SERVICE_RATING,
    @Json(name = "vehicle_cleanliness_rating") VEHICLE_CLEANLINESS_RATING,
    UNSUPPORTED,
}
