/*
 * Serializes ApiEmail as a JSON object with a required "email_address" string and three optional
 * booleans: "newsletter", "receipt" and "confirmed". Parsing uses options to turn each key into a
 * branch index, skips unknown keys, and builds ApiEmail after the object closes. Writing emits all
 * four keys in that same order. One nullable Boolean adapter is shared by the three flags, so each
 * flag keeps three states: true, false or null.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiEmailJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiEmail>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "email_address",
            "newsletter",
            "receipt",
            "confirmed")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "emailAddress")
    /**
     * Boolean::class.javaObjectType requests the boxed java.lang.Boolean, so the adapter can
     * produce null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "newsletter")

    override fun toString(): String = "GeneratedJsonAdapter(ApiEmail)"

    override fun fromJson(reader: JsonReader): ApiEmail {
        reader.beginObject()
        var emailAddress: String? = null
        var newsletter: Boolean? = null
        var receipt: Boolean? = null
        var confirmed: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Only the address rejects a JSON null; the three flags below accept it.
                    emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress",
                            "email_address", reader)
                }
                1 -> {
                    newsletter = nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    receipt = nullableBooleanAdapter.fromJson(reader)
                }
                3 -> {
                    confirmed = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"email_address":"x","receipt":false} the result has receipt false, while newsletter
        // and confirmed are null, since absent flags keep their initial null.
        return ApiEmail(
                emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress",
                        "email_address", reader),
                newsletter = newsletter,
                receipt = receipt,
                confirmed = confirmed
        )
    }

    /**
     * Null flags are passed to the writer as nulls; whether those keys then appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiEmail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email_address")
        stringAdapter.toJson(writer, value_.emailAddress)
        writer.name("newsletter")
        nullableBooleanAdapter.toJson(writer, value_.newsletter)
        writer.name("receipt")
        nullableBooleanAdapter.toJson(writer, value_.receipt)
        writer.name("confirmed")
        nullableBooleanAdapter.toJson(writer, value_.confirmed)
        writer.endObject()
    }
}
