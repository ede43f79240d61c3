package app.tipping2

import app.tipping.data.TippingData
import app.util.result.Result
import connectivity.ConnectivityState
import payment2.PaymentMethod

/** Loads what the tipping dialog offers: the product's tips and the payment methods for tips. */
interface TippingLoader {

    suspend operator fun invoke(): Result<Loaded, ConnectivityState>

    /** The tips and the payment methods, with the one used last (or preferred), if any. */
    data class Loaded(
        val tippingData: TippingData,
        val lastUsedPaymentMethod: PaymentMethod?,
        val availablePaymentMethods: List<PaymentMethod>,
    )
}
