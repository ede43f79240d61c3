/*
 * Pays off outstanding amounts for given rides. purchaseAction runs the purchase with the chosen
 * payment method and passes a PayPal secure element to the lambda, which posts the failed-payments
 * request. A PaymentRecovery response gives Success. A Stripe intent response first runs Stripe
 * initialisation, then returns Stripe3DSecure holding a deferred confirmation. Any purchase
 * failure becomes Failure. The Rx chain is bridged to the suspending caller with await.
 */
package com.dormeria.domain.payment.actions

import androidx.fragment.app.Fragment

import com.dormeria.api.models.ApiFailedPaymentRequest
import com.dormeria.api.models.ApiFailedPaymentResponse
import com.dormeria.api.service.IokiService
import com.dormeria.domain.payment.actions.util.toApiPaymentMethod
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.lib.stripe.RxStripe
import com.dormeria.lib.stripe.StripeInitAction

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

internal class DefaultPayOutstandingMoneyAction @Inject constructor(
    private val iokiService: IokiService,
    private val rxStripe: RxStripe,
    private val stripeInitAction: StripeInitAction,
    private val purchaseAction: PurchaseAction,
) : PayOutstandingMoneyAction {

    override suspend fun invoke(
        fragment: Fragment,
        paymentAmount: Int,
        rideIds: List<String>,
        paymentMethod: PaymentMethod,
    ): PayOutstandingMoneyAction.Result = purchaseAction(fragment, paymentMethod) { paypalSecureElement ->
        iokiService.payFailedPayments(buildRequest(paymentAmount, rideIds, paymentMethod, paypalSecureElement))
            .toPurchaseActionResult()
    }
        .flatMap { purchaseResult ->
            when (purchaseResult) {
                is PurchaseResult.Success -> {
                    // The response type chooses the path: recovery finishes at once, while a
                    // Stripe intent needs a client-side confirmation first.
                    when (val response = purchaseResult.value) {
                        is ApiFailedPaymentResponse.PaymentRecovery -> Single.just(PayOutstandingMoneyAction.Result.Success)
                        is ApiFailedPaymentResponse.StripeIntent -> stripeInitAction()
                            .toSingle {
                                // Confirmation is not started here. The caller calls this lambda
                                // with a fragment later, and toSingle emits it only after
                                // stripeInitAction completes.
                                PayOutstandingMoneyAction.Result.Stripe3DSecure {
                                    rxStripe.confirmPayment(
                                        fragment = it,
                                        paymentMethodId = response.paymentMethod,
                                        clientSecret = response.clientSecret,
                                    )
                                }
                            }
                    }
                }
                // The caller cannot tell these failure kinds apart, because all three map to the
                // same Failure.
                PurchaseResult.FragmentCreationError,
                PurchaseResult.ConnectivityError,
                is PurchaseResult.UnknownError,
                -> Single.just(PayOutstandingMoneyAction.Result.Failure)
            }
        }
        .await()

    private fun buildRequest(
        paymentAmount: Int,
        rideIds: List<String>,
        paymentMethod: PaymentMethod,
        paypalSecureElement: String
    ): ApiFailedPaymentRequest {
        // The domain payment method is converted to its API form only to read its id and type for
        // the request.
        val method = paymentMethod.toApiPaymentMethod()
        val id = method.id
        val paymentMethodType = method.paymentMethodType
        // paymentNonce carries the secure element that purchaseAction passes to the lambda, and
        // the amount and ride ids are sent unchanged.
        return ApiFailedPaymentRequest(
            settleAmount = paymentAmount,
            trips = rideIds,
            method = ApiFailedPaymentRequest.PaymentMethod(paymentMethodType, id),
            paymentNonce = paypalSecureElement
        )
    }
}
