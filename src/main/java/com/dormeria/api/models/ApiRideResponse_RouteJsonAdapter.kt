/*
 * Converts between ApiRideResponse.Route and a JSON object with one optional "track" key. The
 * nested value is handled by the adapter Moshi supplies for ApiTrack. Reading accepts a missing or
 * null track, and writing always emits the key.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiRideResponse_RouteJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiRideResponse.Route>() {
  /**
   * selectName returns 0 for "track" and -1 for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("track")

  private val trackAdapter: JsonAdapter<ApiTrack?> = moshi.adapter(ApiTrack::class.java, emptySet(),
      "track")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiRideResponse.Route").append(')') }

  public override fun fromJson(reader: JsonReader): ApiRideResponse.Route {
    // Starting at null means an absent key leaves track null. A repeated key keeps the last value
    // read.
    var track: ApiTrack? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> track = trackAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiRideResponse.Route(
        track = track
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiRideResponse.Route?) {
    // Null values are rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("track")
    // The key is written even when track is null.
    trackAdapter.toJson(writer, value_.track)
    writer.endObject()
  }
}
