/*
 * Converts ApiCreateTipRequest to and from a JSON object with the keys "amount", "payment_method"
 * and "paypal_secure_element". Each value is handed to a field adapter that is fetched from the
 * Moshi instance at construction. fromJson matches keys through options, whose positions 0 to 2
 * are the when branches, and collects values in locals. It builds the object only after the
 * closing brace is read. toJson writes the three keys in a fixed order. Amount and payment method
 * are required, while the PayPal element may be null or absent.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiCreateTipRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiCreateTipRequest>() {
    /**
     * The order of these names is the index selectName returns, so inserting or reordering a name
     * means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "amount",
            "payment_method",
            "paypal_secure_element")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "amount")
    private val apiPaymentMethodAdapter: JsonAdapter<ApiPaymentMethod> =
            moshi.adapter(ApiPaymentMethod::class.java, emptySet(),
            "paymentMethod")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "paypalSecureElement")

    override fun toString(): String = "GeneratedJsonAdapter(ApiCreateTipRequest)"

    override fun fromJson(reader: JsonReader): ApiCreateTipRequest {
        reader.beginObject()
        var amount: Int? = null
        var paymentMethod: ApiPaymentMethod? = null
        var paypalSecureElement: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws rather than leaving amount unset; a repeated key
                    // simply overwrites the earlier value.
                    amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                }
                1 -> {
                    paymentMethod = apiPaymentMethodAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("paymentMethod", "payment_method", reader)
                }
                2 -> {
                    // An explicit null and a missing key both end up as null in the result.
                    paypalSecureElement = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required value that is still null here was never present in the object, so
        // missingProperty throws, naming both the Kotlin and the JSON property.
        return ApiCreateTipRequest(
                amount = amount ?: throw Util.missingProperty("amount", "amount",
                        reader),
                paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
                        "payment_method", reader),
                paypalSecureElement = paypalSecureElement
        )
    }

    /**
     * Null input is rejected here; callers that must write nulls wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiCreateTipRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("payment_method")
        apiPaymentMethodAdapter.toJson(writer, value_.paymentMethod)
        writer.name("paypal_secure_element")
        nullableStringAdapter.toJson(writer, value_.paypalSecureElement)
        writer.endObject()
    }
}
