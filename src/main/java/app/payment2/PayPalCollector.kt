/*
 * Wraps two callback-based Braintree calls as suspend functions. One turns a PayPal browser-switch
 * result into a nonce string, and the other collects device data for a context. Both build a fresh
 * client around the given BraintreeClient. Each callback resumes the coroutine with a value, or
 * logs and resumes with the callback's error.
 */
package app.payment2

import android.content.Context
import app.logging.Logger
import com.braintreepayments.api.BrowserSwitchResult
import com.braintreepayments.api.PayPalBrowserSwitchResultCallback
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.DataCollectorCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

private val logTag = "PurchaseStatusFragment"

/**
 * Suspends until the PayPal client handles the browser-switch result. A non-null result resumes
 * with its string; otherwise the error is thrown at the suspension point, so callers must catch
 * it.
 */
internal suspend fun requestNonce(client: BraintreeClient, request: BrowserSwitchResult): String {
    return suspendCoroutine { continuation ->
        PayPalClient(client).onBrowserSwitchResult(
            request,
            PayPalBrowserSwitchResultCallback { result, error ->
                if (result != null) {
                    Logger.i(logTag) { "Collected paypal nonce" }
                    continuation.resume(result.string)
                } else {
                    Logger.w(logTag, error!!) {
                        "Failed to complete paypal browser switch"
                    }
                    continuation.resumeWithException(error)
                }
            }
        )
    }
}

/**
 * Works the same way as requestNonce, but resumes with the collected device data string, which is
 * returned as the secure element.
 */
internal suspend fun requestSecureElement(client: BraintreeClient, context: Context): String {
    return suspendCoroutine { continuation ->
        DataCollector(client).collectDeviceData(
            context,
            DataCollectorCallback { secureElement, error ->
                if (secureElement != null) {
                    Logger.i(logTag) { "Collected paypal secure element" }
                    continuation.resume(secureElement)
                } else {
                    Logger.w(logTag, error!!) {
                        "Failed to collect paypal secure element"
                    }
                    continuation.resumeWithException(error)
                }
            }
        )
    }
}
