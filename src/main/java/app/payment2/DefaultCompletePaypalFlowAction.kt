/*
 * Completes a PayPal checkout through Braintree after the browser switch returns to the app. It
 * builds a client, fetches the browser switch result, and returns a flow. If there is no usable
 * result, the flow emits a no-result marker. Otherwise it emits a completing marker and then one
 * final result. The secure element and the PayPal nonce are fetched concurrently, and failures are
 * mapped to result objects rather than thrown. Dependencies are injected as functions so tests can
 * replace them, and the no-argument constructor wires in the real Braintree calls.
 */
package app.payment2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.logging.LogLevel
import app.logging.Logger
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.BrowserSwitchResult
import com.braintreepayments.api.UserCanceledException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DefaultCompletePaypalFlowAction(
    private val createBraintreeClient: (context: Context, authorization: String) -> BraintreeClient,
    private val deliverBrowserSwitchResult: (client: BraintreeClient, activity: FragmentActivity) -> BrowserSwitchResult?,
    private val getSecureElement: suspend (client: BraintreeClient, context: Context) -> String,
    private val getPaypalNonce: suspend (client: BraintreeClient, browserSwitchResult: BrowserSwitchResult) -> String
) : BrowserAuthenticator {

    /**
     * Uses the BraintreeClient constructor, the client's own deliverBrowserSwitchResult, and the
     * top-level requestSecureElement and requestNonce functions.
     */
    constructor() : this(
        ::BraintreeClient,
        BraintreeClient::deliverBrowserSwitchResult,
        ::requestSecureElement,
        ::requestNonce
    )

    override suspend fun authenticate(activity: FragmentActivity, authorization: String): Flow<BrowserAuthenticator.AuthResult> {
        val braintreeClient = createBraintreeClient(activity, authorization)
        // This runs eagerly when authenticate is called, not when the flow is collected, so it
        // runs once per call even if the flow is never collected.
        val browserSwitchResult = deliverBrowserSwitchResult(braintreeClient, activity)
        return flow {
            // A result carrying any other request code is handled the same as having no result.
            if (browserSwitchResult == null || browserSwitchResult.requestCode != BRAINTREE_REQUEST_CODE) {
                if (Logger.isEnabled(LogLevel.WARN)) {
                    Logger.warn(this, "No browser result", null)
                }
                emit(BrowserAuthenticator.AuthResult.AuthNoBrowserResult.INSTANCE)
            } else {
                emit(BrowserAuthenticator.AuthResult.AuthCompleting.INSTANCE)
                val result = complete(braintreeClient, activity, browserSwitchResult)
                emit(result)
            }
        }
    }

    // Requests the secure element and the PayPal nonce concurrently.
    private suspend fun complete(braintreeClient: BraintreeClient, context: Context, browserSwitchResult: BrowserSwitchResult): BrowserAuthenticator.AuthResult =
        try {
            // coroutineScope makes a failure in one async cancel the other, and the exception
            // leaves the scope so the catches below can map it.
            coroutineScope {
                val secureElement = async { getSecureElement(braintreeClient, context) }
                val paypalNonce = async { getPaypalNonce(braintreeClient, browserSwitchResult) }
                BrowserAuthenticator.AuthResult.AuthSuccess(secureElement.await(), paypalNonce.await())
            }
        } catch (requested: CancellationException) {
            throw requested
        } catch (error: UserCanceledException) {
            BrowserAuthenticator.AuthResult.AuthUserCancelled.INSTANCE
        } catch (error: Exception) {
            BrowserAuthenticator.AuthResult.AuthError.INSTANCE
        }

    private companion object {
        private const val BRAINTREE_REQUEST_CODE = 13591
    }
}
