/*
 * Maps ApiPurchasedCreditPackage to and from a JSON object whose only key, "balance_object", holds
 * an ApiMoney. Reading and writing both hand that value to the Moshi ApiMoney adapter fetched once
 * in the constructor, so that adapter decides the nested format.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiPurchasedCreditPackageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPurchasedCreditPackage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("balance_object")

  private val apiMoneyAdapter: JsonAdapter<ApiMoney> = moshi.adapter(ApiMoney::class.java, emptySet(),
      "balance")

  /**
   * The capacity of 47 equals the output length: a 21-character prefix, the 25-character class
   * name and one closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiPurchasedCreditPackage").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiPurchasedCreditPackage {
    var balance: ApiMoney? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          balance = apiMoneyAdapter.fromJson(reader)
          if (balance == null) throw Util.unexpectedNull("balance", "balance_object", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so an absent key fails only once the whole object has been
    // consumed; an explicit null already failed inside the loop.
    if (balance == null) throw Util.missingProperty("balance", "balance_object", reader)
    return ApiPurchasedCreditPackage(
      balance = balance
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPurchasedCreditPackage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balance_object")
    apiMoneyAdapter.toJson(writer, value_.balance)
    writer.endObject()
  }
}
