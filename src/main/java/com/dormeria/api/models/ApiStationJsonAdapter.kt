/*
 * Maps JSON objects to ApiStation values and back through Moshi. Reading turns each known key into
 * an index through the options table and passes the value to the child adapter for that field's
 * type, keeping results in locals until the closing brace. Only then are the four required fields
 * checked. Writing emits all fourteen keys in the same order as the table, using child adapters
 * fetched once from the Moshi instance at construction.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiStationJsonAdapter(moshi : Moshi) : JsonAdapter<ApiStation>() {
	/**
	 * selectName returns the position in this list, so the when branches in fromJson depend on
	 * this exact order: "street_name" is 4 and "transport_connections_url" is 13, and inserting a
	 * key shifts every later branch.
	 */
	private val options : JsonReader.Options = JsonReader.Options.of("id",
			"lat",
			"lng",
			"location_name",
			"street_name",
			"street_number",
			"postal_code",
			"city",
			"county",
			"country",
			"description",
			"avatar",
			"transport_station_types",
			"transport_connections_url")

	private val stringAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"id")

	private val doubleAdapter : JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
			"lat")

	/**
	 * Requested exactly like stringAdapter; the two differ only in how fromJson treats a null
	 * result, which is kept here instead of raising an error.
	 */
	private val nullableStringAdapter : JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "streetName")

	private val nullableApiAvatarAdapter : JsonAdapter<ApiAvatar?> = moshi.adapter(ApiAvatar::class.java,
			emptySet(), "avatar")

	/**
	 * newParameterizedType keeps the element type, so Moshi can find the adapter for
	 * ApiPublicTransportType items instead of reading each item as a generic value.
	 */
	private val nullableListOfApiPublicTransportTypeAdapter : JsonAdapter<List<ApiPublicTransportType>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, ApiPublicTransportType::class.java),
			emptySet(), "publicTransportTypes")

	/**
	 * The capacity matches the built text: 21 characters of "GeneratedJsonAdapter(", 10 of
	 * "ApiStation" and 1 for ')' make 32.
	 */
	override fun toString() : String = buildString(32) {
		append("GeneratedJsonAdapter(").append("ApiStation").append(')')
	}

	/**
	 * Every field starts as null so the code can tell later whether its key appeared; if a key
	 * repeats, the last value wins.
	 */
	override fun fromJson(reader : JsonReader) : ApiStation {
		reader.beginObject()
		var id : String? = null
		var lat : Double? = null
		var lng : Double? = null
		var locationName : String? = null
		var streetName : String? = null
		var streetNumber : String? = null
		var postalCode : String? = null
		var city : String? = null
		var county : String? = null
		var country : String? = null
		var description : String? = null
		var avatar : ApiAvatar? = null
		var publicTransportTypes : List<ApiPublicTransportType>? = null
		var publicTransportScheduleUrl : String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// On -1 selectName leaves the name unread, so the name and then its whole
					// value, including any nested object or array, are skipped to reach the next
					// key.
					reader.skipValue()
				}
				0 -> {
					// A present but null "id" throws here at once, naming both the property and
					// the JSON key; an absent one is caught only after the loop.
					id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
				}
				1 -> {
					lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
				}
				2 -> {
					lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
				}
				3 -> {
					locationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationName",
							"location_name", reader)
				}
				4 -> {
					// For optional fields, null and absence give the same result: the local stays
					// null and no error is raised.
					streetName = nullableStringAdapter.fromJson(reader)
				}
				5 -> {
					streetNumber = nullableStringAdapter.fromJson(reader)
				}
				6 -> {
					postalCode = nullableStringAdapter.fromJson(reader)
				}
				7 -> {
					city = nullableStringAdapter.fromJson(reader)
				}
				8 -> {
					county = nullableStringAdapter.fromJson(reader)
				}
				9 -> {
					country = nullableStringAdapter.fromJson(reader)
				}
				10 -> {
					description = nullableStringAdapter.fromJson(reader)
				}
				11 -> {
					avatar = nullableApiAvatarAdapter.fromJson(reader)
				}
				12 -> {
					publicTransportTypes = nullableListOfApiPublicTransportTypeAdapter.fromJson(reader)
				}
				13 -> {
					publicTransportScheduleUrl = nullableStringAdapter.fromJson(reader)
				}
			}
		}
		// The closing brace is consumed before the required-field checks run, so a missing field
		// is reported only after the whole object has been read.
		reader.endObject()
		// Checks run in argument order, so an object lacking both id and lat fails naming id.
		return ApiStation(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
				lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
				locationName = locationName ?: throw Util.missingProperty("locationName", "location_name", reader),
				streetName = streetName,
				streetNumber = streetNumber,
				postalCode = postalCode,
				city = city,
				county = county,
				country = country,
				description = description,
				avatar = avatar,
				publicTransportTypes = publicTransportTypes,
				publicTransportScheduleUrl = publicTransportScheduleUrl
		)
	}

	override fun toJson(writer : JsonWriter, value_ : ApiStation?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		// Keys must match the options table for the output to read back; optional fields pass null
		// to their adapters, and the writer's serializeNulls setting decides whether those keys
		// appear.
		writer.name("id")
		stringAdapter.toJson(writer, value_.id)
		writer.name("lat")
		doubleAdapter.toJson(writer, value_.lat)
		writer.name("lng")
		doubleAdapter.toJson(writer, value_.lng)
		writer.name("location_name")
		stringAdapter.toJson(writer, value_.locationName)
		writer.name("street_name")
		nullableStringAdapter.toJson(writer, value_.streetName)
		writer.name("street_number")
		nullableStringAdapter.toJson(writer, value_.streetNumber)
		writer.name("postal_code")
		nullableStringAdapter.toJson(writer, value_.postalCode)
		writer.name("city")
		nullableStringAdapter.toJson(writer, value_.city)
		writer.name("county")
		nullableStringAdapter.toJson(writer, value_.county)
		writer.name("country")
		nullableStringAdapter.toJson(writer, value_.country)
		writer.name("description")
		nullableStringAdapter.toJson(writer, value_.description)
		writer.name("avatar")
		nullableApiAvatarAdapter.toJson(writer, value_.avatar)
		writer.name("transport_station_types")
		nullableListOfApiPublicTransportTypeAdapter.toJson(writer, value_.publicTransportTypes)
		writer.name("transport_connections_url")
		nullableStringAdapter.toJson(writer, value_.publicTransportScheduleUrl)
		writer.endObject()
	}
}
