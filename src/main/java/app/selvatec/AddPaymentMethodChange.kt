/*
 * Inputs to the payment knot's reducer: load progress, back presses, errors, completion, and both
 * halves of the URL round trip.
 */
package app.selvatec

import app.onboarding2.PaymentTokenProvider
import text2.TextRef

sealed class AddPaymentMethodChange {
    data class LoadingProgress(val progress: Int) : AddPaymentMethodChange()
    /**
     * The flag decides which back event gets signalled.
     */
    data class BackPressed(
        val webViewCanGoBack: Boolean
    ) : AddPaymentMethodChange()

    data class Error(val message: TextRef) : AddPaymentMethodChange()
    data object Complete : AddPaymentMethodChange()
    data class OpenSelvaTecUrl(val url: String) : AddPaymentMethodChange()
    data class LoadSelvaTecUrl(val type: PaymentTokenProvider.PaymentMethodType) : AddPaymentMethodChange()
}
