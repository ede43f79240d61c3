/*
 * Reports whether a payment method type can be used, checking the provider's global payment flag
 * before the per-type check in the bootstrap data.
 */
package com.dormeria.domain.payment.actions

import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.plugins.bootstrap.BootstrapRepository

import io.reactivex.Single

import javax.inject.Inject

internal class DefaultIsPaymentMethodTypeEnabledAction @Inject constructor(
    private val bootstrapRepository: BootstrapRepository,
) : IsPaymentMethodTypeEnabledAction {

    override fun invoke(type: PaymentMethod.Type): Single<Boolean> = bootstrapRepository.getBootstrap().map { bootstrap ->
        if (!bootstrap.provider.features.paymentEnabled) return@map false

        // Reached only when payments are enabled for the provider; a disabled flag gives false for
        // every type.
        bootstrap.isPaymentMethodTypeEnabled(type)
    }
}
