/*
 * Adds a PayPal payment method by passing the Braintree nonce and the PayPal secure element to the
 * payment method service, exposing that suspend call as an RxJava Single run on Dispatchers.IO.
 */
package app.payment2

import app.util.result.Result
import connectivity.ConnectivityState
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import payment.PaymentMethodService

internal class RepositoryAddPaypalPaymentMethodAction(
    private val repository: PaymentMethodService
) : ReceiptRequester {
    override fun requestReceipt(
        braintreeNonce: String,
        paypalSecureElement: String
    ): Single<Result<Unit, ConnectivityState>> {
        return rxSingle(Dispatchers.IO) {
            repository.addPaymentMethod(braintreeNonce, paypalSecureElement)
        }
    }
}
