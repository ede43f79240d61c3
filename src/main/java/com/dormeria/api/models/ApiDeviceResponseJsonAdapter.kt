/*
 * Maps ApiDeviceResponse to and from a JSON object with two required string keys, "id" and
 * "token". A single String adapter serves both fields. fromJson fills locals in whatever order the
 * keys arrive, then checks that both were seen before building the object. toJson writes id before
 * token.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiDeviceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDeviceResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "token")
    /**
     * Serves token as well, despite the "id" name passed to this lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    override fun toString(): String = "GeneratedJsonAdapter(ApiDeviceResponse)"

    override fun fromJson(reader: JsonReader): ApiDeviceResponse {
        reader.beginObject()
        var id: String? = null
        var token: String? = null
        while (reader.hasNext()) {
            // Index 0 is "id" and 1 is "token", following the order in options; a duplicated key
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                            "token", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"id":"a"} token is still null, so this throws missingProperty naming "token".
        return ApiDeviceResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiDeviceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
