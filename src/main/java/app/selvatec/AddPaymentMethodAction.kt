/*
 * Actions the payment knot's reducer dispatches, each handled by a side-effect watcher or by the
 * token-fetching flow.
 */
package app.selvatec

import app.onboarding2.PaymentTokenProvider

sealed class AddPaymentMethodAction {
    data object ReloadPaymentMethods : AddPaymentMethodAction()
    data class SendSignal(val signal: PaymentEvent) : AddPaymentMethodAction()
    data class OpenSelvaTecUrl(val url: String) : AddPaymentMethodAction()
    data class LoadSelvaTecUrl(val type: PaymentTokenProvider.PaymentMethodType) : AddPaymentMethodAction()
}
