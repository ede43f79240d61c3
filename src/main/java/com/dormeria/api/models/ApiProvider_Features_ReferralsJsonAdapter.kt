/*
 * Converts a Referrals value to and from a JSON object holding one string field, "description",
 * using Moshi's String adapter for the value. Reading skips keys it does not know and insists that
 * "description" appears with a non-null value. Writing rejects null and emits only that field.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiProvider_Features_ReferralsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiProvider.Features.Referrals>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ApiProvider.Features.Referrals")
      append(')')
    }

  override fun fromJson(reader: JsonReader): ApiProvider.Features.Referrals {
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "description"; for -1 both the unknown name and its whole value are skipped, so
      // the reader lands on the next key even when that value is a nested object or array.
      when (reader.selectName(options)) {
        0 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "description" never appeared, for example in {}, the local is still null and
    // missingProperty is thrown after the object has been fully consumed.
    return ApiProvider.Features.Referrals(
        description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiProvider.Features.Referrals?): Unit {
    // The parameter type allows null, but a null is refused here, so callers that need to write
    // null must use the nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
