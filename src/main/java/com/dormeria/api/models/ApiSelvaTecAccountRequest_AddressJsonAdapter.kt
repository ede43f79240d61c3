/*
 * Converts ApiSelvaTecAccountRequest.Address to and from a JSON object whose keys differ from the
 * property names: to1 holds recipient, street holds streetWithHouseNo and post_code holds zipCode.
 * All five fields are strings, so one String adapter from Moshi serves every key in both
 * directions. fromJson gathers the fields into locals and constructs the Address only after the
 * object ends. toJson writes the same five keys in a fixed order.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiSelvaTecAccountRequest_AddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSelvaTecAccountRequest.Address>() {
    /**
     * selectName returns indices 0 to 4 in this order, so "post_code" yields 2 and is read into
     * zipCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("to1", "street", "post_code",
            "place", "country")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "recipient")

    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ApiSelvaTecAccountRequest.Address").append(')') }

    public override fun fromJson(reader: JsonReader): ApiSelvaTecAccountRequest.Address {
        var recipient: String? = null
        var streetWithHouseNo: String? = null
        var zipCode: String? = null
        var place: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field is rejected here and is never stored; the error
                // carries the Kotlin name and the JSON key, for example recipient and to1.
                0 -> recipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipient",
                        "to1", reader)
                1 -> streetWithHouseNo = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("streetWithHouseNo", "street", reader)
                2 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode",
                        "post_code", reader)
                3 -> place = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("place",
                        "place", reader)
                4 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                        "country", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key, even one holding a nested object, is skipped whole, so extra
                    // input fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSelvaTecAccountRequest.Address(
            recipient = recipient ?: throw Util.missingProperty("recipient", "to1", reader),
            streetWithHouseNo = streetWithHouseNo ?: throw
                    Util.missingProperty("streetWithHouseNo", "street", reader),
            zipCode = zipCode ?: throw Util.missingProperty("zipCode", "post_code", reader),
            place = place ?: throw Util.missingProperty("place", "place", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiSelvaTecAccountRequest.Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output uses the JSON keys, not the property names, so a value read by fromJson is
        // written back under the same keys.
        writer.name("to1")
        stringAdapter.toJson(writer, value_.recipient)
        writer.name("street")
        stringAdapter.toJson(writer, value_.streetWithHouseNo)
        writer.name("post_code")
        stringAdapter.toJson(writer, value_.zipCode)
        writer.name("place")
        stringAdapter.toJson(writer, value_.place)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
