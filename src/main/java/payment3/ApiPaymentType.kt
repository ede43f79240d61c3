/*
 * Maps payment type strings in JSON to enum constants by their @Json names. UNSUPPORTED has no
 * JSON name and is the value named by the EnumJsonName annotation on the class.
 */
package payment3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import json.EnumJsonName

@EnumJsonName(name = "UNSUPPORTED")
@JsonClass(generateAdapter = false)
enum class ApiPaymentType {
    @Json(name = "cash") CASH,
    @Json(name = "psp_provided") PSP_PROVIDED,
    @Json(name = "stripe") STRIPE,
    @Json(name = "selvatec") SELVATEC,
    @Json(name = "public_transport_ticket") PUBLIC_TRANSPORT_TICKET,
    @Json(name = "service_credits") SERVICE_CREDITS,
    @Json(name = "pos_payment") POS_PAYMENT,
    UNSUPPORTED;

    companion object {
        private val all: List<ApiPaymentType> = values().toList() + UNSUPPORTED
    }
}
