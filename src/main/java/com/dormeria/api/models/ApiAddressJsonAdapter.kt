/*
 * Converts between a JSON object with seven string keys and an ApiAddress, and every one of those
 * keys is required. fromJson reads the keys in any order into local variables and skips keys it
 * does not know. It builds the ApiAddress only after the whole object is consumed, so a missing
 * key is reported once reading has ended. toJson writes the same seven keys back in a fixed order,
 * using one shared String adapter for all of them.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAddress>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches below match on. Reordering names or inserting one without renumbering the branches
     * would store values in the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "locationName",
        "streetName",
        "streetNumber",
        "postalCode",
        "city",
        "county",
        "country",
    )

    /**
     * One String adapter serves all seven fields; the last argument only names the lookup in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "locationName")

    override fun fromJson(reader: JsonReader): ApiAddress {
        var locationName: String? = null
        var streetName: String? = null
        var streetNumber: String? = null
        var postalCode: String? = null
        var city: String? = null
        var county: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null makes the adapter return null, which the elvis turns into an error
                // naming the property and the reader's path. If a key repeats, the later value
                // overwrites the earlier one.
                0 -> locationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "locationName",
                    "locationName",
                    reader,
                )
                1 -> streetName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "streetName",
                    "streetName",
                    reader,
                )
                2 -> streetNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "streetNumber",
                    "streetNumber",
                    reader,
                )
                3 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "postalCode",
                    "postalCode",
                    reader,
                )
                4 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "city",
                    "city",
                    reader,
                )
                5 -> county = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "county",
                    "county",
                    reader,
                )
                6 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "country",
                    "country",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped whole, including nested objects and arrays, so for
                    // {"city":"Oslo","floor":{"n":2}} the floor entry is passed over and city is
                    // still read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared, because an explicit null
        // already threw above. For example, an object lacking "county" fails with a
        // missing-property error rather than giving an ApiAddress with a null county.
        return ApiAddress(
            locationName = locationName ?: throw Util.missingProperty(
                "locationName",
                "locationName",
                reader,
            ),
            streetName = streetName ?: throw Util.missingProperty(
                "streetName",
                "streetName",
                reader,
            ),
            streetNumber = streetNumber ?: throw Util.missingProperty(
                "streetNumber",
                "streetNumber",
                reader,
            ),
            postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            county = county ?: throw Util.missingProperty("county", "county", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
        )
    }

    /**
     * Keys are written in the order below whatever order they were read in, so an object that is
     * parsed and then written can differ in key order from its input.
     */
    override fun toJson(writer: JsonWriter, value_: ApiAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locationName")
        stringAdapter.toJson(writer, value_.locationName)
        writer.name("streetName")
        stringAdapter.toJson(writer, value_.streetName)
        writer.name("streetNumber")
        stringAdapter.toJson(writer, value_.streetNumber)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("county")
        stringAdapter.toJson(writer, value_.county)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiAddress"})"
}
