/*
 * Wraps a Stripe instance that a provider supplies asynchronously in Rx calls for setup intents
 * and payments. The confirm methods subscribe to the provider themselves, start Stripe's flow on
 * the fragment and only log the outcome, returning nothing. The matching result methods wait for
 * the same provider, pass Stripe's callback-based result handling a callback bridged into a
 * Single, and reduce the returned intent to its payment method id and status.
 */
package com.dormeria.lib.stripe

import android.content.Intent
import androidx.fragment.app.Fragment
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.SetupIntentResult
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

class DefaultRxStripe(private val stripeProvider: StripeProvider) : RxStripe {

    override fun confirmSetupIntent(fragment: Fragment, params: ConfirmSetupIntentParams) {
        // The subscription is not kept, so it cannot be disposed; if the provider fails, the
        // intent is never started and only an error is logged.
        stripeProvider.stripe.subscribeBy(
            onError = {
                if (Logger.isLoggable(Severity.ERROR)) {
                    Logger.logError(this, "Can not confirm Stripe setup intent", it)
                }
            },
            onSuccess = { stripe ->
                stripe.confirmSetupIntent(fragment, params)
                if (Logger.isLoggable(Severity.INFO)) {
                    Logger.logInfo(this, "Stripe setup intent started successfully.")
                }
            }
        )
    }

    /**
     * Emits nothing until Stripe calls back, and fails with the callback's exception if Stripe
     * reports an error.
     */
    override fun onSetupResult(requestCode: Int, data: Intent?): Single<SetupResult> =
        stripeProvider.stripe.flatMap { stripe ->
            createSetupResultCallbackSingle { callback -> stripe.onSetupResult(requestCode, data, callback) }
        }.map { setupIntentResult ->
            SetupResult(setupIntentResult.intent.paymentMethodId, setupIntentResult.intent.status)
        }

    /**
     * Builds the confirm params from the payment method id and client secret, so callers need no
     * Stripe model types.
     */
    override fun confirmPayment(fragment: Fragment, paymentMethodId: String, clientSecret: String) {
        stripeProvider.stripe.subscribeBy(
            onError = {
                if (Logger.isLoggable(Severity.ERROR)) {
                    Logger.logError(this, "Can not confirm Stripe payment", it)
                }
            },
            onSuccess = { stripe ->
                stripe.confirmPayment(
                    fragment,
                    ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethodId, clientSecret)
                )
                if (Logger.isLoggable(Severity.INFO)) {
                    Logger.logInfo(this, "Stripe confirm payment started successfully.")
                }
            }
        )
    }

    /**
     * Keeps only the payment method id and status from the returned intent, and drops its other
     * fields.
     */
    override fun onPaymentResult(requestCode: Int, data: Intent?): Single<PaymentResult> =
        stripeProvider.stripe.flatMap { stripe ->
            createPaymentResultCallbackSingle { callback -> stripe.onPaymentResult(requestCode, data, callback) }
        }.map { paymentIntentResult ->
            PaymentResult(paymentIntentResult.intent.paymentMethodId, paymentIntentResult.intent.status)
        }

    private fun createSetupResultCallbackSingle(
        block: (callback: ApiResultCallback<SetupIntentResult>) -> Unit
    ): Single<SetupIntentResult> {
        // Single.create runs block once per subscription, so each subscriber triggers its own
        // onSetupResult call.
        return Single.create<SetupIntentResult> { emitter ->
            block(
                object : ApiResultCallback<SetupIntentResult> {
                    override fun onSuccess(result: SetupIntentResult) {
                        // A result that arrives after the subscriber has disposed is dropped.
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(result)
                        }
                    }

                    override fun onError(e: Exception) {
                        // tryOnError does not send the error to the global handler when the
                        // subscriber has already disposed.
                        emitter.tryOnError(e)
                    }
                }
            )
        }
    }

    private fun createPaymentResultCallbackSingle(
        block: (callback: ApiResultCallback<PaymentIntentResult>) -> Unit
    ): Single<PaymentIntentResult> {
        // Same bridge as the setup variant, for payment results, with late results and errors
        // handled the same way.
        return Single.create<PaymentIntentResult> { emitter ->
            block(
                object : ApiResultCallback<PaymentIntentResult> {
                    override fun onSuccess(result: PaymentIntentResult) {
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(result)
                        }
                    }

                    override fun onError(e: Exception) {
                        emitter.tryOnError(e)
                    }
                }
            )
        }
    }
}
