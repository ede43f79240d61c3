package app.paypal

/** States of the PayPal list. Only the Loaded states carry the rows. */
sealed class PaymentMethodsState {
    /** The add screen is being looked up. */
    object Adding : PaymentMethodsState()

    /** A PayPal method is being removed. */
    object Removing : PaymentMethodsState()

    /** Loading, adding or removing failed. */
    object Error : PaymentMethodsState()

    sealed class Loaded : PaymentMethodsState() {
        abstract val items: List<PaymentMethodItem>

        /** The rows as last loaded. */
        data class Ready(override val items: List<PaymentMethodItem>) : Loaded()

        /** The rows shown while a newer list loads. */
        data class Updating(override val items: List<PaymentMethodItem>) : Loaded()

        /** Loading with no rows yet. */
        data class Refreshing(override val items: List<PaymentMethodItem>) : Loaded()
    }
}
