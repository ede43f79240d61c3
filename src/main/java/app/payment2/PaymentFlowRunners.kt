@file:JvmName("PaymentFlowRunners")

package app.payment2

import androidx.fragment.app.Fragment
import io.reactivex.Single
import payment2.PaymentMethod

/**
 * A payment flow runner in the form the purchase actions call it by ([PurchaseAction]): the runner
 * itself where it is one already (DefaultPurchaseAction), else a forwarder to it.
 */
fun PaymentFlowRunner.asPurchaseAction(): PurchaseAction = this as? PurchaseAction ?: object : PurchaseAction {
    override fun <T> runPaymentFlow(
        hostFragment: Fragment,
        paymentMethod: PaymentMethod,
        purchase: (String?) -> Single<TipResult<T>>
    ): Single<TipResult<T>> = this@asPurchaseAction.runPaymentFlow(hostFragment, paymentMethod, purchase)
}
