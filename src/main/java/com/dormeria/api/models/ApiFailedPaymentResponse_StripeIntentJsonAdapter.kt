/*
 * Converts a Stripe intent object between JSON and ApiFailedPaymentResponse.StripeIntent. All
 * three fields are strings, read and written through a single shared String adapter. fromJson
 * requires id, client_secret and payment_method to be present and non-null, and toJson always
 * writes all three.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiFailedPaymentResponse_StripeIntentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiFailedPaymentResponse.StripeIntent>() {
    /**
     * selectName returns 0, 1 or 2 in this order; for example "client_secret" gives 1 and fills
     * clientSecret.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "client_secret",
        "payment_method")

    /**
     * Despite its "id" label, this one adapter serves every field of the object.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiFailedPaymentResponse.StripeIntent"})"

    override fun fromJson(reader: JsonReader): ApiFailedPaymentResponse.StripeIntent {
        var id: String? = null
        var clientSecret: String? = null
        var paymentMethod: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, and a null value throws at once.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }

                1 -> {
                    clientSecret = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("clientSecret", "client_secret", reader)
                }

                2 -> {
                    paymentMethod = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("paymentMethod", "payment_method", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are skipped, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        // The absence of any of the three keys is detected only here, after the object is closed.
        reader.endObject()
        return ApiFailedPaymentResponse.StripeIntent(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            clientSecret = clientSecret ?: throw Util.missingProperty("clientSecret",
                "client_secret", reader),
            paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
                "payment_method", reader)
        )
    }

    /**
     * Throws NullPointerException for a null object instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiFailedPaymentResponse.StripeIntent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("client_secret")
        stringAdapter.toJson(writer, value_.clientSecret)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value_.paymentMethod)
        writer.endObject()
    }
}
