/*
 * Splits adding a card into two asynchronous steps that bridge the backend and Stripe.
 * createCreditCard requests a SetupIntent from the backend and returns a callback that confirms it
 * against Stripe. saveCreditCard later reads the setup result that confirmation delivers and, if
 * it succeeded, stores the payment method through AddStripePaymentMethodAction. The known outcomes
 * of each call become result objects carrying TextRef messages, so a caller must run
 * createCreditCard, invoke its callback, then pass the returned request code and intent to
 * saveCreditCard.
 */
package com.dormeria.feature.payment.stripe.addcard

import android.content.Intent

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.getUserErrorMessage
import com.dormeria.domain.payment.actions.AddStripePaymentMethodAction
import com.dormeria.domain.payment.actions.EditPaymentMethodsResult
import com.dormeria.feature.payment.stripe.R
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.lib.logger.logError
import com.dormeria.lib.logger.logWarn
import com.dormeria.lib.stripe.RxStripe
import com.dormeria.textref.TextRef
import com.stripe.android.model.CardParams
import com.stripe.android.model.StripeIntent

import io.reactivex.Single

/**
 * -> [createCreditCard] creates a SetupIntent and emits a [CreditCardCreationResult.Success]
 * containing the confirmSetupIntent function.
 *
 * -> [saveCreditCard] passes the confirmed payment method to [AddStripePaymentMethodAction] to store it.
 */
internal class DefaultAddCreditCardActions(
    private val addStripePaymentMethodAction: AddStripePaymentMethodAction,
    val iokiService: IokiService,
    val stripe: RxStripe
) : AddCreditCardActions {

    /**
     * Nothing is sent to Stripe here; the card parameters are only bound to the SetupIntent's
     * client secret, and confirmation waits until the Success callback is invoked.
     */
    override fun createCreditCard(cardParams: CardParams): Single<CreditCardCreationResult> =
        iokiService.requestStripeSetupIntent().map { result ->
            when (result) {
                is Result.Success -> {
                    val clientSecret = result.data.clientSecret
                    val confirmParams = cardParams.createConfirmParams(clientSecret)
                    // confirmSetupIntent takes a Fragment, so confirmation is deferred to the view
                    // layer, and its outcome comes back later through saveCreditCard.
                    CreditCardCreationResult.Success { fragment ->
                        stripe.confirmSetupIntent(fragment, confirmParams)
                    }
                }
                is Result.Error.Api -> {
                    if (Logger.isLoggable(Severity.WARN)) {
                        Logger.logWarn(this, "error when creating credit card. HTTP ${result.httpStatusCode}", null)
                    }
                    // An intercepted error yields a null message, so there is no text to show;
                    // otherwise the server's user message is used, falling back to the generic
                    // error string.
                    CreditCardCreationResult.Error(
                        if (result.intercepted) null
                        else result.getUserErrorMessage() ?: TextRef.stringRes(R.string.common_error_generic)
                    )
                }
                is Result.Error.Connectivity -> CreditCardCreationResult.Error(TextRef.stringRes(R.string.common_no_connection))
                    .also { logWarn(result.error) }
                is Result.Error.Generic -> CreditCardCreationResult.Error(TextRef.stringRes(R.string.common_error_generic))
                    .also { logError(result.error) }
            }
        }

    /**
     * Any status other than Succeeded, or a Succeeded result without a payment method id, becomes
     * StripeConfirmationFailure and never calls the backend.
     */
    override fun saveCreditCard(requestCode: Int, data: Intent?): Single<CreditCardSaveResult> =
        stripe.onSetupResult(requestCode, data).flatMap { setupResult ->
            if (setupResult.intentStatus == StripeIntent.Status.Succeeded) {
                setupResult.paymentMethodId?.let { paymentMethodId ->
                    addStripePaymentMethodAction(paymentMethodId).map { result ->
                        when (result) {
                            is EditPaymentMethodsResult.Success -> CreditCardSaveResult.Success
                            is EditPaymentMethodsResult.UnknownError -> CreditCardSaveResult.Error(
                                result.message ?: TextRef.stringRes(R.string.common_error_generic)
                            )
                            is EditPaymentMethodsResult.ConnectivityError -> CreditCardSaveResult.Error(
                                TextRef.stringRes(R.string.common_no_connection)
                            )
                        }
                    }
                } ?: Single.just(CreditCardSaveResult.StripeConfirmationFailure)
            } else {
                Single.just(CreditCardSaveResult.StripeConfirmationFailure)
            }
        }
}
