/*
 * Gathers the payment method types that the bootstrap's provider supports for a category, throwing
 * IllegalStateException when the bootstrap, its provider or the provider's method list is null.
 */
package app.payment2

import app.bootstrap.BootstrapSource
import app.bootstrap.bootstrapOrNull
import payment2.PaymentMethod
import payment2.PaymentMethodCategory

internal class DefaultGetPaymentMethodTypesAction(private val bootstrapRepository: BootstrapSource) : PaymentMethodTypesSource {

    override suspend fun loadPaymentTypes(category: PaymentMethodCategory): Set<PaymentMethod.Type> {
        return bootstrapRepository.bootstrapOrNull()
            ?.provider
            ?.getProviderPaymentMethods(category)
            ?.fold(mutableListOf<PaymentMethod.Type>()) { list, apiPaymentType ->
                list.apply { addAll(apiPaymentType.getSupportedPaymentMethods()) }
            }
            ?.toSet()
            ?: error("failed to load bootstrap")
    }
}
