/*
 * Shows failed payments only when the provider's bootstrap features enable failed payment handling
 * and at least one ride with a failed payment comes back.
 */
package com.dormeria.feature.failedpayment.action

import com.dormeria.plugins.bootstrap.BootstrapRepository
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

internal class DefaultShouldShowFailedPaymentsAction @Inject constructor(
    private val getRidesWithFailedPayments: GetRidesWithFailedPaymentsAction,
    private val bootstrapRepo: BootstrapRepository
) : ShouldShowFailedPaymentsAction {

    override suspend fun invoke(): Boolean {
        // The bootstrap is checked first, so no ride request is made while the feature is off.
        val bootstrap = bootstrapRepo.getBootstrap().await()
        return if (bootstrap.provider.features.failedPaymentHandling.not()) {
            false
        } else {
            getRidesWithFailedPayments.invoke().isNotEmpty()
        }
    }
}
