/*
 * Reads and writes ApiRatingRequest JSON: a required ride_version, six optional integer ratings
 * and an optional comment. fromJson matches keys against a fixed name table, keeps the last value
 * seen for each key, and skips unrecognised keys together with their values. It builds the request
 * only after the object closes. toJson emits every key in table order and passes null ratings and
 * a null comment to the nullable adapters instead of leaving them out.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiRatingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRatingRequest>() {
  /**
   * Index order matters: 0 is ride_version, 1 to 6 are the ratings and 7 is comment, matching the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ride_version", "ride_rating",
      "waiting_time_rating", "punctuality_rating", "driver_rating", "vehicle_rating",
      "service_rating", "comment")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "rideVersion")

  /**
   * This uses the boxed type (javaObjectType) so that a JSON null yields null instead of an error;
   * all six ratings share it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rideRating")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "comment")

  /**
   * 38 is the exact output length: a 21-character prefix, the 16-character class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiRatingRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiRatingRequest {
    var rideVersion: Int? = null
    var rideRating: Int? = null
    var waitingTimeRating: Int? = null
    var punctualityRating: Int? = null
    var driverRating: Int? = null
    var vehicleRating: Int? = null
    var serviceRating: Int? = null
    var comment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rideVersion = intAdapter.fromJson(reader)
          // ride_version is the only key rejected when it is explicitly null, so
          // {"ride_version":null} throws here.
          if (rideVersion == null) throw Util.unexpectedNull("rideVersion", "ride_version", reader)
        }
        1 -> rideRating = nullableIntAdapter.fromJson(reader)
        2 -> waitingTimeRating = nullableIntAdapter.fromJson(reader)
        3 -> punctualityRating = nullableIntAdapter.fromJson(reader)
        4 -> driverRating = nullableIntAdapter.fromJson(reader)
        5 -> vehicleRating = nullableIntAdapter.fromJson(reader)
        6 -> serviceRating = nullableIntAdapter.fromJson(reader)
        7 -> comment = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with only ratings, such as {"ride_rating":5}, reaches this line with rideVersion
    // still null and fails.
    if (rideVersion == null) throw Util.missingProperty("rideVersion", "ride_version", reader)
    return ApiRatingRequest(
      rideVersion = rideVersion,
      rideRating = rideRating,
      waitingTimeRating = waitingTimeRating,
      punctualityRating = punctualityRating,
      driverRating = driverRating,
      vehicleRating = vehicleRating,
      serviceRating = serviceRating,
      comment = comment
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiRatingRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ride_version")
    intAdapter.toJson(writer, value_.rideVersion)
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
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.endObject()
  }
}
