/*
 * Converts ApiUpdatePassengersForRideRequest to and from a JSON object keyed passengers,
 * ride_version and fare_version. Reading fills local nullables while walking the object and builds
 * the request only once the object closes, so all three keys are required and none may be JSON
 * null. Writing emits the same three keys in that fixed order.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiUpdatePassengersForRideRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiUpdatePassengersForRideRequest>() {
  /**
   * The key order sets the indexes selectName returns, 0 for passengers through 2 for
   * fare_version, and the when branches in fromJson match on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("passengers", "ride_version",
      "fare_version")

  private val listOfApiPassengerSelectionAdapter:
      JsonAdapter<List<ApiPassengerSelection>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiPassengerSelection::class.java), emptySet(), "passengers")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "rideVersion")

  /**
   * Capacity 55 fits the label exactly: 21 characters of prefix, 33 of class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ApiUpdatePassengersForRideRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ApiUpdatePassengersForRideRequest {
    reader.beginObject()
    var passengers: List<ApiPassengerSelection>? = null
    var rideVersion: Int? = null
    var fareVersion: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, so the last one wins, and an explicit null
        // throws here instead of reaching the missing-key check after endObject.
        0 -> passengers = listOfApiPassengerSelectionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("passengers", "passengers", reader)
        1 -> rideVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rideVersion",
            "ride_version", reader)
        2 -> fareVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fareVersion",
            "fare_version", reader)
        else -> continue
      }
    }
    reader.endObject()
    return ApiUpdatePassengersForRideRequest(
        passengers = passengers ?: throw Util.missingProperty("passengers", "passengers", reader),
        rideVersion = rideVersion ?: throw Util.missingProperty("rideVersion", "ride_version",
            reader),
        fareVersion = fareVersion ?: throw Util.missingProperty("fareVersion", "fare_version",
            reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiUpdatePassengersForRideRequest?) {
    // A null request throws rather than being written as JSON null, so callers must wrap the
    // adapter with nullSafe to write an absent value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("passengers")
    listOfApiPassengerSelectionAdapter.toJson(writer, value_.passengers)

    writer.name("ride_version")
    intAdapter.toJson(writer, value_.rideVersion)

    writer.name("fare_version")
    intAdapter.toJson(writer, value_.fareVersion)

    writer.endObject()
  }
}
