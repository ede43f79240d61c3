package payment2

sealed class PaymentServiceProvider {
    /**
     * Stripe always reports true and Selvatec false.
     */
    abstract val isLive: Boolean

    /** Whether its SEPA debits come with a mandate (isLive: Stripe's do). */
    fun supportsMandate(): Boolean = isLive

    data object Stripe : PaymentServiceProvider() {
        override val isLive: Boolean = true
    }

    data object Selvatec : PaymentServiceProvider() {
        override val isLive: Boolean = false
    }
}
