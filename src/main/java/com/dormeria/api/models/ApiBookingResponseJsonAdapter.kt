/*
 * Reads and writes ApiBookingResponse as a JSON object whose one key, verification_code, is
 * required and must not be null. fromJson skips any other keys, keeps the last verification_code
 * seen, and throws if it was null or never appeared. toJson rejects a null response object and
 * writes the single key.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiBookingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBookingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("verification_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "verificationCode")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiBookingResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiBookingResponse {
        // Stays null until the key is read, so the check after endObject can report a missing key
        // separately from a JSON null.
        var verificationCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> verificationCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("verificationCode", "verification_code", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name; for an
                    // object or array value the whole nested structure is consumed.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point with verificationCode still null means the key never appeared, so
        // missingProperty is thrown instead of unexpectedNull.
        return ApiBookingResponse(
                verificationCode = verificationCode ?: throw
                        Util.missingProperty("verificationCode", "verification_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiBookingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verification_code")
        stringAdapter.toJson(writer, value_.verificationCode)
        writer.endObject()
    }
}
