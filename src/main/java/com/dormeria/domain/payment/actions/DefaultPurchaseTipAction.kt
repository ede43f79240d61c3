/*
 * Sends a tip for a ride through the shared purchase flow: purchaseAction runs first with the
 * chosen payment method and supplies the PayPal secure element, which goes with the amount into
 * the tip request, and the response is converted into a PurchaseResult.
 */
package com.dormeria.domain.payment.actions

import androidx.fragment.app.Fragment
import com.dormeria.api.models.ApiCreateTipRequest
import com.dormeria.api.models.ApiTip
import com.dormeria.api.service.IokiService
import com.dormeria.domain.payment.actions.util.toApiPaymentMethod
import com.dormeria.domain.payment.models.PaymentMethod
import io.reactivex.Single
import javax.inject.Inject

class DefaultPurchaseTipAction @Inject constructor(
    private val iokiService: IokiService,
    private val purchaseAction: PurchaseAction,
) : PurchaseTipAction {

    override fun invoke(
        hostFragment: Fragment,
        rideId: String,
        amount: Int,
        paymentMethod: PaymentMethod
    ): Single<PurchaseResult<ApiTip>> = Single.defer {
        // Deferred, so each subscription runs the purchase flow and sends the tip anew.
        purchaseAction(hostFragment, paymentMethod) { paypalSecureElement ->
            val request = ApiCreateTipRequest(amount, paymentMethod.toApiPaymentMethod(), paypalSecureElement)
            iokiService.sendTip(rideId, request).toPurchaseActionResult()
        }
    }
}
