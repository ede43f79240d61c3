/*
 * Lists the payment method types offered for a purchase type by reading the provider's API types
 * from the bootstrap data and merging the payment method types of each one.
 */
package com.dormeria.domain.payment.actions

import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.domain.payment.models.PurchaseType
import com.dormeria.plugins.bootstrap.BootstrapRepository

import io.reactivex.Single

import javax.inject.Inject

internal class DefaultGetPaymentMethodTypesAction @Inject constructor(
    private val bootstrapRepository: BootstrapRepository,
) : GetPaymentMethodTypesAction {

    /**
     * toSet removes duplicates shared between API types, and no API types gives an empty set.
     */
    override fun invoke(purchaseType: PurchaseType): Single<Set<PaymentMethod.Type>> = bootstrapRepository.getBootstrap().map { bootstrap ->
        bootstrap.provider.getApiTypes(purchaseType)
            .flatMap { it.getPaymentMethodTypes() }
            .toSet()
    }
}
