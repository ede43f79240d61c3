/*
 * Reads and writes AddressFavorite as a JSON object with four required string fields. fromJson
 * matches each name against a fixed options table, keeps each value in a local, and builds the
 * result only after the object closes. It fails if any field is absent or null. toJson writes the
 * same four names in a fixed order, and one shared String adapter handles every value.
 */
package com.dormeria.feature.ride.creation.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class AddressFavoriteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressFavorite>() {
    /**
     * The order of these names sets the indexes that selectName returns, and the when in fromJson
     * matches them as 0 to 3. Reordering one without the other would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "primaryText", "secondaryText", "placeId")

    /**
     * The name argument only labels this adapter in error messages. The same adapter serves all
     * four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): AddressFavorite {
        reader.beginObject()
        var name: String? = null
        var primaryText: String? = null
        var secondaryText: String? = null
        var placeId: String? = null
        while (reader.hasNext()) {
            // A JSON null for a known field throws at once. An unknown name gives -1, and its name
            // and value are both skipped, so extra fields are tolerated. A repeated name is not
            // rejected; the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> primaryText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "primaryText",
                    "primaryText",
                    reader
                )
                2 -> secondaryText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "secondaryText",
                    "secondaryText",
                    reader
                )
                3 -> placeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeId", "placeId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are checked only after the whole object is read, in constructor argument
        // order. For example, an object with just name and placeId fails on primaryText first.
        return AddressFavorite(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            primaryText = primaryText ?: throw Util.missingProperty("primaryText", "primaryText", reader),
            secondaryText = secondaryText ?: throw Util.missingProperty("secondaryText", "secondaryText", reader),
            placeId = placeId ?: throw Util.missingProperty("placeId", "placeId", reader)
        )
    }

    /**
     * A null value throws instead of being written as JSON null. Callers that need nulls wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: AddressFavorite?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("primaryText")
        stringAdapter.toJson(writer, value_.primaryText)
        writer.name("secondaryText")
        stringAdapter.toJson(writer, value_.secondaryText)
        writer.name("placeId")
        stringAdapter.toJson(writer, value_.placeId)
        writer.endObject()
    }

    /**
     * 37 is only the builder's initial capacity, not a length limit.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AddressFavorite").append(')')
    }
}
