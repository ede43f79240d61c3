/*
 * Converts ApiBookingRequest to and from a JSON object with the keys ride_version, payment_method
 * and paypal_secure_element. fromJson walks the object once and matches each key to an index in
 * the options table. It holds values in locals and builds the object only after endObject. Only
 * ride_version is required: a JSON null for it or its absence throws, while the other two accept
 * null or absence. toJson writes all three keys in a fixed order, and the three delegate adapters
 * are fetched from Moshi once at construction and reused on every call.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiBookingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBookingRequest>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so
     * reordering them means renumbering the when branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("ride_version",
            "payment_method",
            "paypal_secure_element")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "rideVersion")

    private val nullableApiPaymentMethodAdapter: JsonAdapter<ApiPaymentMethod?> = moshi.adapter(ApiPaymentMethod::class.java,
            emptySet(), "paymentMethod")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "paypalSecureElement")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiBookingRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiBookingRequest {
        // Nullable holders let the code tell a key that never appeared from a parsed value; a
        // repeated key simply overwrites the earlier value.
        var rideVersion: Int? = null
        var paymentMethod: ApiPaymentMethod? = null
        var paypalSecureElement: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for ride_version throws here with both the property and JSON names,
                // rather than leaving the field unset.
                0 -> rideVersion = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("rideVersion", "ride_version", reader)

                // A JSON null and an absent key both leave paymentMethod null, so the two cases
                // can't be told apart afterwards.
                1 -> paymentMethod = nullableApiPaymentMethodAdapter.fromJson(reader)

                2 -> paypalSecureElement = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipping only the name would leave the reader on the
                    // value, and the next selectName would misread it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiBookingRequest(
                rideVersion = rideVersion ?: throw Util.missingProperty("rideVersion",
                        "ride_version", reader),
                paymentMethod = paymentMethod,
                paypalSecureElement = paypalSecureElement
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiBookingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written even when their values are null; whether a null pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.name("ride_version")
        intAdapter.toJson(writer, value_.rideVersion)
        writer.name("payment_method")
        nullableApiPaymentMethodAdapter.toJson(writer, value_.paymentMethod)
        writer.name("paypal_secure_element")
        nullableStringAdapter.toJson(writer, value_.paypalSecureElement)
        writer.endObject()
    }
}
