/*
 * Reads and writes ApiRedeemReferralCodeRequest as a one-key JSON object, mapping the JSON key
 * referral_code to the Kotlin property code in both directions.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiRedeemReferralCodeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiRedeemReferralCodeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("referral_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("ApiRedeemReferralCodeRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiRedeemReferralCodeRequest {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For any key other than referral_code, selectName returns -1 without consuming the name, so
      // the name is skipped before its value. A repeated referral_code key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
            "referral_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves code null and throws here. An explicit null has already thrown inside
    // the loop, so the two cases give different error messages.
    return ApiRedeemReferralCodeRequest(
        code = code ?: throw Util.missingProperty("code", "referral_code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiRedeemReferralCodeRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referral_code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
