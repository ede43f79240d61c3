/*
 * Serialises ApiRatingResponse, which pairs a required string id with six optional integer
 * ratings. fromJson scans the object once, assigns each known key by its index in the options
 * table and discards all other keys. It then throws if id never appeared or was null. toJson
 * writes id first and then each rating key in a fixed order, whatever their values.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiRatingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRatingResponse>() {
  /**
   * The rating keys match ApiRatingRequestJsonAdapter's table, but this table has id at index 0
   * and no ride_version or comment; indices 1 to 6 must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ride_rating",
      "waiting_time_rating", "punctuality_rating", "driver_rating", "vehicle_rating",
      "service_rating")

  /**
   * This adapter is non-null, and the check after the read turns a null id into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rideRating")

  /**
   * 39 is the output length: a 21-character prefix, the 17-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiRatingResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiRatingResponse {
    var id: String? = null
    var rideRating: Int? = null
    var waitingTimeRating: Int? = null
    var punctualityRating: Int? = null
    var driverRating: Int? = null
    var vehicleRating: Int? = null
    var serviceRating: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) throw Util.unexpectedNull("id", "id", reader)
        }
        // Ratings are optional: an absent key and a JSON null both yield null, and nothing here
        // checks the range of the values.
        1 -> rideRating = nullableIntAdapter.fromJson(reader)
        2 -> waitingTimeRating = nullableIntAdapter.fromJson(reader)
        3 -> punctualityRating = nullableIntAdapter.fromJson(reader)
        4 -> driverRating = nullableIntAdapter.fromJson(reader)
        5 -> vehicleRating = nullableIntAdapter.fromJson(reader)
        6 -> serviceRating = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id can still be null here only if the key never appeared, because an explicit null already
    // threw in the id branch.
    if (id == null) throw Util.missingProperty("id", "id", reader)
    return ApiRatingResponse(
      id = id,
      rideRating = rideRating,
      waitingTimeRating = waitingTimeRating,
      punctualityRating = punctualityRating,
      driverRating = driverRating,
      vehicleRating = vehicleRating,
      serviceRating = serviceRating
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiRatingResponse?) {
    if (value_ == null) {
      // The parameter is nullable because of the JsonAdapter signature, but a null root value is
      // refused here instead of being written as a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("ride_rating")
    nullableIntAdapter.toJson(writer, value_.rideRating)
    writer.name("waiting_time_rating")
    nullableIntAdapter.toJson(writer, value_.waitingTimeRating)
    writer.name("punctuality_rating")
    nullableIntAdapter.toJson(writer, value_.punctualityRating)
    writer.name("driver_rating")
    nullableIntAdapter.toJson(writer, value_.driverRating)
    writer.name("vehicle_rating")
    nullableIntAdapter.toJson(writer, value_.vehicleRating)
    writer.name("service_rating")
    nullableIntAdapter.toJson(writer, value_.serviceRating)
    writer.endObject()
  }
}
