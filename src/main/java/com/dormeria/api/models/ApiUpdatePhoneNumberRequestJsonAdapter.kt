/*
 * Reads and writes ApiUpdatePhoneNumberRequest as a JSON object with the string keys phone_number
 * and code, both handled by one shared String adapter. Both keys must be present and non-null when
 * reading, and unknown keys are skipped.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiUpdatePhoneNumberRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiUpdatePhoneNumberRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone_number", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiUpdatePhoneNumberRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ApiUpdatePhoneNumberRequest {
    reader.beginObject()
    var phoneNumber: String? = null
    var code: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unmatched keys are dropped together with their values, so extra fields in the body do
          // not fail the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phoneNumber", "phone_number", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        else -> continue
      }
    }
    reader.endObject()
    // A key that never appeared is still null here and fails with its JSON name, so a body holding
    // only phone_number throws for code.
    return ApiUpdatePhoneNumberRequest(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
            reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiUpdatePhoneNumberRequest?) {
    // A null request throws rather than being written as JSON null, and wrapping the adapter with
    // nullSafe covers that case.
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
