/*
 * Converts the failed-payment request between JSON and ApiFailedPaymentRequest, mapping snake_case
 * keys such as ride_ids to the Kotlin properties. The nested payment_method object goes through
 * whatever adapter the Moshi instance supplies for PaymentMethod, and the list goes through a
 * List<String> adapter. amount, ride_ids and payment_method are required and non-null, while
 * paypal_secure_element may be absent or null. Reading fills locals key by key and checks the
 * required fields only after endObject.
 */
package com.dormeria.api.models

import com.dormeria.api.models.ApiFailedPaymentRequest.PaymentMethod
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiFailedPaymentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiFailedPaymentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "ride_ids",
        "payment_method", "paypal_secure_element")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    /**
     * Types.newParameterizedType keeps the String element type, which List::class.java alone would
     * lose to erasure.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "rideIds")

    private val paymentMethodAdapter: JsonAdapter<PaymentMethod> =
        moshi.adapter(PaymentMethod::class.java, emptySet(), "paymentMethod")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paypalSecureElement")

    public override fun toString(): String {
        // Capacity 45 is the exact length: 21 prefix characters, 23 for the type name and 1 for
        // the parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("ApiFailedPaymentRequest").append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): ApiFailedPaymentRequest {
        var amount: Int? = null
        var rideIds: List<String>? = null
        var paymentMethod: PaymentMethod? = null
        var paypalSecureElement: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
                1 -> rideIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rideIds",
                    "ride_ids", reader)
                2 -> paymentMethod = paymentMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethod",
                    "payment_method", reader)
                // There is no null check here, so a JSON null and an absent key both leave
                // paypalSecureElement null.
                3 -> paypalSecureElement = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required keys are checked in the order amount, ride_ids, payment_method, so the
        // first one missing in that order decides which error is thrown.
        return ApiFailedPaymentRequest(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            rideIds = rideIds ?: throw Util.missingProperty("rideIds", "ride_ids", reader),
            paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
                "payment_method", reader),
            paypalSecureElement = paypalSecureElement
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiFailedPaymentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("ride_ids")
        listOfStringAdapter.toJson(writer, value_.rideIds)
        writer.name("payment_method")
        paymentMethodAdapter.toJson(writer, value_.paymentMethod)
        // With the writer's default settings, a null paypalSecureElement drops both this name and
        // its value; a writer set to serialize nulls emits null instead.
        writer.name("paypal_secure_element")
        nullableStringAdapter.toJson(writer, value_.paypalSecureElement)
        writer.endObject()
    }
}
