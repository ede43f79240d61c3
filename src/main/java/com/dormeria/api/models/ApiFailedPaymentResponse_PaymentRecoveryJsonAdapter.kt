/*
 * Converts a payment recovery object between JSON and ApiFailedPaymentResponse.PaymentRecovery,
 * delegating each field to an adapter obtained from the Moshi instance once, at construction.
 * fromJson matches keys through options and collects values into nullable locals. It builds the
 * object only after the whole JSON object has been consumed. toJson writes all six fields back
 * under the same snake_case keys. Every field is required and non-null, so a JSON null fails at
 * the key itself, while an absent key fails only when the object is built.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

class ApiFailedPaymentResponse_PaymentRecoveryJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiFailedPaymentResponse.PaymentRecovery>() {
    /**
     * The key order here fixes the indexes selectName returns, so the when branches in fromJson
     * must follow it; for example "amount_object" yields 3 and fills amount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "created_at", "updated_at", "amount_object", "rides",
        "payment_method"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Shared by both createdAt and updatedAt.
     */
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
        emptySet(), "createdAt")

    private val apiMoneyAdapter: JsonAdapter<ApiMoney> = moshi.adapter(ApiMoney::class.java,
        emptySet(), "amount")

    private val listOfApiRideResponseAdapter: JsonAdapter<List<ApiRideResponse>> =
        moshi.adapter<List<ApiRideResponse>>(Types.newParameterizedType(List::class.java,
        ApiRideResponse::class.java), emptySet(), "rides")

    private val apiPaymentMethodAdapter: JsonAdapter<ApiPaymentMethod> =
        moshi.adapter(ApiPaymentMethod::class.java, emptySet(), "paymentMethod")

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiFailedPaymentResponse.PaymentRecovery"})"

    override fun fromJson(reader: JsonReader): ApiFailedPaymentResponse.PaymentRecovery {
        // Each local stays null until its key is read, which is how a missing key is detected
        // after the loop; a repeated key simply overwrites the earlier value.
        var id: String? = null
        var createdAt: Instant? = null
        var updatedAt: Instant? = null
        var amount: ApiMoney? = null
        var rides: List<ApiRideResponse>? = null
        var paymentMethod: ApiPaymentMethod? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a present key throws here, before the rest of the object is
                    // read.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }

                1 -> {
                    createdAt = instantAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("createdAt", "created_at", reader)
                }

                2 -> {
                    updatedAt = instantAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                }

                3 -> {
                    amount = apiMoneyAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("amount", "amount_object", reader)
                }

                4 -> {
                    rides = listOfApiRideResponseAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("rides", "rides", reader)
                }

                5 -> {
                    paymentMethod = apiPaymentMethodAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("paymentMethod", "payment_method", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        // Required keys are checked only after the closing brace. An absent key surfaces as a
        // missing-property error naming both the property and its JSON key, such as amount and
        // amount_object.
        reader.endObject()
        return ApiFailedPaymentResponse.PaymentRecovery(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at",
                reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at",
                reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount_object", reader),
            rides = rides ?: throw Util.missingProperty("rides", "rides", reader),
            paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
                "payment_method", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiFailedPaymentResponse.PaymentRecovery?) {
        if (value_ == null) {
            // A null object is rejected rather than written as JSON null; callers that need null
            // output must use the nullSafe wrapper the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, with amount under amount_object, so the
        // output uses the key names fromJson expects.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("created_at")
        instantAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        instantAdapter.toJson(writer, value_.updatedAt)
        writer.name("amount_object")
        apiMoneyAdapter.toJson(writer, value_.amount)
        writer.name("rides")
        listOfApiRideResponseAdapter.toJson(writer, value_.rides)
        writer.name("payment_method")
        apiPaymentMethodAdapter.toJson(writer, value_.paymentMethod)
        writer.endObject()
    }
}
