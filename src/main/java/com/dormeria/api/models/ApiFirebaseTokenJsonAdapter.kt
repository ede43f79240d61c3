/*
 * Converts between ApiFirebaseToken and a JSON object with the keys "jwt" and "encryption_key",
 * using one shared String adapter for both fields. fromJson reads keys in any order into local
 * variables and skips keys it does not know. It builds the token only after the closing brace is
 * consumed. toJson writes both keys back under the same names, so its output reads back through
 * fromJson.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiFirebaseTokenJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFirebaseToken>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 and 1 in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jwt", "encryption_key")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jwt")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiFirebaseToken").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiFirebaseToken {
        var jwt: String? = null
        var encryptionKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jwt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jwt", "jwt", reader)
                }
                1 -> {
                    encryptionKey = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("encryptionKey", "encryption_key", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required: an absent key throws here, while an explicit JSON null has
        // already thrown inside the loop.
        return ApiFirebaseToken(
            jwt = jwt ?: throw Util.missingProperty("jwt", "jwt", reader),
            encryptionKey = encryptionKey ?: throw Util.missingProperty("encryptionKey", "encryption_key", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiFirebaseToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jwt")
        stringAdapter.toJson(writer, value_.jwt)
        writer.name("encryption_key")
        stringAdapter.toJson(writer, value_.encryptionKey)
        writer.endObject()
    }
}
