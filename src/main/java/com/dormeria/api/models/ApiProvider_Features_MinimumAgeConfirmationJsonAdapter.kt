/*
 * Converts a MinimumAgeConfirmation to and from a JSON object with one integer field,
 * "minimum_age", delegating the number itself to Moshi's Int adapter. Reading walks the object's
 * keys and ignores unknown ones, and it fails unless the field is present and non-null. Writing
 * refuses a null value and emits just that one field.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiProvider_Features_MinimumAgeConfirmationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiProvider.Features.MinimumAgeConfirmation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("minimum_age")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "minimumAge")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ApiProvider.Features.MinimumAgeConfirmation")
      append(')')
    }

  override fun fromJson(reader: JsonReader): ApiProvider.Features.MinimumAgeConfirmation {
    var minimumAge: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "minimum_age" and -1 for any other name, so a repeated
      // "minimum_age" key overwrites the earlier value and the last one wins.
      when (reader.selectName(options)) {
        0 -> {
          minimumAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimumAge",
              "minimum_age", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input such as {"other": 1}, the loop only skips, minimumAge stays null and
    // missingProperty is thrown here; an explicit null was already rejected inside the loop.
    return ApiProvider.Features.MinimumAgeConfirmation(
        minimumAge = minimumAge ?: throw Util.missingProperty("minimumAge", "minimum_age", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiProvider.Features.MinimumAgeConfirmation?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minimum_age")
    intAdapter.toJson(writer, value_.minimumAge)
    writer.endObject()
  }
}
