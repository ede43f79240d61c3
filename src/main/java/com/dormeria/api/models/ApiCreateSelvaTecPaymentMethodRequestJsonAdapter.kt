/*
 * Converts ApiCreateSelvaTecPaymentMethodRequest to and from a JSON object whose single key,
 * payment_method_type, holds an ApiSelvaTecType decoded by an adapter taken from Moshi. Reading
 * skips unknown keys and throws if that key is missing or null. Writing emits only that one key.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiCreateSelvaTecPaymentMethodRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCreateSelvaTecPaymentMethodRequest>() {
  /**
   * Only payment_method_type can match, at index 0; every other key yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_method_type")

  private val apiSelvaTecTypeAdapter: JsonAdapter<ApiSelvaTecType> =
      moshi.adapter(ApiSelvaTecType::class.java, emptySet(), "type")

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ApiCreateSelvaTecPaymentMethodRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ApiCreateSelvaTecPaymentMethodRequest {
    var type: ApiSelvaTecType? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null and an absent key both end in an error, through unexpectedNull here and
        // through missingProperty after the loop.
        0 -> type = apiSelvaTecTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "payment_method_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The Kotlin property is named type, while the JSON key is payment_method_type.
    return ApiCreateSelvaTecPaymentMethodRequest(
        type = type ?: throw Util.missingProperty("type", "payment_method_type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiCreateSelvaTecPaymentMethodRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_method_type")
    apiSelvaTecTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
