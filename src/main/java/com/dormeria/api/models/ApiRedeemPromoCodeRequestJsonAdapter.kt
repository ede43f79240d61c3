/*
 * Converts ApiRedeemPromoCodeRequest to and from a JSON object with the keys code and
 * promo_code_type. Each value goes through an adapter that is fetched from the given Moshi when
 * this adapter is built. Reading gathers the fields in any order into local variables and builds
 * the object only after the closing brace, so both keys must be present and non-null. Writing
 * emits both keys in a fixed order.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiRedeemPromoCodeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiRedeemPromoCodeRequest>() {
  /**
   * Option indices match the when branches in fromJson: 0 is code and 1 is promo_code_type, so
   * reordering these strings without changing the branches would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "promo_code_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val apiPromoCodeTypeAdapter: JsonAdapter<ApiPromoCodeType> =
      moshi.adapter(ApiPromoCodeType::class.java, emptySet(), "promoCodeType")

  /**
   * Capacity 47 is the exact length of the result: 21 characters for the prefix with its
   * parenthesis, 25 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("ApiRedeemPromoCodeRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiRedeemPromoCodeRequest {
    var code: String? = null
    var promoCodeType: ApiPromoCodeType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> promoCodeType = apiPromoCodeTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("promoCodeType", "promo_code_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiRedeemPromoCodeRequest(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        promoCodeType = promoCodeType ?: throw Util.missingProperty("promoCodeType",
            "promo_code_type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiRedeemPromoCodeRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("promo_code_type")
    apiPromoCodeTypeAdapter.toJson(writer, value_.promoCodeType)
    writer.endObject()
  }
}
