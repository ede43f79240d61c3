/*
 * Converts ApiPoint values to and from JSON objects with numeric "lat" and "lng" keys, using one
 * Double adapter from Moshi for both. Reading accepts the keys in any order and skips unknown
 * ones. It builds the point only after the closing brace, once both coordinates have been seen.
 * Writing emits "lat" then "lng".
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ApiPointJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPoint>() {
  /**
   * selectName returns the index in this list: 0 for "lat", 1 for "lng", or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "lat")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiPoint").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiPoint {
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lat = doubleAdapter.fromJson(reader)
          // An explicit null, as in {"lat":null}, fails here with unexpectedNull rather than
          // counting as absent.
          if (lat == null) {
            throw Util.unexpectedNull("lat", "lat", reader)
          }
        }
        1 -> {
          lng = doubleAdapter.fromJson(reader)
          if (lng == null) {
            throw Util.unexpectedNull("lng", "lng", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value. A missing one throws only now, so {"lat":1.0} fails
    // here for "lng".
    return ApiPoint(
        lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng ?: throw Util.missingProperty("lng", "lng", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPoint?) {
    // A null point is refused; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}
