/*
 * Builds a payment setup by loading saved payment methods and the allowed types for a category at
 * the same time. It keeps only the methods whose type is allowed and asks the selector for a
 * preferred one. A failed methods load is passed back unchanged, while an error thrown by the
 * types load propagates to the caller.
 */
package app.payment2

import app.util.result.Result
import connectivity.ConnectivityState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import payment2.PaymentMethodCategory

internal class DefaultLoadPaymentSetupAction(
    private val getPaymentMethodTypesAction: PaymentMethodTypesSource,
    private val getPaymentMethodsAction: PaymentMethodsSource2,
    private val findPreferredPaymentMethodAction: PaymentMethodSelector,
) : PaymentSetupSource {

    override suspend fun loadPaymentSetup(
        category: PaymentMethodCategory
    ): Result<PaymentSetupSource.PaymentSetup, ConnectivityState> = coroutineScope {
        val paymentMethodsDeferred = async { getPaymentMethodsAction.loadPaymentMethods() }
        val paymentMethodTypesDeferred = async { getPaymentMethodTypesAction.loadPaymentTypes(category) }

        // Returning here still waits for the types load, because coroutineScope completes only
        // after all of its children finish.
        val paymentMethods = when (val result = paymentMethodsDeferred.await()) {
            is Result.Failure -> return@coroutineScope result
            is Result.Success -> result.data
        }
        val paymentMethodTypes = paymentMethodTypesDeferred.await()

        // Order is kept: methods of types A, B, A with allowed set {A} leave both A methods, in
        // their original order.
        val filteredPaymentMethods = paymentMethods
            .filter { it.type in paymentMethodTypes }

        val paymentMethod = findPreferredPaymentMethodAction.selectPaymentMethod(filteredPaymentMethods)

        val paymentSetup = PaymentSetupSource.PaymentSetup(
            filteredPaymentMethods,
            paymentMethod
        )
        Result.Success(paymentSetup)
    }

}
