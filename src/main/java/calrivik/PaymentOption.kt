/*
 * Models how many payment types a ticket offers and turns that into display text.
 * priceWithPaymentOption returns only the type name for PaymentOptionNone, while One and More
 * combine the ticket price and type name through the ticketPriceWithPaymentType resource.
 */
package calrivik

import app.resources3.ResourceIds
import text2.TextRef

sealed class PaymentOption {

    abstract val paymentTypeName: TextRef

    fun priceWithPaymentOption(ticketPrice: TextRef): TextRef {
        return when (this) {
            PaymentOptionNone -> paymentTypeName
            is PaymentOptionOne,
            is PaymentOptionMore -> TextRef.fromResource(
                resId = ResourceIds.ticketPriceWithPaymentType,
                ticketPrice,
                paymentTypeName,
            )
        }
    }

    data object PaymentOptionNone : PaymentOption() {
        /**
         * The none label is built once and returned by every read of paymentTypeName.
         */
        private val noneName = TextRef.fromResource(resId = ResourceIds.paymentTypeNone)

        override val paymentTypeName: TextRef
            get() = noneName
    }

    data class PaymentOptionOne(override val paymentTypeName: TextRef) : PaymentOption()
    data class PaymentOptionMore(override val paymentTypeName: TextRef) : PaymentOption()
}
