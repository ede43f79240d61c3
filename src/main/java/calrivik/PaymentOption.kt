package calrivik

import app.resources3.ResourceIds
import text2.TextRef

sealed class PaymentOption {

    abstract val paymentTypeName: TextRef

    /**
     * None shows only its own label, while One and More wrap the ticket price and payment type
     * name in one formatted text.
     */
    fun priceWithPaymentOption(ticketPrice: TextRef): TextRef {
        return when (this) {
            None -> paymentTypeName
            is One,
            is More -> TextRef.fromResource(
                resId = ResourceIds.ticketPriceWithPaymentType,
                ticketPrice,
                paymentTypeName,
            )
        }
    }

    data object None : PaymentOption() {
        private val noneName = TextRef.fromResource(resId = ResourceIds.paymentTypeNone)

        override val paymentTypeName: TextRef
            get() = noneName
    }

    data class One(override val paymentTypeName: TextRef) : PaymentOption()
    data class More(override val paymentTypeName: TextRef) : PaymentOption()
}
