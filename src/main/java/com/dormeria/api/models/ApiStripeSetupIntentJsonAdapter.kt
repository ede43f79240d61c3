/*
 * Reads and writes ApiStripeSetupIntent as a JSON object whose "client_secret" key holds its only
 * property. fromJson skips every other key, throws at once on a null value and throws after the
 * closing brace when the key never appeared; toJson refuses a null ApiStripeSetupIntent and writes
 * the single key.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiStripeSetupIntentJsonAdapter(moshi : Moshi) : JsonAdapter<ApiStripeSetupIntent>() {
	private val options : JsonReader.Options = JsonReader.Options.of("client_secret")

	private val stringAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"clientSecret")

	override fun toString() : String = buildString(42) {
		append("GeneratedJsonAdapter(").append("ApiStripeSetupIntent").append(')')
	}

	override fun fromJson(reader : JsonReader) : ApiStripeSetupIntent {
		reader.beginObject()
		var clientSecret : String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// An explicit null and an absent key fail at different points, the first here
					// and the second in the constructor call below.
					clientSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientSecret",
							"client_secret", reader)
				}
			}
		}
		reader.endObject()
		return ApiStripeSetupIntent(
				clientSecret = clientSecret ?: throw Util.missingProperty("clientSecret", "client_secret", reader)
		)
	}

	override fun toJson(writer : JsonWriter, value_ : ApiStripeSetupIntent?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("client_secret")
		stringAdapter.toJson(writer, value_.clientSecret)
		writer.endObject()
	}
}
