/*
 * Turns an error response JSON into a ChargeError by reading string fields from its nested "error"
 * object. Any exception during parsing yields a fallback ChargeError that carries only a generic
 * message.
 */
package galneRio

import jsonUtils.optNullableString
import org.json.JSONObject
import model.ChargeError

class ChargeErrorParser: ErrorParser<ChargeError> {
    override fun parse(json: JSONObject): ChargeError {
        return runCatching {
            // If "error" is missing or not an object, this throws and the fallback is returned.
            val errorObj = json.getJSONObject("error")
            val charge = errorObj.optNullableString("charge")
            val code = errorObj.optNullableString("code")
            val declineCode = errorObj.optNullableString("decline_code")
            val message = errorObj.optNullableString("message")
            val param = errorObj.optNullableString("param")
            val type = errorObj.optNullableString("type")
            val docUrl = errorObj.optNullableString("doc_url")
            // Values of any JSON type are turned into strings with toString. When "extra_fields"
            // is absent, the result is null rather than an empty map.
            val extraFields =
                errorObj.optJSONObject("extra_fields")?.let {
                    it.keys().asSequence().map { key ->
                        key to it.get(key).toString()
                    }.toMap()
                }
            ChargeError(
                type,
                message,
                code,
                param,
                declineCode,
                charge,
                docUrl,
                extraFields
            )
        }.getOrDefault(
            ChargeError(
                message = "An improperly formatted error response was found."
            )
        )
    }

    companion object {}
}
