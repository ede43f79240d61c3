/*
 * Holds two helpers for purchase flows. One is a suspend function that collects Braintree device
 * data, using the credentials and context of a fragment. The other is an extension that folds an
 * ApiResult into a TipResult. Every failure branch logs before it maps, and only API errors keep a
 * message, which comes from the first error code.
 */
package app.payment2

import androidx.fragment.app.Fragment
import app.api.ApiResult
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.logging.Logger
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.DataCollectorCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

private val logTag = DefaultPurchaseAction::class.java.name

/**
 * Builds a new BraintreeClient on each call. requireContext throws if the fragment is not
 * attached, so call this only while the fragment is attached. It resumes with the device data or
 * throws the callback's error.
 */
internal suspend fun collectSecureElement(fragment: Fragment, clientCredentials: String): String {
    return suspendCoroutine { continuation ->
            DataCollector(
                BraintreeClient(
                    fragment.requireContext(),
                    clientCredentials
                )
            ).collectDeviceData(
                fragment.requireContext(),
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
                })
        }
}

/**
 * Success becomes Success with the value, and a connectivity error becomes ConnectivityError. API
 * and generic errors both become UnknownError, but a generic error carries a null message, so
 * consumers must supply their own fallback text.
 */
internal fun <T> ApiResult<T>.mapPurchaseResult(): TipResult<T> {
    return foldResult(
        onSuccess = { TipResult.Success(it) },
        onApiError = {
            logApiError(
                this,
                it,
                messageBlock = {
                    "Failed to perform purchase"
                }
            )

            TipResult.UnknownError(message = it.firstErrorCode)
        },
        onConnectivityError = {
            Logger.w(this, it.error) {
                "Failed to perform purchase. Connectivity error"
            }
            TipResult.ConnectivityError
        },
        onGenericError = {
            Logger.e(this, it.error) {
                "Failed to perform purchase"
            }
            TipResult.UnknownError(message = null)
        }
    )
}
