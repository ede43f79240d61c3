/*
 * Converts ApiWelsaVikPurchaseRequest to and from a JSON object with three keys. The key
 * "personal_discount_type_id" maps to the property welsaVikTypeId, "payment_method" goes through a
 * nested ApiPaymentMethod adapter, and "paypal_secure_element" is optional. Reading takes the keys
 * in any order, skips unknown keys and checks the two required properties after the object closes.
 * Writing always emits all three names in a fixed order.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ApiWelsaVikPurchaseRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiWelsaVikPurchaseRequest>() {
  /**
   * The position of each name here is the index that selectName returns to the when branches
   * below; -1 means an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "personal_discount_type_id",
      "payment_method",
      "paypal_secure_element")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "welsaVikTypeId")

  private val apiPaymentMethodAdapter: JsonAdapter<ApiPaymentMethod> =
      moshi.adapter<ApiPaymentMethod>(ApiPaymentMethod::class.java, emptySet(), "paymentMethod")

  /**
   * This separate nullable adapter lets the third key hold JSON null. The String adapter above
   * rejects null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "paypalSecureElement")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ApiWelsaVikPurchaseRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiWelsaVikPurchaseRequest {
    var welsaVikTypeId: String? = null
    var paymentMethod: ApiPaymentMethod? = null
    var paypalSecureElement: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for this key fails at once. A key that is simply absent is caught after
          // endObject instead.
          welsaVikTypeId = stringAdapter.fromJson(reader)
          if (welsaVikTypeId == null) {
            throw Util.unexpectedNull("welsaVikTypeId", "personal_discount_type_id", reader)
          }
        }
        1 -> {
          paymentMethod = apiPaymentMethodAdapter.fromJson(reader)
          if (paymentMethod == null) {
            throw Util.unexpectedNull("paymentMethod", "payment_method", reader)
          }
        }
        // An absent key and an explicit null both leave paypalSecureElement as null, and neither
        // raises an error.
        2 -> paypalSecureElement = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required properties are checked in this order, so when both are missing the error names
    // "personal_discount_type_id".
    if (welsaVikTypeId == null) {
      throw Util.missingProperty("welsaVikTypeId", "personal_discount_type_id", reader)
    }
    if (paymentMethod == null) {
      throw Util.missingProperty("paymentMethod", "payment_method", reader)
    }
    return ApiWelsaVikPurchaseRequest(welsaVikTypeId, paymentMethod,
        paypalSecureElement)
  }

  override fun toJson(writer: JsonWriter, value_: ApiWelsaVikPurchaseRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personal_discount_type_id")
    stringAdapter.toJson(writer, value_.welsaVikTypeId)
    writer.name("payment_method")
    apiPaymentMethodAdapter.toJson(writer, value_.paymentMethod)
    writer.name("paypal_secure_element")
    // A null paypalSecureElement is passed to the nullable adapter unchanged. How it appears in
    // the output depends on that adapter and the writer.
    nullableStringAdapter.toJson(writer, value_.paypalSecureElement)
    writer.endObject()
  }
}
