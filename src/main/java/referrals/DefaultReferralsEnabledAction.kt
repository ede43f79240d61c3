/*
 * Referrals count as enabled only when bootstrap data exists and its provider features carry a
 * non-null referrals entry. Missing bootstrap data gives false.
 */
package referrals

import app.bootstrap.BootstrapSource
import app.bootstrap.bootstrapOrNull

class DefaultReferralsEnabledAction(
    private val bootstrapRepository: BootstrapSource,
) : ReferralsEnabledAction {

    override suspend operator fun invoke(): Boolean {
        return bootstrapOrNull(bootstrapRepository)
            ?.provider
            ?.features
            ?.referrals != null
    }
}
