/*
 * Tips a ride by first running the payment flow for the chosen method, then sending the tip
 * request with the token that flow hands back.
 */
package app.payment2

import androidx.fragment.app.Fragment
import app.api.PassengerApiService
import com.dormeria.lib.api.models.ApiCreateTipRequest
import com.dormeria.lib.api.models.ApiTipResponse
import io.reactivex.Single
import payment.PaymentMethodApiMapper
import payment2.PaymentMethod

class PurchaseTipAction(
    private val iokiService: PassengerApiService,
    private val purchaseAction: PaymentFlowRunner
) : TipRequester {

    override fun requestTip(
        hostFragment: Fragment,
        rideId: String,
        tipAmount: Int,
        paymentMethod: PaymentMethod
    ): Single<TipResult<ApiTipResponse>> = Single.defer {
        // Because of Single.defer, the payment flow starts only when the Single is subscribed, and
        // it starts again on each new subscription.
        purchaseAction.runPaymentFlow(hostFragment, paymentMethod) { token ->
            val request = ApiCreateTipRequest(
                tipAmount,
                PaymentMethodApiMapper.toRequest(paymentMethod),
                token
            )

            // Bridges the suspending createTip call into an Rx Single, and mapPurchaseResult turns
            // its response into the returned result.
            kotlinx.coroutines.rx2.rxSingle(kotlinx.coroutines.Dispatchers.Unconfined) { iokiService.createTip(rideId, request).mapPurchaseResult() }
        }
    }
}
