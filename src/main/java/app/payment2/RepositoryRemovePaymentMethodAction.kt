/*
 * Removes the payment method with the given id through the payment method service, wrapping the
 * suspend call in an RxJava Single that runs on Dispatchers.IO.
 */
package app.payment2

import app.util.result.Result
import connectivity.ConnectivityState
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import payment.PaymentMethodService

internal class RepositoryRemovePaymentMethodAction(
    private val repository: PaymentMethodService
) : ReceiptLookup {
    override fun lookupReceipt(paymentMethodId: String): Single<Result<Unit, ConnectivityState>> {
        return rxSingle(Dispatchers.IO) {
            repository.removePaymentMethod(paymentMethodId)
        }
    }
}
