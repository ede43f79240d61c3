/*
 * Reads and writes ApiCalculateNewFareRequest as a JSON object holding one required array,
 * passengers. The element adapter comes from Moshi through a List<ApiPassengerSelection> type
 * built once at construction. fromJson skips unknown keys, keeps the last passengers value seen
 * and throws if it was null or absent. toJson refuses a null request and writes the list under its
 * key.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiCalculateNewFareRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCalculateNewFareRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("passengers")

    /**
     * The parameterized List type tells Moshi to decode each array element as
     * ApiPassengerSelection rather than a generic value.
     */
    private val listOfApiPassengerSelectionAdapter: JsonAdapter<List<ApiPassengerSelection>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiPassengerSelection::class.java), emptySet(), "passengers")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ApiCalculateNewFareRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiCalculateNewFareRequest {
        // Null until the key is read, which lets the check after endObject distinguish a missing
        // key from a parsed list.
        var passengers: List<ApiPassengerSelection>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array passes and gives an empty list; only a JSON null for passengers
                // throws here.
                0 -> passengers = listOfApiPassengerSelectionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("passengers", "passengers", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value too keeps the reader positioned on the next name,
                    // including when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent passengers throws missingProperty, which is separate from the unexpectedNull
        // thrown inside the loop.
        return ApiCalculateNewFareRequest(
                passengers = passengers ?: throw Util.missingProperty("passengers", "passengers",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCalculateNewFareRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("passengers")
        listOfApiPassengerSelectionAdapter.toJson(writer, value_.passengers)
        writer.endObject()
    }
}
