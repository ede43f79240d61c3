/*
 * Represents a charge outcome as a closed set of cases: none, a calculated price, a completed
 * charge, not charged, or a custom message. The singleton cases print only their name.
 */
package com.dormeria.lib.api.models

sealed class ChargeStatus {

    data object None : ChargeStatus() {
        override fun toString() = "None"
    }

    data class Calculated(
        val price: Int,
        val priceType: ApiFareResponse.PriceType,
        val currency: String,
    ) : ChargeStatus()

    /**
     * Holds the same price fields as Calculated, plus the payment method the charge used.
     */
    data class Charged(
        val price: Int,
        val priceType: ApiFareResponse.PriceType,
        val currency: String,
        val method: ApiPaymentMethodResponse,
    ) : ChargeStatus()

    data object NotCharged : ChargeStatus() {
        override fun toString() = "NotCharged"
    }

    data object CustomMessage : ChargeStatus() {
        override fun toString() = "CustomMessage"
    }
}
