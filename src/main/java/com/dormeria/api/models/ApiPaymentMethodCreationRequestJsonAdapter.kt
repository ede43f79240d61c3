/*
 * Converts ApiPaymentMethodCreationRequest to and from a JSON object with the keys
 * payment_method_type and details, and both keys are required. Reading walks the object key by key
 * and hands each value to a child adapter taken from the Moshi instance at construction. The
 * request is built only once the object is closed. Writing emits the two keys in a fixed order
 * through the same child adapters.
 */
package com.dormeria.api.models

import com.dormeria.api.models.ApiPaymentMethodCreationRequest.Details
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiPaymentMethodCreationRequestJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ApiPaymentMethodCreationRequest>() {

	/**
	 * Key order here must match the when branches in fromJson: selectName returns 0 for
	 * payment_method_type, 1 for details and -1 for any other key.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("payment_method_type",
			"details")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			emptySet(), "paymentMethodType")

	private val detailsAdapter: JsonAdapter<Details> = moshi.adapter<Details>(Details::class.java,
			emptySet(), "details")

	override fun toString(): String = buildString(53) {
			append("GeneratedJsonAdapter(").append("ApiPaymentMethodCreationRequest").append(')') }

	override fun fromJson(reader: JsonReader): ApiPaymentMethodCreationRequest {
		var paymentMethodType: String? = null
		var details: Details? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> {
					// An explicit JSON null is rejected here, but an absent key is only caught
					// after the loop. A repeated key overwrites the earlier value.
					paymentMethodType = this.stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("paymentMethodType", "payment_method_type",
								reader)
				}
				1 -> {
					details = this.detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
							"details", "details", reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A required field missing from the object throws here, after endObject. Extra keys and
		// any key order are tolerated, but both keys must appear.
		return ApiPaymentMethodCreationRequest(
			paymentMethodType = paymentMethodType ?: throw Util.missingProperty("paymentMethodType",
					"payment_method_type", reader),
			details = details ?: throw Util.missingProperty("details", "details", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: ApiPaymentMethodCreationRequest?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("payment_method_type")
		this.stringAdapter.toJson(writer, value_.paymentMethodType)
		writer.name("details")
		this.detailsAdapter.toJson(writer, value_.details)
		writer.endObject()
	}
}
