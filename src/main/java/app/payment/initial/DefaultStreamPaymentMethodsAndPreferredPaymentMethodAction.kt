/*
 * Combines the payment method types allowed for ticketing products with the stream of payment
 * methods. It keeps only methods of an allowed type and picks a preferred one among them. The
 * allowed types are fetched once per collection, and every new payment method list emits a new
 * result.
 */
package app.payment.initial

import app.payment2.PaymentMethodSelector
import app.payment2.PaymentMethodTypesSource
import app.payment2.PaymentMethodsSource
import app.payment2.invoke
import app.widget.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import payment2.PaymentMethodCategory

internal class DefaultStreamPaymentMethodsAndPreferredPaymentMethodAction(
    private val getPaymentMethodTypesAction: PaymentMethodTypesSource,
    private val streamPaymentMethodsAction: PaymentMethodsSource,
    private val findPreferredPaymentMethodAction: PaymentMethodSelector,
) : PaymentMethodsProvider {
    override fun observeResult(): Flow<PaymentMethodsProvider.Result> = combine(
        flowOf(Unit).map {
            // Wrapping the call in flowOf(Unit).map defers it until collection and lets combine
            // reuse its single value for every later payment method list.
            getPaymentMethodTypesAction(PaymentMethodCategory.TICKETING_PRODUCT)
        },
        streamPaymentMethodsAction()
            .asFlow(),
    ) { paymentMethodTypes, paymentMethods ->
        val suitablePaymentMethods = paymentMethods
            .filter {
                // Example: allowed types {A} and methods [A1, B1, A2] give [A1, A2].
                it.type in paymentMethodTypes
            }

        // The selector sees only suitable methods. When it returns null, the first suitable method
        // is used instead.
        PaymentMethodsProvider.Result(
            suitablePaymentMethods,
            findPreferredPaymentMethodAction(
                paymentMethods = suitablePaymentMethods,
            ) ?: suitablePaymentMethods.firstOrNull(), // none without a suitable method: the shop then offers adding one
        )
    }
}
