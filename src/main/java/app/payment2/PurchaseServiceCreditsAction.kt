/*
 * Buys a credit package through the shared payment flow. Once the flow yields a secure element,
 * the code builds a request from the package id, credit count and payment method. It sends the
 * request on the IO dispatcher and maps the ApiResult to a TipResult.
 */
package app.payment2

import androidx.fragment.app.Fragment
import app.api.PassengerApiService
import com.dormeria.lib.api.models.ApiPurchasedCreditPackageResponse
import com.dormeria.lib.api.models.ApiPurchasingCreditPackageRequest
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import payment.toRequest
import payment2.PaymentMethod

class DefaultPurchaseServiceCreditsAction(
    private val action: PurchaseAction,
    private val iokiService: PassengerApiService,
) : CreditPackagePurchaser {

    /**
     * Returns the Single from runPaymentFlow. The lambda builds the request only when it receives
     * the secure element, and credits is sent as customBillableCreditsCount.
     */
    override fun purchaseCreditPackage(
        hostFragment: Fragment,
        creditPackageId: Int,
        credits: Int,
        paymentMethod: PaymentMethod,
    ): Single<TipResult<ApiPurchasedCreditPackageResponse>> {
        return action.runPaymentFlow(
            hostFragment = hostFragment,
            paymentMethod = paymentMethod
        ) { secureElement ->
            val creditPackageRequest = ApiPurchasingCreditPackageRequest(
                creditPackageId = creditPackageId,
                customBillableCreditsCount = credits,
                paymentMethod = paymentMethod.toRequest(),
                secureElement = secureElement
            )

            // rxSingle is cold, so the API call runs on the IO dispatcher only when this Single is
            // subscribed.
            rxSingle(Dispatchers.IO) {
                iokiService.purchaseCreditPackage(creditPackageRequest)
                    .mapPurchaseResult()
            }
        }
    }
}
