/*
 * Decides whether to show the failed-payments primer. It suspends on the bootstrap data and
 * returns true only if the provider has failed-payment handling enabled and at least one ride has
 * a failed payment.
 */
package com.dormeria.feature.failedpayment.primer.action

import com.dormeria.plugins.bootstrap.BootstrapRepository
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

internal class DefaultShouldShowFailedPaymentsPrimingAction @Inject constructor(
    private val bootstrapRepo: BootstrapRepository,
) : ShouldShowFailedPaymentsPrimingAction {

    override suspend fun invoke(): Boolean {
        // await suspends until the bootstrap Single emits, and rethrows its error if it fails.
        val bootstrapData = bootstrapRepo.bootstrap.await()
        return bootstrapData.provider.features.failedPaymentHandling &&
            bootstrapData.ridesWithFailedPayments.isNotEmpty()
    }
}
