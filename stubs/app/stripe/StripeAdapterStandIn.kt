// Stands in for the Stripe SDK behind the project's seam app.stripe.StripeAdapter (DefaultStripeAdapter):
// com.stripe.android.Stripe cannot be built here (it needs Google Play's instant-apps library, which no
// registry here serves) and Stripe's servers cannot be reached. Like the SDK, it sends the confirm
// parameters (ConfirmSetupIntentParams.toParamMap(), Stripe's own wire form) to Stripe's intent API, here
// the Stripe endpoint of the app's API server (/stripe/v1 on the environment's API host; the stub server
// answers it from its state), hands the outcome to the fragment through onActivityResult as Stripe's
// result activity does, and reads the intent back in onSetupResult / onPaymentResult.
package app.stripe

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.clicks.EnvironmentHolder
import app.util.result.Result
import app.util.result.asFailure
import app.util.result.asSuccess
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.StripeIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal class StripeAdapterStandIn : StripeAdapter {
    private val http = OkHttpClient()

    override suspend fun confirmSetupIntent(activity: Fragment, params: ConfirmSetupIntentParams) =
        confirm(activity, SETUP_REQUEST_CODE, params.clientSecret, params.toParamMap())

    override suspend fun confirmPayment(activity: Fragment, paymentMethodId: String, clientSecret: String) =
        confirm(activity, PAYMENT_REQUEST_CODE, clientSecret, mapOf("client_secret" to clientSecret, "payment_method" to paymentMethodId))

    override suspend fun onSetupResult(requestCode: Int, data: Intent?): Result<SetupResult, CreateCardFailure> =
        when (val intent = intentResult(requestCode, SETUP_REQUEST_CODE, data)) {
            is Result.Success -> SetupResult(intent.data.paymentMethodId(), intent.data.status()).asSuccess()
            // Known Stripe error codes get their own failure (as DefaultStripeAdapter maps them), everything else is generic.
            is Result.Failure -> when (intent.error) {
                "email_invalid" -> CreateCardFailure.InvalidEmailError.INSTANCE
                "invalid_owner_name" -> CreateCardFailure.InvalidOwnerNameError.INSTANCE
                "invalid_bank_account_iban" -> CreateCardFailure.InvalidIbanError.INSTANCE
                else -> CreateCardFailure.GenericError.INSTANCE
            }.asFailure()
        }

    override suspend fun onPaymentResult(requestCode: Int, data: Intent?): Result<PaymentResult, CreateCardFailure> =
        when (val intent = intentResult(requestCode, PAYMENT_REQUEST_CODE, data)) {
            is Result.Success -> PaymentResult(intent.data.paymentMethodId(), intent.data.status()).asSuccess()
            is Result.Failure -> CreateCardFailure.GenericError.INSTANCE.asFailure()
        }

    /** Confirms the intent, then hands the client secret (and the error code of a refused confirmation) back to the fragment. */
    private suspend fun confirm(fragment: Fragment, requestCode: Int, clientSecret: String, params: Map<String, Any?>) {
        val answer = withContext(Dispatchers.IO) { call("${intentPath(clientSecret)}/confirm", JSONObject(params).toString()) }
        val result = Intent().putExtra(CLIENT_SECRET, clientSecret).putExtra(ERROR_CODE, answer.optJSONObject("error")?.optString("code"))
        withContext(Dispatchers.Main) {
            @Suppress("DEPRECATION")
            if (fragment.isAdded) fragment.onActivityResult(requestCode, Activity.RESULT_OK, result)
        }
    }

    /** The confirmed intent, or the error code of its confirmation (or of reading it back). */
    private suspend fun intentResult(requestCode: Int, expected: Int, data: Intent?): Result<JSONObject, String> {
        val clientSecret = data?.getStringExtra(CLIENT_SECRET)
        if (requestCode != expected || clientSecret == null) return "unexpected_result".asFailure()
        data.getStringExtra(ERROR_CODE)?.let { return it.asFailure() }
        val intent = withContext(Dispatchers.IO) { call("${intentPath(clientSecret)}?client_secret=$clientSecret", null) }
        return intent.optJSONObject("error")?.let { it.optString("code").asFailure() } ?: intent.asSuccess()
    }

    private fun JSONObject.paymentMethodId(): String? = optString("payment_method").takeUnless { isNull("payment_method") || it.isEmpty() }

    private fun JSONObject.status(): StripeIntent.Status? = StripeIntent.Status.values().find { it.code == optString("status") }

    /** Stripe's address of an intent: its id is the client secret's part before "_secret_"; "seti_" ids are setup intents. */
    private fun intentPath(clientSecret: String): String =
        (if (clientSecret.startsWith("seti_")) "setup_intents/" else "payment_intents/") + clientSecret.substringBefore("_secret_")

    /** GET (no body) or POST a JSON body to Stripe's v1 API on the API host; answers the JSON body, errors included. */
    private fun call(path: String, body: String?): JSONObject {
        val url = EnvironmentHolder.get().environment.baseUrl.toHttpUrl().resolve("/stripe/v1/$path")!!
        val request = Request.Builder().url(url).apply { body?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build()
        return try {
            http.newCall(request).execute().use { JSONObject(it.body!!.string()) }
        } catch (e: Exception) {
            JSONObject().put("error", JSONObject().put("code", "api_connection_error"))
        }
    }

    private companion object {
        const val PAYMENT_REQUEST_CODE = 50000
        const val SETUP_REQUEST_CODE = 50001
        const val CLIENT_SECRET = "client_secret"
        const val ERROR_CODE = "error_code"
    }
}
