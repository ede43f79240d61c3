/*
 * Models a fare's cost as a priced charge with its type and currency, a custom message, or no
 * charge.
 */
package app.booking.state

import com.dormeria.lib.api.models.ApiFareResponse.PriceType

sealed class FareCharge {
    data class Charge(
        val price: Int,
        val priceType: PriceType,
        val currency: String,
    ) : FareCharge()

    data object CustomMessage : FareCharge()
    data object NoCharge : FareCharge()
}
