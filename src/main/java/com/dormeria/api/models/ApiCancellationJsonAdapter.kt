/*
 * Converts ApiCancellation to and from a JSON object. The options table fixes the order of the
 * three keys, and the when branches in fromJson depend on that order. intAdapter handles
 * ride_version, and one nullable string adapter serves both code and
 * passenger_cancellation_reason. Fields are gathered into locals and the object is built only
 * after endObject.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCancellationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCancellation>() {
  /**
   * Indexes 0, 1 and 2 must stay in step with the when branches in fromJson, because reordering
   * these keys would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ride_version", "code",
      "passenger_cancellation_reason")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "rideVersion")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * The capacity is the exact result length: 21 for the prefix, 15 for the class name and 1 for
   * the closing parenthesis give 37.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiCancellation").append(')') }

  override fun fromJson(reader: JsonReader): ApiCancellation {
    var rideVersion: Int? = null
    var code: String? = null
    var cancellationReason: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, so unknown fields are skipped rather
      // than rejected. A repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> rideVersion = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rideVersion", "ride_version", reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> cancellationReason = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent ride_version throws missingProperty here, whereas an explicit JSON null was
    // already rejected inside the loop. Code and reason may stay null.
    return ApiCancellation(
        rideVersion = rideVersion ?: throw Util.missingProperty("rideVersion", "ride_version",
            reader),
        code = code,
        cancellationReason = cancellationReason
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiCancellation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, and null strings are passed through as null, so whether
    // they appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("ride_version")
    intAdapter.toJson(writer, value_.rideVersion)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("passenger_cancellation_reason")
    nullableStringAdapter.toJson(writer, value_.cancellationReason)
    writer.endObject()
  }
}
