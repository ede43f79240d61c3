/*
 * Connects the Stripe client from GetStripeAction to the app's suspending adapter interface. The
 * two confirm methods pass parameters to the client and do nothing if the client can't be
 * obtained. The two result methods wrap Stripe's callback API in a suspending call, and the
 * coroutine is resumed from a callback class. Those callbacks turn Stripe outcomes into Result:
 * SetupResult or PaymentResult, holding the intent's payment method id and status, on success, and
 * a CreateCardFailure on error.
 */
package app.stripe

import android.content.Intent
import androidx.fragment.app.Fragment
import app.util.result.Result
import app.util.result.asFailure
import app.util.result.asSuccess
import com.stripe.android.core.exception.InvalidRequestException
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.SetupIntentResult
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class DefaultStripeAdapter(
    private val getStripeAction: GetStripeAction
) : StripeAdapter {
    override suspend fun confirmSetupIntent(
        activity: Fragment,
        params: ConfirmSetupIntentParams
    ) {
        // These methods return Unit, so if the client lookup fails, nothing is confirmed and the
        // failure never reaches the caller.
        when (val result = getStripeAction()) {
            is Result.Success -> {
                result.data.confirmSetupIntent(activity, params)
            }
            is Result.Failure -> Unit
        }
    }

    override suspend fun confirmPayment(
        activity: Fragment,
        paymentMethodId: String,
        clientSecret: String
    ) {
        when (val result = getStripeAction()) {
            is Result.Success -> {
                result.data.confirmPayment(
                    activity,
                    ConfirmPaymentIntentParams.createWithPaymentMethodId(
                        paymentMethodId,
                        clientSecret
                    )
                )
            }
            is Result.Failure -> Unit
        }
    }

    /**
     * A lookup failure is passed through unchanged, so a failed bootstrap fetch reaches the caller
     * as GenericError without touching Stripe.
     */
    override suspend fun onSetupResult(
        requestCode: Int,
        data: Intent?
    ): Result<SetupResult, CreateCardFailure> = when (val result = getStripeAction()) {
        is Result.Success -> {
            // The coroutine suspends until the callback resumes it, and each callback method
            // resumes the continuation once.
            suspendCoroutine { continuation ->
                result.data.onSetupResult(
                    requestCode,
                    data,
                    SetupResultCallback(continuation)
                )
            }
        }
        is Result.Failure -> result
    }

    override suspend fun onPaymentResult(
        requestCode: Int,
        data: Intent?
    ): Result<PaymentResult, CreateCardFailure> = when (val result = getStripeAction()) {
        is Result.Success -> {
            suspendCoroutine { continuation ->
                result.data.onPaymentResult(
                    requestCode,
                    data,
                    PaymentResultCallback(continuation)
                )
            }
        }
        is Result.Failure -> result
    }

    /**
     * Setup errors are mapped by Stripe error code. For example, an InvalidRequestException with
     * code "invalid_owner_name" resumes with InvalidOwnerNameError, while a null code, an unlisted
     * code or any other exception type gives GenericError.
     */
    private class SetupResultCallback(
        private val continuation: Continuation<Result<SetupResult, CreateCardFailure>>
    ) : ApiResultCallback<SetupIntentResult> {
        override fun onError(e: Exception) {
            // Known Stripe error codes get their own failure, everything else is generic
            val error = when (e) {
                is InvalidRequestException -> when (e.stripeError?.code) {
                    "email_invalid" -> CreateCardFailure.InvalidEmailError.INSTANCE
                    "invalid_owner_name" -> CreateCardFailure.InvalidOwnerNameError.INSTANCE
                    "invalid_bank_account_iban" -> CreateCardFailure.InvalidIbanError.INSTANCE
                    else -> CreateCardFailure.GenericError.INSTANCE
                }
                else -> CreateCardFailure.GenericError.INSTANCE
            }

            continuation.resume(error.asFailure())
        }

        override fun onSuccess(result: SetupIntentResult) {
            // Only the intent's payment method id and status are kept from the Stripe result.
            val setupResult = SetupResult(
                result.intent.paymentMethodId,
                result.intent.status
            )

            continuation.resume(setupResult.asSuccess())
        }
    }

    /**
     * Unlike the setup callback, this one turns every payment error, whatever its type or code,
     * into GenericError.
     */
    private class PaymentResultCallback(
        private val continuation: Continuation<Result<PaymentResult, CreateCardFailure>>
    ) : ApiResultCallback<PaymentIntentResult> {
        override fun onError(e: Exception) {
            continuation.resume(CreateCardFailure.GenericError.INSTANCE.asFailure())
        }

        override fun onSuccess(result: PaymentIntentResult) {
            val paymentResult = PaymentResult(
                result.intent.paymentMethodId,
                result.intent.status
            )

            continuation.resume(paymentResult.asSuccess())
        }
    }
}
