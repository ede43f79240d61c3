/*
 * Reads and writes one Assistance entry, an object whose title and text must be present and
 * non-null, plus an optional href. The two required strings share one String adapter, and href
 * goes through a nullable one. As a result, fromJson treats a missing or null href as null and
 * throws only for the two required fields.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiRideInquiryResponse_AssistanceJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiRideInquiryResponse.Assistance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "text", "href")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "href")

  /**
   * The capacity of 55 is 21 for the prefix, 33 for the nested type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ApiRideInquiryResponse.Assistance").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiRideInquiryResponse.Assistance {
    var title: String? = null
    var text: String? = null
    var href: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Title and text read through the same stringAdapter, so a null for either is caught by
        // these explicit checks rather than by the adapter.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        // There is no null check here: a JSON null and an absent href both leave href null, and a
        // repeated href overwrites any earlier value.
        2 -> href = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiRideInquiryResponse.Assistance(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        href = href
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiRideInquiryResponse.Assistance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("href")
    // The href name is always written. When the value is null, the writer's serializeNulls setting
    // decides whether the pair is emitted.
    nullableStringAdapter.toJson(writer, value_.href)
    writer.endObject()
  }
}
