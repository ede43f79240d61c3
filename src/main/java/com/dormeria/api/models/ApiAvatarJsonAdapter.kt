/*
 * Converts between a JSON object with one optional "versions" key and an ApiAvatar, leaving the
 * nested value to the adapter Moshi resolves for ApiAvatar.Versions. Unknown keys are skipped, and
 * an absent or null versions both produce ApiAvatar(versions = null).
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiAvatarJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAvatar>() {
    private val options = JsonReader.Options.of(
        "versions",
    )

    private val nullableVersionsAdapter: JsonAdapter<ApiAvatar.Versions?> = moshi.adapter(ApiAvatar.Versions::class.java, emptySet(), "versions")

    override fun fromJson(reader: JsonReader): ApiAvatar {
        var versions: ApiAvatar.Versions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> versions = nullableVersionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required here, so even {} parses, giving an avatar whose versions is null.
        return ApiAvatar(
            versions = versions,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAvatar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("versions")
        // A null versions is passed to the writer, and the writer's serializeNulls setting decides
        // whether the key appears.
        nullableVersionsAdapter.toJson(writer, value_.versions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiAvatar"})"
}
