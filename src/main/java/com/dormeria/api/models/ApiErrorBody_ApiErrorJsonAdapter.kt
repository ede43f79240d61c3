/*
 * Converts the API error object between JSON and ApiErrorBody.ApiError, where message and code are
 * both required strings. fromJson collects each known field into a local and skips any other key.
 * It builds the object only after the whole JSON object has been read. toJson writes both fields,
 * message first and then code.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiErrorBody_ApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorBody.ApiError>() {
    private val options: JsonReader.Options = JsonReader.Options
        .of("message", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    public override fun toString(): String {
        // Capacity 43 is the exact length of the result: 21 characters for the prefix, 21 for the
        // type name and 1 for the closing parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("ApiErrorBody.ApiError").append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): ApiErrorBody.ApiError {
        var message: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the field's index in options, or -1 for an unlisted name; a key
            // that appears twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON fails here with missingProperty, whereas an explicit null has
        // already failed with unexpectedNull.
        return ApiErrorBody.ApiError(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiErrorBody.ApiError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
