/*
 * Maps the availability object between JSON and ApiRideInquiryResponse.Availability: available is
 * a required boolean, and next_availability is an optional Instant stored as nextAvailability. The
 * Instant adapter is looked up from the supplied Moshi in the constructor. That Moshi must
 * therefore provide one, and a failed lookup shows up when this adapter is built rather than on
 * the first parse.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

class ApiRideInquiryResponse_AvailabilityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiRideInquiryResponse.Availability>() {
  private val options: JsonReader.Options = JsonReader.Options.of("available", "next_availability")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "available")

  private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
      emptySet(), "nextAvailability")

  /**
   * The capacity of 57 is 21 for the prefix, 35 for the nested type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ApiRideInquiryResponse.Availability").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiRideInquiryResponse.Availability {
    var available: Boolean? = null
    var nextAvailability: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for available fails here, while leaving the name out fails only after
        // endObject through missingProperty.
        0 -> available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available", "available", reader)
        // The timestamp text accepted here is whatever the Instant adapter from Moshi accepts, and
        // a null stays null.
        1 -> nextAvailability = nullableInstantAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiRideInquiryResponse.Availability(
        available = available ?: throw Util.missingProperty("available", "available", reader),
        nextAvailability = nextAvailability
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiRideInquiryResponse.Availability?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available")
    booleanAdapter.toJson(writer, value_.available)
    // The JSON name differs from the property name, so this name must stay in step with the entry
    // in options.
    writer.name("next_availability")
    nullableInstantAdapter.toJson(writer, value_.nextAvailability)
    writer.endObject()
  }
}
