/*
 * Runs a caller-supplied purchase and adds a PayPal step only for PayPal payment methods. For
 * PayPal, a client token is fetched from SecureElementSource and exchanged through
 * getPaypalSecureElement for a secure element, which is then handed to the purchase lambda. Every
 * other method calls purchase with null. Token failures are logged and mapped to ConnectivityError
 * or UnknownError. Errors emitted by the resulting Single become UnknownError(null).
 */
package app.payment2

import androidx.fragment.app.Fragment
import app.logging.LogLevel
import app.logging.Logger
import app.util.result.Result
import connectivity.ConnectivityState
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import payment2.PaymentMethod

internal class DefaultPurchaseAction constructor(
    private val createPaypalClientTokenAction: SecureElementSource,
    private val getPaypalSecureElement: suspend (Fragment, String) -> String?,
) : PurchaseAction {

    /**
     * Binds the top-level getPaypalSecureElement function, while the primary constructor accepts
     * any function with the same suspend signature.
     */
    constructor(
        createPaypalClientTokenAction: SecureElementSource
    ) : this(
        createPaypalClientTokenAction,
        getPaypalSecureElement = ::getPaypalSecureElement
    )

    private suspend fun <T> purchaseWithPaypal(
        hostFragment: Fragment,
        purchase: (String?) -> Single<TipResult<T>>,
    ): TipResult<out T> {
        return when(val paypalToken = createPaypalClientTokenAction.fetchSecureElement()) {
            is Result.Success -> {
                // The secure element may be null, and it is passed to purchase without any null
                // check.
                val paypalConfirmResult = getPaypalSecureElement(hostFragment, paypalToken.data)
                purchase(paypalConfirmResult).await()
            }
            is Result.Failure -> when (paypalToken.error) {
                // Connectivity failures are logged only as warnings and map to ConnectivityError.
                // Known and Unknown states are logged as errors and keep the error's message in
                // UnknownError.
                ConnectivityState.Connectivity -> {
                    if (Logger.isLoggable(LogLevel.WARN)) {
                        Logger.logWarning(
                            paypalToken.error,
                            "Failed to perform PayPal purchase. Connectivity error",
                            null
                        )
                    }
                    TipResult.ConnectivityError
                }
                is ConnectivityState.Known,
                ConnectivityState.Unknown -> {
                    if (Logger.isLoggable(LogLevel.ERROR)) {
                        Logger.logError(
                            paypalToken.error,
                            "Failed to perform PayPal purchase",
                            null
                        )
                    }
                    TipResult.UnknownError(paypalToken.error.message)
                }
            }
        }
    }
    /**
     * The throwable goes only to the log, and the returned UnknownError carries no message.
     */
    private fun <T> handlePurchaseError(throwable: Throwable): TipResult<T> {
        if (Logger.isLoggable(LogLevel.ERROR)) Logger.logError(this, "Failed to perform purchase", throwable)
        return TipResult.UnknownError(null)
    }

    // Only PayPal needs a client token and a secure element before the purchase runs
    override fun <T> runPaymentFlow(
        hostFragment: Fragment,
        paymentMethod: PaymentMethod,
        purchase: (String?) -> Single<TipResult<T>>
    ): Single<TipResult<T>> =
        when (paymentMethod) {
            is PaymentMethod.Paypal -> rxSingle(Dispatchers.IO) {
                // rxSingle on Dispatchers.IO wraps the suspending PayPal flow so both branches
                // return a Single for onErrorReturn.
                purchaseWithPaypal(hostFragment, purchase)
            }
            else -> purchase(null)
        }.onErrorReturn(::handlePurchaseError)
}
