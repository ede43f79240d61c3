package app.payment2

import android.content.Context
import app.logging.Logger
import i6.k0_2
import i6.t1_2
import i6.u_2
import i6.v1_2
import i6.x0_2
import i6.y0_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Log entries from this file use PurchaseStatusFragment's class name as their tag.
 */
private val logTag = PurchaseStatusFragment::class.java.name

/**
 * Suspends until the callback fires. On success it resumes with result.a(); otherwise the
 * callback's error is thrown to the caller.
 */
internal suspend fun requestNonce(client: u_2, request: k0_2): String {
    return suspendCoroutine { continuation ->
        v1_2(client).s(
            request,
            t1_2 { result, error ->
                if (result != null) {
                    Logger.i(logTag) { "Collected paypal nonce" }
                    continuation.resume(result.a())
                } else {
                    // Requires a non-null error whenever result is null, or the continuation never
                    // resumes.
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
 * Same flow as collectSecureElement, but the caller supplies the client and context.
 */
internal suspend fun requestSecureElement(client: u_2, context: Context): String {
    return suspendCoroutine { continuation ->
        x0_2(client).b(
            context,
            y0_2 { secureElement, error ->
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
