/*
 * Converts ApiPaymentMethodCreationRequest.Details to and from a JSON object holding three
 * optional strings, one per provider key. fromJson starts every field at null and fills only those
 * whose key appears, so an absent key and an explicit JSON null end up the same. toJson always
 * writes all three keys in a fixed order. One nullable string adapter, fetched from Moshi once,
 * serves all three fields.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPaymentMethodCreationRequest_DetailsJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ApiPaymentMethodCreationRequest.Details>() {

	private val options: JsonReader.Options = JsonReader.Options.of("stripe_payment_method_id",
			"braintree_nonce", "paypal_secure_element")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
			emptySet(), "stripePaymentMethodId")

	override fun toString(): String = buildString(61) {
			append("GeneratedJsonAdapter(").append("ApiPaymentMethodCreationRequest.Details").append(')') }

	override fun fromJson(reader: JsonReader): ApiPaymentMethodCreationRequest.Details {
		var stripePaymentMethodId: String? = null
		var braintreeNonce: String? = null
		var paypalSecureElement: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				// There is no null check: any of the three may be null or missing, and nothing
				// here requires at least one of them to be set.
				0 -> stripePaymentMethodId = this.nullableStringAdapter.fromJson(reader)
				1 -> braintreeNonce = this.nullableStringAdapter.fromJson(reader)
				2 -> paypalSecureElement = this.nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// selectName does not consume a name it cannot match, so skipName must run
					// before skipValue. skipValue also skips whole nested objects or arrays under
					// unknown keys.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ApiPaymentMethodCreationRequest.Details(
			stripePaymentMethodId = stripePaymentMethodId,
			braintreeNonce = braintreeNonce,
			paypalSecureElement = paypalSecureElement
		)
	}

	override fun toJson(writer: JsonWriter, value_: ApiPaymentMethodCreationRequest.Details?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("stripe_payment_method_id")
		// A null value is passed on to the writer, which either writes null or drops the key,
		// depending on its serializeNulls setting.
		this.nullableStringAdapter.toJson(writer, value_.stripePaymentMethodId)
		writer.name("braintree_nonce")
		this.nullableStringAdapter.toJson(writer, value_.braintreeNonce)
		writer.name("paypal_secure_element")
		this.nullableStringAdapter.toJson(writer, value_.paypalSecureElement)
		writer.endObject()
	}
}
