/*
 * Converts a fare between JSON and ApiFare, reading five keys into locals and building the object
 * once the JSON object closes. id, version, booking_price_object and booking_price_type must be
 * present and non-null. final_price_object is optional: it may be null or missing, and finalPrice
 * then stays null. toJson writes all five keys in options order and passes finalPrice through its
 * nullable adapter.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiFareJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFare>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "version",
        "booking_price_object", "booking_price_type", "final_price_object")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "version")

    private val apiMoneyAdapter: JsonAdapter<ApiMoney> = moshi.adapter(ApiMoney::class.java, emptySet(),
        "bookingPrice")

    private val bookingPriceTypeAdapter: JsonAdapter<ApiFare.BookingPriceType> =
        moshi.adapter(ApiFare.BookingPriceType::class.java, emptySet(), "bookingPriceType")

    /**
     * Built from the same ApiMoney class as apiMoneyAdapter but typed as nullable, so its results
     * are taken as they are, with no null check in fromJson or toJson.
     */
    private val nullableApiMoneyAdapter: JsonAdapter<ApiMoney?> = moshi.adapter(ApiMoney::class.java,
        emptySet(), "finalPrice")

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiFare"})"

    override fun fromJson(reader: JsonReader): ApiFare {
        var id: String? = null
        var version: Int? = null
        var bookingPrice: ApiMoney? = null
        var bookingPriceType: ApiFare.BookingPriceType? = null
        // Unlike the other locals, finalPrice has no missing-key check below, so null here is a
        // valid final result.
        var finalPrice: ApiMoney? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }

                1 -> {
                    // A JSON null for version throws here, as in {"version": null}, whereas
                    // omitting the key fails only after the loop.
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                        "version", reader)
                }

                2 -> {
                    bookingPrice = apiMoneyAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("bookingPrice", "booking_price_object", reader)
                }

                3 -> {
                    bookingPriceType = bookingPriceTypeAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("bookingPriceType", "booking_price_type", reader)
                }

                4 -> {
                    // There is no null check: {"final_price_object": null} and an absent key both
                    // leave finalPrice null. A repeated key keeps the last value, even if that
                    // value is null.
                    finalPrice = nullableApiMoneyAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognized keys are skipped along with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required local that is still null here raises a missing-property error naming the
        // Kotlin property and its JSON key, such as bookingPrice and booking_price_object.
        return ApiFare(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader),
            bookingPrice = bookingPrice ?: throw Util.missingProperty("bookingPrice",
                "booking_price_object", reader),
            bookingPriceType = bookingPriceType ?: throw Util.missingProperty("bookingPriceType",
                "booking_price_type", reader),
            finalPrice = finalPrice
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiFare?) {
        if (value_ == null) {
            // A null ApiFare is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("booking_price_object")
        apiMoneyAdapter.toJson(writer, value_.bookingPrice)
        writer.name("booking_price_type")
        bookingPriceTypeAdapter.toJson(writer, value_.bookingPriceType)
        // finalPrice goes through the nullable adapter, so a fare without a final price is handed
        // over as null instead of throwing.
        writer.name("final_price_object")
        nullableApiMoneyAdapter.toJson(writer, value_.finalPrice)
        writer.endObject()
    }
}
