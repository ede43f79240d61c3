/*
 * Converts between JSON objects with `lat`, `lng` and `heading` and `ApiVehiclePosition`. `lat`
 * and `lng` are required doubles, while `heading` is an optional float. `fromJson` collects values
 * by key index and validates them at the end, and `toJson` writes the three keys in fixed order.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiVehiclePositionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiVehiclePosition>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng", "heading")

  /**
   * Serves both `lat` and `lng`.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "lat")

  /**
   * Requests the boxed `java.lang.Float` rather than primitive `float`, so the adapter can yield
   * null for a `heading` that is absent or null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
      emptySet(), "heading")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiVehiclePosition").append(')') }

  public override fun fromJson(reader: JsonReader): ApiVehiclePosition = reader.run {
    var lat: Double? = null
    var lng: Double? = null
    var heading: Float? = null

    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // An explicit null `lat` or `lng` throws, naming both the Kotlin property and the JSON
        // key.
        0 -> lat = doubleAdapter.fromJson(this) ?: throw Util.unexpectedNull("lat", "lat", this)
        1 -> lng = doubleAdapter.fromJson(this) ?: throw Util.unexpectedNull("lng", "lng", this)
        2 -> heading = nullableFloatAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // For example, `{"lat":1.0,"heading":90}` ends the loop with `lng` still null and throws
    // `missingProperty` for `lng`.
    return ApiVehiclePosition(
        lat = lat ?: throw Util.missingProperty("lat", "lat", this),
        lng = lng ?: throw Util.missingProperty("lng", "lng", this),
        heading = heading
    )
  }

  /**
   * A null value throws; wrap the adapter with `nullSafe()` to write nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiVehiclePosition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.run {
      beginObject()
      name("lat")
      doubleAdapter.toJson(this, value_.lat)
      name("lng")
      doubleAdapter.toJson(this, value_.lng)
      name("heading")
      nullableFloatAdapter.toJson(this, value_.heading)
      endObject()
    }
  }
}
