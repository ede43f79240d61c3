/*
 * Settles outstanding money for a list of rides through a PurchaseAction, whose purchase lambda
 * builds an ApiFailedPaymentRequest and sends it with retryFailedPayment on the IO dispatcher. The
 * awaited TipResult becomes a ConfirmationResult. Connectivity and unknown errors become Failure,
 * and a PaymentRecovery response becomes Success. A StripeIntent response first runs the
 * card-creation use case, then returns a deferred 3D Secure step that the caller triggers later
 * with a fragment.
 */
package app.payment2

import androidx.fragment.app.Fragment
import app.api.PassengerApiService
import app.stripe.CreateCardUseCase
import app.payment2.PaymentConfirmer.ConfirmationResult
import app.stripe.StripeAdapter
import app.stripe.invoke
import app.util.result.Result
import com.dormeria.lib.api.models.ApiFailedPaymentRequest
import com.dormeria.lib.api.models.ApiFailedPaymentResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import payment.PaymentMethodApiMapper
import payment2.PaymentMethod

internal class DefaultPayOutstandingMoneyAction constructor(
    private val iokiService: PassengerApiService,
    private val stripeAdapter: StripeAdapter,
    private val stripeInitAction: CreateCardUseCase,
    private val purchaseAction: PurchaseAction,
) : PaymentConfirmer {

    /**
     * The mapped payment method is reduced to its type and id. paypalSecureElement is null
     * whenever the purchase action runs the purchase without a PayPal step, as
     * DefaultPurchaseAction does for every non-PayPal method.
     */
    private fun buildRequest(
        amount: Int,
        rideIds: List<String>,
        paymentMethod: PaymentMethod,
        paypalSecureElement: String?,
    ) = ApiFailedPaymentRequest(
            amount = amount,
            rideIds = rideIds,
            paymentMethod = PaymentMethodApiMapper.toResponse(paymentMethod)
                .let { ApiFailedPaymentRequest.PaymentMethod(it.type, it.id) },
            paypalSecureElement = paypalSecureElement
        )

    override suspend fun confirmPayment(
        hostFragment: Fragment,
        amount: Int,
        rideIds: List<String>,
        paymentMethod: PaymentMethod
    ): ConfirmationResult {
        // runPaymentFlow returns a Single, and await suspends until it emits. In
        // DefaultPurchaseAction, an error raised by the Single is turned into
        // TipResult.UnknownError by onErrorReturn, so it lands in the UnknownError branch below.
        return when(val tipResult = purchaseAction.runPaymentFlow<ApiFailedPaymentResponse>(
            hostFragment = hostFragment,
            paymentMethod = paymentMethod,
            purchase = { paypalSecureElement ->
                val request = buildRequest(
                    amount = amount,
                    rideIds = rideIds,
                    paymentMethod = paymentMethod,
                    paypalSecureElement = paypalSecureElement
                )
                rxSingle(Dispatchers.IO) {
                    // The request is built outside rxSingle, so every subscription to this Single
                    // sends the same request object.
                    val result = iokiService.retryFailedPayment(
                        request
                    )
                    result.mapPurchaseResult()
                }
            }
        ).await()) {
            TipResult.ConnectivityError -> ConfirmationResult.Failure
            is TipResult.UnknownError -> ConfirmationResult.Failure
            is TipResult.Success -> when(val response = tipResult.value) {
                is ApiFailedPaymentResponse.PaymentRecovery -> ConfirmationResult.Success
                is ApiFailedPaymentResponse.StripeIntent -> when(stripeInitAction()) {
                    is Result.Success -> ConfirmationResult.Stripe3DSecure(
                        confirmPayment = { fragment ->
                            stripeAdapter.confirmStripeIntent(
                                fragment,
                                response.clientSecret,
                                response.paymentMethod
                            )
                        }
                    )
                    is Result.Failure -> ConfirmationResult.Failure
                }
            }
        }
    }

}
