/*
 * Converts ApiTimezone to and from a JSON object with the single required string "identifier",
 * whose key matches the property name. Other keys are skipped, a null value throws during the
 * loop, an absent key throws once the object is closed, and writing refuses a null ApiTimezone.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiTimezoneJsonAdapter(moshi : Moshi) : JsonAdapter<ApiTimezone>() {
	private val options : JsonReader.Options = JsonReader.Options.of("identifier")

	private val stringAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"identifier")

	/**
	 * The capacity fits the text exactly: 21 characters of "GeneratedJsonAdapter(", 11 of
	 * "ApiTimezone" and 1 for ')' make 33.
	 */
	override fun toString() : String = buildString(33) {
		append("GeneratedJsonAdapter(").append("ApiTimezone").append(')')
	}

	override fun fromJson(reader : JsonReader) : ApiTimezone {
		reader.beginObject()
		var identifier : String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// If "identifier" repeats, each value replaces the previous one and only the
					// last reaches ApiTimezone.
					identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
							"identifier", reader)
				}
			}
		}
		reader.endObject()
		return ApiTimezone(
				identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader)
		)
	}

	override fun toJson(writer : JsonWriter, value_ : ApiTimezone?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("identifier")
		stringAdapter.toJson(writer, value_.identifier)
		writer.endObject()
	}
}
