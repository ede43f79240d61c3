/*
 * Maps ApiRedeemedPromoCode to and from a JSON object with five keys, converting created_at
 * through an Instant adapter; only url may be null or absent. fromJson collects values into
 * nullable locals as keys arrive in any order and skips unknown keys. It checks the four required
 * keys only after the object closes. toJson always writes all five keys in the order id,
 * created_at, title, description, url.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

public class ApiRedeemedPromoCodeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiRedeemedPromoCode>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "created_at", "title", "description", "url")

  /**
   * Shared by id, title and description, and all three reject JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The lookup runs when this adapter is built, so a Moshi that lacks an Instant adapter fails at
   * construction rather than on the first parse.
   */
  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "createdAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiRedeemedPromoCode").append(')') }

  override fun fromJson(reader: JsonReader): ApiRedeemedPromoCode {
    var id: String? = null
    var createdAt: Instant? = null
    var title: String? = null
    var description: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> createdAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        // There is no null check here: an absent key and an explicit null both leave url null, and
        // a later duplicate key overwrites an earlier one.
        4 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiRedeemedPromoCode(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiRedeemedPromoCode?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("created_at")
    instantAdapter.toJson(writer, value_.createdAt)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    // The name is written even when url is null, and whether the pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
