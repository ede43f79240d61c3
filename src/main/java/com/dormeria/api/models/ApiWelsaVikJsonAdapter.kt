/*
 * Converts ApiWelsaVik to and from a JSON object with seven keys. id, title, description and
 * channel are required, while valid_until, maximum_usages and usages may be null or absent.
 * fromJson stores each value in a local nullable variable as its key appears, in any order, then
 * checks the required ones after the object is closed and builds the result. toJson writes all
 * seven keys in one fixed order. Child adapters come from the Moshi instance once at construction,
 * so Channel and Instant conversion depend on the adapters that instance supplies.
 */
package com.dormeria.api.models

import com.dormeria.api.models.ApiWelsaVik.Channel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.Instant

class ApiWelsaVikJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ApiWelsaVik>() {

	private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
			"channel", "valid_until", "maximum_usages", "usages")

	/**
	 * Shared by id, title and description, although the name passed here is only the first of
	 * those properties.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			emptySet(), "id")

	private val channelAdapter: JsonAdapter<Channel> = moshi.adapter<Channel>(Channel::class.java,
			emptySet(), "channel")

	private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter<Instant?>(Instant::class.java,
			emptySet(), "validUntil")

	/**
	 * javaObjectType requests the boxed Integer type so that null can pass through. Both
	 * maximum_usages and usages read and write through this one adapter.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
			emptySet(), "maximumUsages")

	override fun toString(): String = buildString(41) {
			append("GeneratedJsonAdapter(").append("ApiWelsaVik").append(')') }

	override fun fromJson(reader: JsonReader): ApiWelsaVik {
		var id: String? = null
		var title: String? = null
		var description: String? = null
		var channel: Channel? = null
		var validUntil: Instant? = null
		var maximumUsages: Int? = null
		var usages: Int? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> {
					id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
							"id", reader)
				}
				1 -> {
					title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
							"title", reader)
				}
				2 -> {
					description = this.stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("description", "description", reader)
				}
				3 -> {
					channel = this.channelAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("channel", "channel", reader)
				}
				// Optional fields take the adapter result as it is, so {"valid_until": null} and a
				// missing valid_until both leave validUntil null.
				4 -> validUntil = this.nullableInstantAdapter.fromJson(reader)
				5 -> maximumUsages = this.nullableIntAdapter.fromJson(reader)
				6 -> usages = this.nullableIntAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// For example, an object with only id, title and channel gets through the loop but throws
		// here for description.
		return ApiWelsaVik(
			id = id ?: throw Util.missingProperty("id", "id", reader),
			title = title ?: throw Util.missingProperty("title", "title", reader),
			description = description ?: throw Util.missingProperty("description", "description",
					reader),
			channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
			validUntil = validUntil,
			maximumUsages = maximumUsages,
			usages = usages
		)
	}

	override fun toJson(writer: JsonWriter, value_: ApiWelsaVik?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		this.stringAdapter.toJson(writer, value_.id)
		writer.name("title")
		this.stringAdapter.toJson(writer, value_.title)
		writer.name("description")
		this.stringAdapter.toJson(writer, value_.description)
		writer.name("channel")
		this.channelAdapter.toJson(writer, value_.channel)
		writer.name("valid_until")
		// Nullable fields are always named. Whether a null value appears as null or the key is
		// dropped depends on the writer's serializeNulls setting.
		this.nullableInstantAdapter.toJson(writer, value_.validUntil)
		writer.name("maximum_usages")
		this.nullableIntAdapter.toJson(writer, value_.maximumUsages)
		writer.name("usages")
		this.nullableIntAdapter.toJson(writer, value_.usages)
		writer.endObject()
	}
}
