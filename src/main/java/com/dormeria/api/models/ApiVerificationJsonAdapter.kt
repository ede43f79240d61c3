/*
 * Converts between JSON objects and `ApiVerification`, which has a required phone number string
 * and an optional boolean. `fromJson` reads both keys into nullable locals, skips anything else,
 * and throws only when `phone_number` is missing or null. `toJson` writes both keys in the same
 * order as `options`.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiVerificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiVerification>() {
  /**
   * Index 0 maps to `phone_number` and 1 to `us_data_transfer_accepted`, matching the `when`
   * branches in `fromJson`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone_number",
      "us_data_transfer_accepted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "phoneNumber")

  /**
   * Uses the boxed `Boolean` type so the flag can be absent or JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "usDataTransferAccepted")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiVerification").append(')') }

  public override fun fromJson(reader: JsonReader): ApiVerification = reader.run {
    var phoneNumber: String? = null
    var usDataTransferAccepted: Boolean? = null

    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("phoneNumber",
            "phone_number", this)
        // Absent and null both stay null; no default of false is substituted.
        1 -> usDataTransferAccepted = nullableBooleanAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Only `phoneNumber` is enforced here, so `{"us_data_transfer_accepted":true}` alone throws
    // `missingProperty` for `phoneNumber`.
    return ApiVerification(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", this),
        usDataTransferAccepted = usDataTransferAccepted
    )
  }

  /**
   * Rejects a null `ApiVerification` outright; wrap the adapter with `nullSafe()` when nulls must
   * be written.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiVerification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.run {
      beginObject()
      name("phone_number")
      stringAdapter.toJson(this, value_.phoneNumber)
      name("us_data_transfer_accepted")
      nullableBooleanAdapter.toJson(this, value_.usDataTransferAccepted)
      endObject()
    }
  }
}
