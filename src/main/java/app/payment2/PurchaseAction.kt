package app.payment2

import androidx.fragment.app.Fragment
import io.reactivex.Single
import payment2.PaymentMethod

/**
 * PaymentFlowRunner with the parameter names its Kotlin callers pass by name: runs the payment
 * flow of the method (a PayPal secure element first) and then the purchase with it.
 */
interface PurchaseAction : PaymentFlowRunner {
    override fun <T> runPaymentFlow(
        hostFragment: Fragment,
        paymentMethod: PaymentMethod,
        purchase: (String?) -> Single<TipResult<T>>
    ): Single<TipResult<T>>
}
