/*
 * Supplies the Moshi pieces for this package's model types. ModelAdapterFactory gives reflective
 * Kotlin adapters to the package's concrete classes, except ApiTrack.
 * AdditionalModelAdapterFactory handles the failed-payment answer and the debug-record payload by
 * asking the same Moshi for the concrete subclass's adapter. TimezoneAdapter maps a zone
 * identifier string to ZoneId and back.
 */
package com.dormeria.lib.api.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.time.ZoneId

/**
 * Reads and writes the data classes of this package by their constructors and @Json names. The
 * track, which travels as a polyline string, and the sealed types are left to the other adapters.
 */
object ModelAdapterFactory {
    @JvmStatic
    fun create(): JsonAdapter.Factory {
        // A single KotlinJsonAdapterFactory is shared by every call of the returned factory.
        val kotlinAdapters = KotlinJsonAdapterFactory()
        return JsonAdapter.Factory { type, annotations, moshi ->
            val rawType = Types.getRawType(type)
            // Declining with null lets Moshi ask its next factory. This covers other packages
            // (subpackages too, since the package must match exactly), ApiTrack, and abstract
            // classes and interfaces.
            if (rawType.`package` != ModelAdapterFactory::class.java.`package` || rawType == ApiTrack::class.java || Modifier.isAbstract(rawType.modifiers)) {
                null
            } else {
                kotlinAdapters.create(type, annotations, moshi)
            }
        }
    }
}

/**
 * The model types that a plain class adapter cannot handle: the failed-payment answer, whose
 * "type" picks the subclass, and the debug-record payload, written as its concrete class.
 */
object AdditionalModelAdapterFactory {
    /**
     * The same table picks the subclass on read and finds the wire name on write, so a subclass
     * missing here fails in both directions.
     */
    private val failedPaymentTypes = mapOf(
        "payment_recovery" to ApiFailedPaymentResponse.PaymentRecovery::class.java,
        "stripe_payment_intent" to ApiFailedPaymentResponse.StripeIntent::class.java,
    )

    @JvmStatic
    fun create() = JsonAdapter.Factory { type: Type, annotations, moshi: Moshi ->
        if (annotations.isNotEmpty()) return@Factory null
        when (Types.getRawType(type)) {
            ApiFailedPaymentResponse::class.java -> FailedPaymentAdapter(moshi)
            ApiFirebaseDebugRecordRequest.Payload::class.java -> PayloadAdapter(moshi)
            else -> null
        }
    }

    private class FailedPaymentAdapter(private val moshi: Moshi) : JsonAdapter<ApiFailedPaymentResponse>() {
        override fun fromJson(reader: JsonReader): ApiFailedPaymentResponse? {
            // The whole value is read into a map first so "type" can be found wherever it sits in
            // the object; a non-object value is consumed and yields null.
            val value = reader.readJsonValue() as? Map<*, *> ?: return null
            // For example "payment_recovery" selects PaymentRecovery, while a missing or unlisted
            // type throws IllegalArgumentException.
            val subtype = failedPaymentTypes[value["type"]] ?: throw IllegalArgumentException("Unknown failed payment type ${value["type"]}")
            return moshi.adapter(subtype).fromJsonValue(value)
        }

        override fun toJson(writer: JsonWriter, value: ApiFailedPaymentResponse?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // The subclass's own fields are turned into a map; first below throws
            // NoSuchElementException for a subclass absent from the table.
            val json = moshi.adapter<Any>(value.javaClass).toJsonValue(value) as Map<*, *>
            val type = failedPaymentTypes.entries.first { it.value == value.javaClass }.key
            // Adding the pair to the map replaces any "type" key the subclass wrote with the
            // table's name.
            moshi.adapter(Any::class.java).toJson(writer, json + ("type" to type))
        }
    }

    private class PayloadAdapter(private val moshi: Moshi) : JsonAdapter<ApiFirebaseDebugRecordRequest.Payload>() {
        override fun fromJson(reader: JsonReader) =
            moshi.adapter(ApiFirebaseDebugRecordRequest.Payload.RidePayload::class.java).fromJson(reader)

        override fun toJson(writer: JsonWriter, value: ApiFirebaseDebugRecordRequest.Payload?) {
            // Writing looks up the adapter by runtime class, so each payload is written with its
            // concrete fields; a null value goes to the adapter for Any.
            moshi.adapter<Any>(value?.javaClass ?: Any::class.java).toJson(writer, value)
        }
    }
}

class TimezoneAdapter {
    @FromJson
    fun fromJson(identifier: String): ZoneId = ZoneId.of(identifier)

    @ToJson
    fun toJson(zoneId: ZoneId): String = zoneId.id
}
