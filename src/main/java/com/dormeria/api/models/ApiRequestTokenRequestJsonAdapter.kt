/*
 * Serializes ApiRequestTokenRequest as a JSON object holding phone_number and code, both required
 * non-null strings handled by one shared String adapter. Parsing accepts the keys in any order and
 * ignores extra keys, and writing emits phone_number first, then code.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiRequestTokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiRequestTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone_number", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  /**
   * Capacity 44 fits the result exactly: 21 characters for the prefix and opening parenthesis, 22
   * for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ApiRequestTokenRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiRequestTokenRequest {
    var phoneNumber: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once with unexpectedNull, naming both the property and the
        // JSON key, before the object is built.
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phone_number", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiRequestTokenRequest(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
            reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiRequestTokenRequest?): Unit {
    // A null request is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
