/*
 * Converts ApiTip to and from a JSON object holding one required nested object under
 * "amount_object", which maps to the property amount. The nested value is read and written by the
 * ApiMoney adapter that Moshi supplies, so that adapter decides its shape.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiTipJsonAdapter(moshi : Moshi) : JsonAdapter<ApiTip>() {
	private val options : JsonReader.Options = JsonReader.Options.of("amount_object")

	private val apiMoneyAdapter : JsonAdapter<ApiMoney> = moshi.adapter(ApiMoney::class.java, emptySet(),
			"amount")

	override fun toString() : String = buildString(28) {
		append("GeneratedJsonAdapter(").append("ApiTip").append(')')
	}

	override fun fromJson(reader : JsonReader) : ApiTip {
		reader.beginObject()
		var amount : ApiMoney? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// A null nested object throws here, while a missing key throws only after
					// endObject; both errors name amount and "amount_object".
					amount = apiMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
							"amount_object", reader)
				}
			}
		}
		reader.endObject()
		return ApiTip(
				amount = amount ?: throw Util.missingProperty("amount", "amount_object", reader)
		)
	}

	override fun toJson(writer : JsonWriter, value_ : ApiTip?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("amount_object")
		apiMoneyAdapter.toJson(writer, value_.amount)
		writer.endObject()
	}
}
