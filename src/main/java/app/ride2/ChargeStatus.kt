/*
 * Describes whether a fare applies: either no charge, or a price with its price type and currency.
 */
package app.ride2

import com.dormeria.lib.api.models.ApiFareResponse

sealed class ChargeStatus {
    data object NoCharge : ChargeStatus()
    { @JvmField val instance: NoCharge = this }  // the name Java callers read

    data class Charge(
        val price: Int,
        val priceType: ApiFareResponse.PriceType,
        val currency: String,
    ) : ChargeStatus()
}
