/*
 * Builds one CreditPaymentOptions from three sources: the payment method types allowed for service
 * credits, the payment methods, and the offered credit packages. The loads run one after another,
 * Result.zip merges them, and any failure becomes a connectivity failure.
 */
package payment.credits

import app.payment2.PaymentMethodTypesSource
import app.payment2.PaymentMethodsSource2
import app.util.result.Result
import app.util.result.asSuccess
import com.dormeria.lib.api.models.ApiOfferedCreditPackage
import connectivity.ConnectivityState
import payment.credits.LoadInitialCreditDataAction.CreditPaymentOptions
import payment2.PaymentMethod
import payment2.PaymentMethodCategory

class DefaultLoadInitialCreditDataAction(
    private val loadCreditPackagesAction: LoadCreditPackagesAction,
    private val getPaymentMethodsAction: PaymentMethodsSource2,
    private val getPaymentMethodTypesAction: PaymentMethodTypesSource,
) : LoadInitialCreditDataAction {
    override suspend fun loadInitialCreditData(): Result<CreditPaymentOptions, ConnectivityState> {
        // The type set is wrapped as a success, so only the other two loads can make the zip fail.
        val creditPaymentMethodTypes = getPaymentMethodTypesAction.loadPaymentTypes(PaymentMethodCategory.SERVICE_CREDITS).asSuccess()
        val creditPaymentMethods = getPaymentMethodsAction.loadPaymentMethods()
        val creditPackages = loadCreditPackagesAction.loadCreditPackages()

        // Keeps only the payment methods whose type is in the service-credit set. For example,
        // with two methods and only one of their types in the set, one method remains.
        val result = Result.zip(
            creditPaymentMethodTypes,
            creditPaymentMethods,
            creditPackages,
        ) { types: Set<PaymentMethod.Type>,
            paymentMethods: List<PaymentMethod>,
            creditPackages: List<ApiOfferedCreditPackage>,
            ->
            CreditPaymentOptions(
                paymentMethods = paymentMethods.filter { it.type in types },
                offeredCreditPackages = creditPackages,
            ).asSuccess()
        }

        // The zip lambda itself returns a Result, so a success yields that inner Result directly.
        return when (result) {
            is Result.Failure -> ConnectivityState.failure()
            is Result.Success -> result.value
        }
    }
}
