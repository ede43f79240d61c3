/*
 * Converts ApiPurchasingCreditPackage to and from JSON with snake_case keys. fromJson stores each
 * recognised key in a local nullable variable and builds the object only after the closing brace.
 * It rejects a cost, value or payment_method that is absent or null, but lets
 * paypal_secure_element stay null. toJson writes all four keys in a fixed order through the same
 * shared adapters.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiPurchasingCreditPackageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPurchasingCreditPackage>() {
  /**
   * Each name's position here is the index that selectName returns, so the when branches in
   * fromJson must follow this order; reordering the names without renumbering the branches would
   * send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cost", "value", "payment_method",
      "paypal_secure_element")

  /**
   * cost and value share this adapter because both are plain Ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cost")

  private val apiPaymentMethodAdapter: JsonAdapter<ApiPaymentMethod> =
      moshi.adapter(ApiPaymentMethod::class.java, emptySet(), "paymentMethod")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paypalSecureElement")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiPurchasingCreditPackage").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiPurchasingCreditPackage {
    var cost: Int? = null
    var value: Int? = null
    var paymentMethod: ApiPaymentMethod? = null
    var paypalSecureElement: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"cost":5,"cost":7} yields a cost of 7.
      when (reader.selectName(options)) {
        0 -> {
          cost = intAdapter.fromJson(reader)
          if (cost == null) throw Util.unexpectedNull("cost", "cost", reader)
        }
        1 -> {
          value = intAdapter.fromJson(reader)
          if (value == null) throw Util.unexpectedNull("value__", "value", reader)
        }
        2 -> {
          paymentMethod = apiPaymentMethodAdapter.fromJson(reader)
          if (paymentMethod == null) throw Util.unexpectedNull("paymentMethod", "payment_method",
              reader)
        }
        // An absent key and an explicit JSON null both leave this null, so the built object cannot
        // tell them apart.
        3 -> paypalSecureElement = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (cost == null) throw Util.missingProperty("cost", "cost", reader)
    if (value == null) throw Util.missingProperty("value__", "value", reader)
    if (paymentMethod == null) throw Util.missingProperty("paymentMethod", "payment_method", reader)
    return ApiPurchasingCreditPackage(
      cost = cost,
      value = value,
      paymentMethod = paymentMethod,
      paypalSecureElement = paypalSecureElement
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPurchasingCreditPackage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cost")
    intAdapter.toJson(writer, value_.cost)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.name("payment_method")
    apiPaymentMethodAdapter.toJson(writer, value_.paymentMethod)
    writer.name("paypal_secure_element")
    // A null element reaches the writer as a JSON null, and the writer's serializeNulls setting
    // decides whether the pair is kept or dropped.
    nullableStringAdapter.toJson(writer, value_.paypalSecureElement)
    writer.endObject()
  }
}
