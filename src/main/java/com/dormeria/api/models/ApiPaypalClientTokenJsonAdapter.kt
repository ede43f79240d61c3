/*
 * Converts ApiPaypalClientToken to and from a JSON object whose single required key is
 * client_token, as in {"client_token": "abc"}. fromJson ignores every other key and fails if
 * client_token is missing or null. toJson writes back only that key.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiPaypalClientTokenJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ApiPaypalClientToken>() {

	private val options: JsonReader.Options = JsonReader.Options.of("client_token")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			emptySet(), "clientToken")

	override fun toString(): String = buildString(42) {
			append("GeneratedJsonAdapter(").append("ApiPaypalClientToken").append(')') }

	override fun fromJson(reader: JsonReader): ApiPaypalClientToken {
		var clientToken: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> {
					// A JSON null throws at once, and the error names both the Kotlin property and
					// the JSON key. A repeated key keeps the last value.
					clientToken = this.stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("clientToken", "client_token", reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// This is reached only after the whole object is read, so {} fails here with a
		// missing-property error rather than inside the loop.
		return ApiPaypalClientToken(
			clientToken = clientToken ?: throw Util.missingProperty("clientToken", "client_token",
					reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: ApiPaypalClientToken?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("client_token")
		this.stringAdapter.toJson(writer, value_.clientToken)
		writer.endObject()
	}
}
