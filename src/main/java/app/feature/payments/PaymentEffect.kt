package app.feature.payments

import core.Effect

sealed class PaymentEffect: Effect {
    data object Retry: PaymentEffect()
    /**
     * Wraps the same PaymentSignal type that PaymentAction.SendSignal carries.
     */
    data class SendSignal(val signal: PaymentSignal): PaymentEffect()
}
