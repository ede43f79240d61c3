/*
 * Converts ApiWelsaVikType to and from a JSON object with four required keys. The keys "id",
 * "title" and "description" share one String adapter, and "price_object" fills the property price
 * through a nested ApiMoney adapter. Reading matches keys by index in any order and skips unknown
 * ones. An explicit null fails at once, while a missing key fails only after the object closes.
 * Writing emits the four keys in a fixed order.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiWelsaVikTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiWelsaVikType>() {
  /**
   * selectName returns 0 for "id", 1 for "title", 2 for "description" and 3 for "price_object", or
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "price_object")

  /**
   * One adapter decodes all three text fields, so each field's null check is done separately
   * below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val apiMoneyAdapter: JsonAdapter<ApiMoney> = moshi.adapter<ApiMoney>(ApiMoney::class.java,
      emptySet(), "price")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiWelsaVikType").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiWelsaVikType {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var price: ApiMoney? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        3 -> {
          // The whole nested "price_object" value is read by the ApiMoney adapter, and its null is
          // reported under the JSON name "price_object".
          price = apiMoneyAdapter.fromJson(reader)
          if (price == null) {
            throw Util.unexpectedNull("price", "price_object", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order. For example {"title":"a"} fails on "id"
    // first, even though "description" and "price_object" are also missing.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (description == null) {
      throw Util.missingProperty("description", "description", reader)
    }
    if (price == null) {
      throw Util.missingProperty("price", "price_object", reader)
    }
    // All four values have been null-checked above, so they can be passed to the constructor
    // directly.
    return ApiWelsaVikType(
        id,
        title,
        description,
        price
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiWelsaVikType?) {
    // A null value is refused here; nullable ApiWelsaVikType values need the adapter wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("price_object")
    apiMoneyAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
