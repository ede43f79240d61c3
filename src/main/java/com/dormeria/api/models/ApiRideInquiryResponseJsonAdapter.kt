/*
 * Converts the top-level ride inquiry response between JSON and ApiRideInquiryResponse by handing
 * each of its four members to a nested adapter, which is obtained from the supplied Moshi once, at
 * construction. fromJson walks the object's names through the options table and lets the nested
 * adapters read each value. It skips unknown names and builds the result only after endObject, so
 * all four members must be present and non-null. toJson writes the same four names in a fixed
 * order through the same nested adapters.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiRideInquiryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiRideInquiryResponse>() {
  /**
   * Option indexes 0 to 3 match the when branches in fromJson, so reordering these names without
   * renumbering the branches would send values to the wrong adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availability",
      "constraints", "errors", "assistances")

  private val availabilityAdapter: JsonAdapter<ApiRideInquiryResponse.Availability> =
      moshi.adapter(ApiRideInquiryResponse.Availability::class.java, emptySet(), "availability")

  private val constraintsAdapter: JsonAdapter<ApiRideInquiryResponse.Constraints> =
      moshi.adapter(ApiRideInquiryResponse.Constraints::class.java, emptySet(), "constraints")

  /**
   * The parameterized List type makes Moshi return one adapter that reads and writes the whole
   * array, not a single element.
   */
  private val listOfErrorAdapter: JsonAdapter<List<ApiRideInquiryResponse.Error>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ApiRideInquiryResponse.Error::class.java), emptySet(), "errors")

  private val listOfAssistanceAdapter: JsonAdapter<List<ApiRideInquiryResponse.Assistance>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ApiRideInquiryResponse.Assistance::class.java), emptySet(), "assistances")

  /**
   * The capacity of 44 is the exact length of the result: 21 characters of prefix, 22 of type name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiRideInquiryResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiRideInquiryResponse {
    var availability: ApiRideInquiryResponse.Availability? = null
    var constraints: ApiRideInquiryResponse.Constraints? = null
    var errors: List<ApiRideInquiryResponse.Error>? = null
    var assistances: List<ApiRideInquiryResponse.Assistance>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name repeats, the later value overwrites the earlier one. A value that is present but
      // null fails at once, while an absent one fails only after endObject with a missing-property
      // error.
      when (reader.selectName(options)) {
        0 -> availability = availabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availability", "availability", reader)
        1 -> constraints = constraintsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("constraints", "constraints", reader)
        2 -> errors = listOfErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
        3 -> assistances = listOfAssistanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assistances", "assistances", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader on the next name, so extra
          // fields in the response are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiRideInquiryResponse(
        availability = availability ?: throw Util.missingProperty("availability", "availability", reader),
        constraints = constraints ?: throw Util.missingProperty("constraints", "constraints", reader),
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
        assistances = assistances ?: throw Util.missingProperty("assistances", "assistances", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiRideInquiryResponse?) {
    if (value_ == null) {
      // Null is rejected here, so a caller that must write null wraps this adapter with nullSafe,
      // as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availability")
    availabilityAdapter.toJson(writer, value_.availability)
    writer.name("constraints")
    constraintsAdapter.toJson(writer, value_.constraints)
    writer.name("errors")
    listOfErrorAdapter.toJson(writer, value_.errors)
    writer.name("assistances")
    listOfAssistanceAdapter.toJson(writer, value_.assistances)
    writer.endObject()
  }
}
