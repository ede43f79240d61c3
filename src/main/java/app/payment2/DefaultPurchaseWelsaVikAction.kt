/*
 * Buys a WelsaVik of the given type through the payment flow. PaymentFlowRunner runs first, and
 * its callback builds the purchase request from the mapped payment method and the id the flow
 * supplies. mapPurchaseResult turns the API response into a TipResult.
 */
package app.payment2

import androidx.fragment.app.Fragment
import app.api.PassengerApiService
import payment.PaymentMethodApiMapper
import payment2.PaymentMethod
import com.dormeria.lib.api.models.ApiWelsaVikPurchaseRequest
import com.dormeria.lib.api.models.ApiWelsaVikResponse
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class DefaultPurchaseWelsaVikAction(
    private val purchaseAction: PaymentFlowRunner,
    private val iokiService: PassengerApiService
) : WelsaVikFetcher {

    override fun fetchWelsaVik(
        hostFragment: Fragment,
        welsaVikTypeId: String,
        paymentMethod: PaymentMethod
    ): Single<TipResult<ApiWelsaVikResponse>> {
        // A payment method is required here, and the request is not retried or deferred the way
        // the booking path is.
        return purchaseAction.runPaymentFlow(hostFragment, paymentMethod) { iokiPaymentMethodId ->
            val request = ApiWelsaVikPurchaseRequest(
                welsaVikTypeId,
                PaymentMethodApiMapper.toRequest(paymentMethod),
                iokiPaymentMethodId
            )
            // Runs the network call on the IO dispatcher and exposes the result as a Single.
            rxSingle(Dispatchers.IO) {
                iokiService.purchaseWelsaVik(request).mapPurchaseResult()
            }
        }
    }
}
