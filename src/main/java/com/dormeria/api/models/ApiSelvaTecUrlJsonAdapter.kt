/*
 * Converts ApiSelvaTecUrl to and from a JSON object holding one optional url key; no field is
 * required.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiSelvaTecUrlJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSelvaTecUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    /**
     * The nullable type lets a JSON null pass through as null rather than fail.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "url")

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiSelvaTecUrl").append(')') }

    public override fun fromJson(reader: JsonReader): ApiSelvaTecUrl {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key and an explicit null both leave url null, so {} and {"url": null}
                // give the same result.
                0 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSelvaTecUrl(
            url = url,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiSelvaTecUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        // When url is null, the writer's serializeNulls setting decides whether "url": null is
        // written or the key is dropped.
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
