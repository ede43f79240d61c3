/*
 * Effects, implementing Effect, that ask for a retry or carry a signal.
 */
package app.feature.payments

import effect.Effect

sealed class PaymentEffect: Effect {
    data object Retry: PaymentEffect()
    data class SendSignalEffect(val signal: PaymentSignal): PaymentEffect()
}
