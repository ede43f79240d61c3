/*
 * Reads and writes ApiDeviceRequest as a JSON object holding a single required string, "token".
 * Any other key is skipped, and a null or missing token makes fromJson throw instead of returning
 * an object.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiDeviceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDeviceRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "token")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "token")

    override fun toString(): String = "GeneratedJsonAdapter(ApiDeviceRequest)"

    override fun fromJson(reader: JsonReader): ApiDeviceRequest {
        reader.beginObject()
        var token: String? = null
        while (reader.hasNext()) {
            // selectName gives 0 for "token" and -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> {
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
        return ApiDeviceRequest(
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    /**
     * Always writes exactly one key, and a null value_ throws NullPointerException before anything
     * is written.
     */
    override fun toJson(writer: JsonWriter, value_: ApiDeviceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
