/*
 * Reads and writes ApiUserFlags as a JSON object with a required integer version and three
 * optional boolean flags: terms_accepted, minimum_age_confirmed and analytics_tracking. One boxed
 * Boolean adapter serves all three flags, so each flag may be absent or null and then stays null
 * in the result. Unknown keys are skipped while reading, and writing emits all four keys in fixed
 * order.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiUserFlagsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiUserFlags>() {
  /**
   * Indexes follow this list, so 0 is version and 3 is analytics_tracking in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "terms_accepted",
      "minimum_age_confirmed", "analytics_tracking")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "termsAccepted")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiUserFlags").append(')') }

  public override fun fromJson(reader: JsonReader): ApiUserFlags {
    reader.beginObject()
    var version: Int? = null
    var termsAccepted: Boolean? = null
    var minimumAgeConfirmed: Boolean? = null
    var analyticsTracking: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Only version rejects null, while the flags below accept it.
        0 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
            reader)
        1 -> termsAccepted = nullableBooleanAdapter.fromJson(reader)
        2 -> minimumAgeConfirmed = nullableBooleanAdapter.fromJson(reader)
        3 -> analyticsTracking = nullableBooleanAdapter.fromJson(reader)
        else -> continue
      }
    }
    reader.endObject()
    return ApiUserFlags(
        version = version ?: throw Util.missingProperty("version", "version", reader),
        termsAccepted = termsAccepted,
        minimumAgeConfirmed = minimumAgeConfirmed,
        analyticsTracking = analyticsTracking
        )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiUserFlags?) {
    // Null is refused rather than written, so a nullSafe wrapper is needed to write an absent
    // ApiUserFlags.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value_.version)

    writer.name("terms_accepted")
    nullableBooleanAdapter.toJson(writer, value_.termsAccepted)

    writer.name("minimum_age_confirmed")
    nullableBooleanAdapter.toJson(writer, value_.minimumAgeConfirmed)

    writer.name("analytics_tracking")
    nullableBooleanAdapter.toJson(writer, value_.analyticsTracking)

    writer.endObject()
  }
}
