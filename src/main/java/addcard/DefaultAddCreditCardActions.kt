/*
 * Drives adding a card through Stripe as Rx Singles on Dispatchers.Unconfined. createPaymentMethod
 * gets a setup intent from the passenger API and builds payment-method params from the card and
 * the intent's client secret. On success it returns a SetupSuccess that holds a deferred confirm
 * step needing an activity; each API failure kind maps to a SetupError carrying a text reference.
 * After Stripe answers through the activity result, handleActivityResult passes that to the
 * adapter. For a succeeded intent with a payment method id, it calls applyDiscountCode with that
 * id and maps the outcome to ConfirmSuccess or ConfirmError; every other path ends in
 * StripeConfirmationFailure.
 */
package addcard

import addcard.ConfirmOutcome.ConfirmError
import addcard.ConfirmOutcome.ConfirmSuccess
import addcard.ConfirmOutcome.StripeConfirmationFailure
import android.content.Intent
import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.logging.LogLevel
import app.logging.LogUtils
import app.logging.Logger
import app.payment2.DiscountCodeApplier
import app.resources3.ResourceIds
import app.stripe.StripeAdapter
import app.util.result.Result.Failure
import app.util.result.Result.Success
import com.stripe.android.model.StripeIntent
import com.stripe.android.model.CardParams
import kotlinx.coroutines.rx2.rxSingle
import text2.TextRef
import kotlinx.coroutines.Dispatchers

class DefaultAddCreditCardActions(
    private val addStripePaymentMethodAction: DiscountCodeApplier,
    private val iokiService: PassengerApiService,
    private val stripeAdapter: StripeAdapter
) : StripeActions {

    /**
     * Passes the result of [Activity.onActivityResult] to the Stripe adapter
     * and adds the payment method if the setup succeeded.
     */
    override fun handleActivityResult(requestCode: Int, data: Intent) = rxSingle(Dispatchers.Unconfined) {
        // An adapter Failure becomes StripeConfirmationFailure with no logging or error detail
        // kept.
        val result = stripeAdapter.handleActivityResult(requestCode, data)
        when(result) {
            is Failure -> StripeConfirmationFailure
            is Success -> {
                val confirm = result.data
                // Any status other than Succeeded is reported as StripeConfirmationFailure.
                if (confirm.status == StripeIntent.Status.Succeeded) {
                    // A succeeded intent with a null paymentMethodId falls to the run branch and
                    // is logged at error level.
                    confirm.paymentMethodId?.let { paymentMethodId ->
                        when (val addCreditCardResult = addStripePaymentMethodAction.applyDiscountCode(paymentMethodId)) {
                            is Failure -> ConfirmError(addCreditCardResult.error.value)
                            is Success -> ConfirmSuccess
                        }
                    } ?: run {
                        // The level check keeps the message, which embeds the whole confirm
                        // object, from being built when error logging is off.
                        if (Logger.isEnabled(LogLevel.ERROR)) {
                            Logger.error(this, "PaymentMethodId is null: $confirm", null)
                        }
                        StripeConfirmationFailure
                    }
                } else {
                    StripeConfirmationFailure
                }
            }
        }
    }

    /**
     * Creates a setup intent and maps the result to [SetupResult.SetupSuccess] or [SetupResult.SetupError]
     */
    override fun createPaymentMethod(cardParams: CardParams) = rxSingle(Dispatchers.Unconfined) {
        // The confirm lambda is not run here; the caller invokes it later with an activity,
        // outside this Single.
        iokiService.createStripeSetupIntent().foldResult(
                onSuccess = {
                    val paymentMethod = cardParams.toPaymentMethod(it.clientSecret)
                    SetupResult.SetupSuccess { activity ->
                        stripeAdapter.confirmSetupIntent(activity, paymentMethod)
                    }
                },
                onApiError = {
                    if (Logger.isEnabled(LogLevel.WARN)) {
                        Logger.warn(this, "error when creating credit card. HTTP ${it.httpStatusCode}", null)
                    }
                    SetupResult.SetupError(it.firstErrorCode() ?: TextRef.ofResource(ResourceIds.errorGeneric))
                },
                onConnectivityError = {
                    LogUtils.logWarning(this, it.error)
                    SetupResult.SetupError(TextRef.ofResource(ResourceIds.errorNoConnection))
                },
                onGenericError = {
                    LogUtils.logError(this, it.error)
                    SetupResult.SetupError(TextRef.ofResource(ResourceIds.errorGeneric))
                },
                onIntercepted = {
                    if (Logger.isEnabled(LogLevel.WARN)) {
                        // Intercepted responses yield SetupError(null), so no message text is
                        // supplied, unlike API errors, which fall back to errorGeneric.
                        Logger.warn(this, "error when creating credit card. HTTP ${it.httpStatusCode}", null)
                    }
                    SetupResult.SetupError(null)
                }
        )
    }
}
