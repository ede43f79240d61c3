/*
 * Reads and writes the account request JSON object with the keys email, person, address_residence
 * and payment_method_type. fromJson passes each key to its own delegate adapter, skips unknown
 * keys and builds the request after endObject. email, person and address are required, while
 * payment_method_type is stored without a null check and may be absent. Two Kotlin property names
 * differ from their JSON keys: emailAddress for email and address for address_residence. toJson
 * writes the JSON names, so its output reads back through fromJson.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiSelvaTecAccountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSelvaTecAccountRequest>() {
    /**
     * Branch numbers in fromJson follow this order: 0 is email, 1 person, 2 address_residence, 3
     * payment_method_type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "person",
        "address_residence",
        "payment_method_type",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "emailAddress")

    /**
     * The Person and Address delegates come from the same Moshi instance, so nested objects are
     * parsed by whatever adapters it holds for those classes.
     */
    private val personAdapter: JsonAdapter<ApiSelvaTecAccountRequest.Person> = moshi.adapter(
        ApiSelvaTecAccountRequest.Person::class.java,
        emptySet(),
        "person",
    )

    private val addressAdapter: JsonAdapter<ApiSelvaTecAccountRequest.Address> = moshi.adapter(
        ApiSelvaTecAccountRequest.Address::class.java,
        emptySet(),
        "address",
    )

    private val nullableApiSelvaTecTypeAdapter: JsonAdapter<ApiSelvaTecType?> = moshi.adapter(
        ApiSelvaTecType::class.java,
        emptySet(),
        "paymentMethodType",
    )

    /**
     * 45 = 21 + 23 for "ApiSelvaTecAccountRequest" + 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApiSelvaTecAccountRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSelvaTecAccountRequest {
        var emailAddress: String? = null
        var person: ApiSelvaTecAccountRequest.Person? = null
        var address: ApiSelvaTecAccountRequest.Address? = null
        var paymentMethodType: ApiSelvaTecType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // email fills emailAddress; an explicit null throws with both names, so the
                    // error message shows the JSON key.
                    emailAddress = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("emailAddress", "email", reader)
                }
                1 -> {
                    person = personAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("person", "person", reader)
                }
                2 -> {
                    // The JSON key is address_residence, although the property is address.
                    address = addressAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("address", "address_residence", reader)
                }
                // Whatever the delegate returns, null included, is stored without a check,
                // matching the nullable constructor parameter.
                3 -> paymentMethodType = nullableApiSelvaTecTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys fail here, after the whole object has been read; paymentMethodType
        // stays null if its key never appeared.
        return ApiSelvaTecAccountRequest(
            emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "email", reader),
            person = person ?: throw Util.missingProperty("person", "person", reader),
            address = address ?: throw Util.missingProperty("address", "address_residence", reader),
            paymentMethodType = paymentMethodType,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSelvaTecAccountRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and payment_method_type is named even
        // when its value is null.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.emailAddress)
        writer.name("person")
        personAdapter.toJson(writer, value_.person)
        writer.name("address_residence")
        addressAdapter.toJson(writer, value_.address)
        writer.name("payment_method_type")
        nullableApiSelvaTecTypeAdapter.toJson(writer, value_.paymentMethodType)
        writer.endObject()
    }
}
