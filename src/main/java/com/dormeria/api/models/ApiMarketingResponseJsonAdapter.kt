/*
 * Converts ApiMarketingResponse to and from a JSON object with Moshi, and maps the keys created_at
 * and updated_at onto createdAt and updatedAt. The String, Instant and ApiAuthenticatedUser child
 * adapters are looked up once, at construction, and both directions share them. fromJson gathers
 * each field into a local and builds the object only after the closing brace, so a missing or null
 * field raises a Moshi error and no partial object is made. toJson writes all five keys in a fixed
 * order.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.Instant

public class ApiMarketingResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiMarketingResponse>() {
    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers in fromJson; for example "type" yields 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at", "updated_at",
            "type", "user")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * The lookup runs in the constructor, so the Moshi instance must already be able to supply an
     * Instant adapter; both timestamps share this one.
     */
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
            "createdAt")

    private val apiAuthenticatedUserAdapter: JsonAdapter<ApiAuthenticatedUser> =
            moshi.adapter(ApiAuthenticatedUser::class.java, emptySet(), "user")

    /**
     * The capacity 42 is 21 characters for the prefix, 20 for "ApiMarketingResponse" and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ApiMarketingResponse").append(')') }

    public override fun fromJson(reader: JsonReader): ApiMarketingResponse {
        var id: String? = null
        var createdAt: Instant? = null
        var updatedAt: Instant? = null
        var type: String? = null
        var user: ApiAuthenticatedUser? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, and the error names both the property
                // and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> createdAt = instantAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                2 -> updatedAt = instantAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                4 -> user = apiAuthenticatedUserAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned, so a key such
                    // as "extra": {"a": 1} is passed over whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, and missingProperty reports it here,
        // after the whole object has been read.
        return ApiMarketingResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiMarketingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("created_at")
        instantAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        instantAdapter.toJson(writer, value_.updatedAt)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("user")
        apiAuthenticatedUserAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
