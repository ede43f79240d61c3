/*
 * Serializes ApiCancellationVoucherRequest, whose JSON form holds a single required ride_version
 * integer. fromJson skips every other key and throws if ride_version is null or absent. toJson
 * writes exactly that one key.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCancellationVoucherRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCancellationVoucherRequest>() {
  /**
   * With only one name, selectName yields 0 for ride_version and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ride_version")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "rideVersion")

  /**
   * The capacity is 21 for the prefix plus 29 for the class name plus 1 for the closing
   * parenthesis, giving 51.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ApiCancellationVoucherRequest").append(')') }

  override fun fromJson(reader: JsonReader): ApiCancellationVoucherRequest {
    var rideVersion: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rideVersion = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rideVersion", "ride_version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an input of {}, the loop never assigns rideVersion, so this throws missingProperty
    // instead of building a request.
    return ApiCancellationVoucherRequest(
        rideVersion = rideVersion ?: throw Util.missingProperty("rideVersion", "ride_version",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiCancellationVoucherRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ride_version")
    intAdapter.toJson(writer, value_.rideVersion)
    writer.endObject()
  }
}
