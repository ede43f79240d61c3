package payment2

sealed class PaymentServiceProvider {
    /**
     * Stripe always reports true and Selvatec false.
     */
    abstract val isLive: Boolean

    data object Stripe : PaymentServiceProvider() {
        override val isLive: Boolean = true
    }

    data object Selvatec : PaymentServiceProvider() {
        override val isLive: Boolean = false
    }
}
