/*
 * Converts the payment method nested in a failed-payment request between JSON and
 * ApiFailedPaymentRequest.PaymentMethod. The payment_method_type value is required and is passed
 * to the Moshi adapter for ApiPaymentMethodType; id is an optional string. Reading uses the same
 * flow as the request adapter: it reads into locals, skips unknown keys and checks required fields
 * at the end. Writing emits payment_method_type and then id.
 */
package com.dormeria.api.models

import com.dormeria.api.models.ApiFailedPaymentRequest.PaymentMethod
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiFailedPaymentRequest_PaymentMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethod>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payment_method_type", "id")

    private val apiPaymentMethodTypeAdapter: JsonAdapter<ApiPaymentMethodType> =
            moshi.adapter(ApiPaymentMethodType::class.java, emptySet(), "paymentMethodType")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    public override fun toString(): String {
        // Capacity 59 is the exact length: 21 prefix characters, 37 for the qualified type name
        // and 1 for the parenthesis.
        return buildString(59) {
            append("GeneratedJsonAdapter(").append("ApiFailedPaymentRequest.PaymentMethod")
            .append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): PaymentMethod {
        var paymentMethodType: ApiPaymentMethodType? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null type is rejected at once; how an unrecognised type value is
                // handled depends on the ApiPaymentMethodType adapter.
                0 -> paymentMethodType =
                    apiPaymentMethodTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethodType",
                    "payment_method_type", reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only a missing payment_method_type can fail here; id passes through as null when it is
        // absent.
        return PaymentMethod(
                paymentMethodType = paymentMethodType ?: throw Util.missingProperty("paymentMethodType",
                        "payment_method_type", reader), id = id
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PaymentMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_method_type")
        apiPaymentMethodTypeAdapter.toJson(writer, value_.paymentMethodType)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
