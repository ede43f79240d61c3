/*
 * Reads and writes ApiCancellationVoucher as a JSON object in which all five keys are required and
 * none may be null. fromJson gathers the values into nullable locals and constructs the voucher
 * after endObject, throwing missingProperty for any key never seen. fee_object is delegated to the
 * ApiMoney adapter, and both timestamps share one Instant adapter obtained from the Moshi passed
 * in.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.Instant

class ApiCancellationVoucherJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCancellationVoucher>() {
  /**
   * Indexes 0 to 4 map to the when branches in fromJson, so keys must be added or reordered in
   * both places together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "code", "fee_object",
      "valid_until", "updated_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val apiMoneyAdapter: JsonAdapter<ApiMoney> = moshi.adapter(ApiMoney::class.java,
      emptySet(), "feeObject")

  /**
   * This one adapter serves both valid_until and updated_at, so both timestamps use whatever
   * format the Instant adapter on moshi reads and writes.
   */
  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
      emptySet(), "validUntil")

  /**
   * 44 is the exact result length: 21 for the prefix, 22 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiCancellationVoucher").append(')') }

  override fun fromJson(reader: JsonReader): ApiCancellationVoucher {
    var type: String? = null
    var code: String? = null
    var feeObject: ApiMoney? = null
    var validUntil: Instant? = null
    var updatedAt: Instant? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike ApiCancellation's code, every field here throws unexpectedNull on an explicit
        // JSON null, so a null type or code ends the read with an exception.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> feeObject = apiMoneyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("feeObject", "fee_object", reader)
        3 -> validUntil = instantAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("validUntil", "valid_until", reader)
        4 -> updatedAt = instantAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("updatedAt", "updated_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The named arguments are evaluated in the order written, so if several keys are missing, only
    // the first one (type before code, and so on) is reported.
    return ApiCancellationVoucher(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        feeObject = feeObject ?: throw Util.missingProperty("feeObject", "fee_object", reader),
        validUntil = validUntil ?: throw Util.missingProperty("validUntil", "valid_until", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiCancellationVoucher?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all five keys in the same order as options, each through the same adapter that reads
    // it back.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("fee_object")
    apiMoneyAdapter.toJson(writer, value_.feeObject)
    writer.name("valid_until")
    instantAdapter.toJson(writer, value_.validUntil)
    writer.name("updated_at")
    instantAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
