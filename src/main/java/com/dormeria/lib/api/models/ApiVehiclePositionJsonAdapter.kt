/*
 * Reads and writes a vehicle position as a JSON object with "lat", "lng" and an optional
 * "heading". fromJson collects the fields in any order and skips unknown names. It builds the
 * position only after the object closes, so a missing coordinate fails with the reader's path.
 */
package com.dormeria.lib.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The adapter of ApiVehiclePosition in the form Moshi's code generation gives it (found by name
 * through @JsonClass(generateAdapter = true)), so that the plain Moshi of the Firebase vehicle
 * position detector can read a decrypted position.
 */
class ApiVehiclePositionJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<ApiVehiclePosition>() {
    override fun fromJson(reader: JsonReader): ApiVehiclePosition? {
        // A JSON null for the whole position yields null rather than an error.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var lat: Double? = null
        var lng: Double? = null
        var heading: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "lat" -> lat = reader.nextDouble()
                "lng" -> lng = reader.nextDouble()
                "heading" -> heading = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextDouble().toFloat()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return ApiVehiclePosition(
            lat ?: throw JsonDataException("Required value 'lat' missing at ${reader.path}"),
            lng ?: throw JsonDataException("Required value 'lng' missing at ${reader.path}"),
            heading,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiVehiclePosition?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("lat").value(value.lat)
        writer.name("lng").value(value.lng)
        // A null heading goes to the writer as a null Number, so whether the "heading" name
        // appears depends on the writer's serializeNulls setting.
        writer.name("heading").value(value.heading)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ApiVehiclePosition)"
}
