/*
 * Adapts a Flow of payment method states to the Rx Observable the card list reads, keeping only
 * the cards in each loaded list. Removal by id is handed to the lookupReceipt call of the second
 * dependency.
 */
package app.paymentmethods

import app.payment2.PaymentMethodsSource
import app.payment2.ReceiptLookup
import app.util.result.Result
import app.widget.AppInfoSource
import app.widget.Loaded
import app.widget.Loading
import connectivity.ConnectivityState
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import payment2.PaymentMethod

/**
 * The card list's view of the payment methods: the streamed list keeps only the cards (Loading
 * passes through), and removing goes to the repository.
 */
internal class PaymentMethodsActionsImpl(
    private val streamPaymentMethodsAction: PaymentMethodsSource,
    private val removePaymentMethodAction: ReceiptLookup,
) : PaymentMethodsActions {

    /**
     * The Single is returned as given, with its connectivity failure passed through unchanged.
     */
    override fun removePaymentMethod(id: String): Single<Result<Unit, ConnectivityState>> =
        removePaymentMethodAction.lookupReceipt(id)

    /**
     * Loading carries no value, so its single instance is cast to the card-typed source. A Loaded
     * list such as [Card a, Paypal b, Card c] becomes [Card a, Card c]. The Flow is collected only
     * once the Observable is subscribed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun streamPaymentMethods(): Observable<AppInfoSource<List<PaymentMethod.Card>>> =
        streamPaymentMethodsAction.loadPaymentMethods().map { state ->
            when (state) {
                is Loading -> Loading.INSTANCE as AppInfoSource<List<PaymentMethod.Card>>
                is Loaded -> Loaded(state.value.filterIsInstance<PaymentMethod.Card>())
            }
        }.asObservable()
}
