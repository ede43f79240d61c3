package com.dormeria.lib.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The adapter of ApiArea in the form Moshi's code generation gives it (found by name through
 * @JsonClass(generateAdapter = true)), so that a plain Moshi without the model factory, as the area
 * serializers build one, can write and read an area.
 */
class ApiAreaJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<ApiArea>() {
    override fun fromJson(reader: JsonReader): ApiArea? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var type: String? = null
        var coordinates: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "type" -> type = reader.nextString()
                "coordinates" -> coordinates = reader.readJsonValue()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return ApiArea(
            type ?: throw JsonDataException("Required value 'type' missing at ${reader.path}"),
            coordinates as? List<List<List<List<Double>>>> ?: throw JsonDataException("Required value 'coordinates' missing at ${reader.path}"),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiArea?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("type").value(value.type)
        writer.name("coordinates").jsonValue(value.coordinates)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ApiArea)"
}
