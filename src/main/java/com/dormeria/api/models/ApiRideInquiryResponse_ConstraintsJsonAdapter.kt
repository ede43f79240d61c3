/*
 * Maps the constraints object between JSON and ApiRideInquiryResponse.Constraints, in which every
 * member is optional: an area plus four integer limits. fromJson never throws for missing or null
 * members, so an empty object {} yields Constraints with all five properties null. A single boxed
 * Int adapter serves all four limits. The snake_case JSON names map to camelCase properties in
 * both directions.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiRideInquiryResponse_ConstraintsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiRideInquiryResponse.Constraints>() {
  /**
   * The order here fixes the when branches: 0 is area, 1 max_passengers, 2 max_wheelchairs, 3
   * max_walkers and 4 max_storage_spaces.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("area", "max_passengers",
      "max_wheelchairs", "max_walkers", "max_storage_spaces")

  private val nullableApiAreaAdapter: JsonAdapter<ApiArea?> = moshi.adapter(ApiArea::class.java,
      emptySet(), "area")

  /**
   * javaObjectType requests the boxed Integer type, so a JSON null can come back as null for any
   * of the four limits.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxPassengers")

  /**
   * The capacity of 56 is 21 for the prefix, 34 for the nested type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ApiRideInquiryResponse.Constraints").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiRideInquiryResponse.Constraints {
    var area: ApiArea? = null
    var maxPassengers: Int? = null
    var maxWheelchairs: Int? = null
    var maxWalkers: Int? = null
    var maxStorageSpaces: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated name overwrites the earlier value, and a later null replaces an earlier area.
        0 -> area = nullableApiAreaAdapter.fromJson(reader)
        1 -> maxPassengers = nullableIntAdapter.fromJson(reader)
        2 -> maxWheelchairs = nullableIntAdapter.fromJson(reader)
        3 -> maxWalkers = nullableIntAdapter.fromJson(reader)
        4 -> maxStorageSpaces = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names and their values are dropped, so new server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every argument may be null, so no missing-property check is needed before construction.
    return ApiRideInquiryResponse.Constraints(
        area = area,
        maxPassengers = maxPassengers,
        maxWheelchairs = maxWheelchairs,
        maxWalkers = maxWalkers,
        maxStorageSpaces = maxStorageSpaces
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiRideInquiryResponse.Constraints?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are written even when their values are null. The writer's serializeNulls
    // setting decides whether those pairs appear in the output.
    writer.beginObject()
    writer.name("area")
    nullableApiAreaAdapter.toJson(writer, value_.area)
    writer.name("max_passengers")
    nullableIntAdapter.toJson(writer, value_.maxPassengers)
    writer.name("max_wheelchairs")
    nullableIntAdapter.toJson(writer, value_.maxWheelchairs)
    writer.name("max_walkers")
    nullableIntAdapter.toJson(writer, value_.maxWalkers)
    writer.name("max_storage_spaces")
    nullableIntAdapter.toJson(writer, value_.maxStorageSpaces)
    writer.endObject()
  }
}
