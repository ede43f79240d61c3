// Stands in for the Braintree SDK (PayPal vault) behind the project's seams app.payment2.PaymentDialogLauncher
// (PayPalAuthorizer) and app.payment2.BrowserAuthenticator (DefaultCompletePaypalFlowAction): Braintree's gateway and
// PayPal's approval page cannot be reached here. As the SDK does, it asks the gateway for a PayPal billing agreement
// for the client token and switches to the browser with the agreement's approval page (an ACTION_VIEW intent). Back
// in the app, it asks the gateway how the agreement ended and, once the user approved it, tokenizes the PayPal
// account into a nonce, handed on with the device data (a correlation id, as Braintree's DataCollector gives). The
// gateway is the Braintree endpoint of the app's API server (/braintree/v1 on the environment's API host), which the
// stub server answers from its state.
package app.payment2

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.clicks.EnvironmentHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.UUID

internal class PayPalStandIn : PaymentDialogLauncher, BrowserAuthenticator {
    private val http = OkHttpClient()

    /** Creates the billing agreement and opens its approval page in the browser. */
    override suspend fun launchPaymentDialog(host: FragmentActivity, tag: String): PaymentDialogLauncher.LaunchResult {
        val agreement = withContext(Dispatchers.IO) { call("paypal_hermes/setup_billing_agreement", tag, JSONObject()) }
        val approvalUrl = agreement.optString("approval_url").ifEmpty { return PaymentDialogLauncher.LaunchResult.ErrorResult.INSTANCE }
        host.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(approvalUrl)))
        return PaymentDialogLauncher.LaunchResult.StartedResult.INSTANCE
    }

    /**
     * The outcome of the browser step: no agreement means no browser result; one not approved yet means the user came
     * back without agreeing (cancelled); an approved one is tokenized.
     */
    override suspend fun authenticate(fragmentManager: FragmentActivity, providerId: String): Flow<BrowserAuthenticator.AuthResult> = flow {
        val agreement = withContext(Dispatchers.IO) { call("paypal_hermes/billing_agreement", providerId, null) }
        when (agreement.optString("state")) {
            "approved" -> {
                emit(BrowserAuthenticator.AuthResult.AuthCompleting.INSTANCE)
                val deviceData = JSONObject().put("correlation_id", UUID.randomUUID().toString().replace("-", "")).toString()
                val account = withContext(Dispatchers.IO) {
                    call("payment_methods/paypal_accounts", providerId, JSONObject().put("billing_agreement_token", agreement.optString("token")))
                }
                val nonce = account.optString("nonce")
                emit(if (nonce.isEmpty()) BrowserAuthenticator.AuthResult.AuthError.INSTANCE else BrowserAuthenticator.AuthResult.AuthSuccess(deviceData, nonce))
            }
            "pending" -> emit(BrowserAuthenticator.AuthResult.AuthUserCancelled.INSTANCE)
            else -> emit(BrowserAuthenticator.AuthResult.AuthNoBrowserResult.INSTANCE)
        }
    }

    /** GET (no body) or POST a JSON body to the gateway, authorized by the client token; answers the JSON body, errors included. */
    private fun call(path: String, clientToken: String, body: JSONObject?): JSONObject {
        val url = EnvironmentHolder.get().environment.baseUrl.toHttpUrl().resolve("/braintree/v1/$path")!!
        val request = Request.Builder().url(url).header("Authorization", "Bearer $clientToken")
            .apply { body?.let { post(it.toString().toRequestBody("application/json".toMediaType())) } }.build()
        return try {
            http.newCall(request).execute().use { JSONObject(it.body!!.string()) }
        } catch (e: Exception) {
            JSONObject().put("error", e.toString())
        }
    }
}
