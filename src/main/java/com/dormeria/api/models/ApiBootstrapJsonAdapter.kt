/*
 * Maps ApiBootstrap to and from a JSON object with four keys: provider, products, client and
 * rides_with_failed_payments. Each key goes to its own adapter, obtained from Moshi at
 * construction. The two list adapters are built with Types.newParameterizedType so their element
 * types survive erasure. fromJson reads keys in any order, skips unknown ones and requires all
 * four: a JSON null throws unexpectedNull during the loop, and a missing key throws
 * missingProperty after endObject. toJson writes the four keys in declaration order.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiBootstrapJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBootstrap>() {
    /**
     * The when branches in fromJson rely on these indices: 0 provider, 1 products, 2 client, 3
     * rides_with_failed_payments.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("provider", "products", "client", "rides_with_failed_payments")

    private val apiProviderAdapter: JsonAdapter<ApiProvider> = moshi.adapter(ApiProvider::class.java,
            emptySet(), "provider")

    /**
     * Asking for List::class.java alone would not tell Moshi to decode elements as ApiProduct; the
     * parameterized type carries that element class.
     */
    private val listOfApiProductAdapter: JsonAdapter<List<ApiProduct>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiProduct::class.java), emptySet(), "products")

    private val apiClientInfoAdapter: JsonAdapter<ApiClientInfo> = moshi.adapter(ApiClientInfo::class.java,
            emptySet(), "client")

    private val listOfApiRideResponseAdapter: JsonAdapter<List<ApiRideResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiRideResponse::class.java), emptySet(), "ridesWithFailedPayments")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiBootstrap").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiBootstrap {
        // All four start null so that, after the loop, any still null marks a key the object never
        // contained.
        var provider: ApiProvider? = null
        var products: List<ApiProduct>? = null
        var client: ApiClientInfo? = null
        var ridesWithFailedPayments: List<ApiRideResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> provider = apiProviderAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("provider", "provider", reader)

                // An empty JSON array is accepted and yields an empty list; only a JSON null is
                // rejected.
                1 -> products = listOfApiProductAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("products", "products", reader)

                2 -> client = apiClientInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("client", "client", reader)

                // The error uses both names, the property ridesWithFailedPayments and the JSON key
                // rides_with_failed_payments, so either can be traced.
                3 -> ridesWithFailedPayments = listOfApiRideResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ridesWithFailedPayments",
                        "rides_with_failed_payments", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so when several keys are missing the error names provider
        // first, then products, client and the rides list.
        return ApiBootstrap(
                provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
                products = products ?: throw Util.missingProperty("products", "products", reader),
                client = client ?: throw Util.missingProperty("client", "client", reader),
                ridesWithFailedPayments = ridesWithFailedPayments ?: throw
                        Util.missingProperty("ridesWithFailedPayments",
                        "rides_with_failed_payments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiBootstrap?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        apiProviderAdapter.toJson(writer, value_.provider)
        writer.name("products")
        listOfApiProductAdapter.toJson(writer, value_.products)
        writer.name("client")
        apiClientInfoAdapter.toJson(writer, value_.client)
        writer.name("rides_with_failed_payments")
        // Each list is written whole by its list adapter, an empty list as an empty JSON array.
        listOfApiRideResponseAdapter.toJson(writer, value_.ridesWithFailedPayments)
        writer.endObject()
    }
}
