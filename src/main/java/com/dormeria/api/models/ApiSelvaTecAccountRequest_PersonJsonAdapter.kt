/*
 * Converts ApiSelvaTecAccountRequest.Person to and from a JSON object and maps the keys forename,
 * surname and birth onto firstName, lastName and dateOfBirth. Gender goes through its own adapter
 * from Moshi, while the three text fields share one String adapter. fromJson reads the fields in
 * any order into locals and builds the Person after the closing brace. toJson writes the four keys
 * in a fixed order.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiSelvaTecAccountRequest_PersonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSelvaTecAccountRequest.Person>() {
    /**
     * The branch numbers in fromJson are positions in this list, so "birth" yields 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gender", "forename", "surname",
            "birth")

    /**
     * The adapter that Moshi returns for the Gender type parses and writes the gender value
     * entirely, so the accepted spellings depend on that adapter.
     */
    private val genderAdapter: JsonAdapter<ApiSelvaTecAccountRequest.Person.Gender> =
            moshi.adapter(ApiSelvaTecAccountRequest.Person.Gender::class.java, emptySet(), "gender")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "firstName")

    /**
     * 52 is 21 for the prefix, 30 for "ApiSelvaTecAccountRequest.Person" and 1 for the paren.
     */
    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ApiSelvaTecAccountRequest.Person").append(')') }

    public override fun fromJson(reader: JsonReader): ApiSelvaTecAccountRequest.Person {
        var gender: ApiSelvaTecAccountRequest.Person.Gender? = null
        var firstName: String? = null
        var lastName: String? = null
        // The date of birth stays a String, and this adapter does no date parsing or format check.
        var dateOfBirth: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for gender fails here, before any later key is read.
                0 -> gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                        "gender", reader)
                1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                        "forename", reader)
                2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                        "surname", reader)
                3 -> dateOfBirth = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dateOfBirth", "birth", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four fields are required, and a missing key is reported here through missingProperty
        // with both its Kotlin and JSON names.
        return ApiSelvaTecAccountRequest.Person(
            gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "forename", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "surname", reader),
            dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "birth", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiSelvaTecAccountRequest.Person?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)
        writer.name("forename")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("surname")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("birth")
        stringAdapter.toJson(writer, value_.dateOfBirth)
        writer.endObject()
    }
}
