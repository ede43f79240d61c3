/*
 * Builds the marketing configuration from the constructor's enabled flag plus optional data. The
 * data comes from the bootstrap feature flag and the first user profile. getConfiguration calls
 * getData, which awaits the bootstrap lookup and then the profile lookup in turn. If either result
 * is null, data is null, but the enabled flag is still returned.
 */
package marketing2

import app.bootstrap.BootstrapSource
import app.bootstrap.bootstrapOrNull
import app.userprofile.UserProfile
import app.userprofile.UserProfileRepository
import app.util.optional.toNullable
import kotlinx.coroutines.rx2.await
import java.util.concurrent.CancellationException

internal class DefaultGetMarketingConfigurationAction(
    private val bootstrapRepository: BootstrapSource,
    private val userProfileRepository: UserProfileRepository,
    private val marketingEnabled: Boolean
) : MarketingConfig {

    // Both lookups always run; data is only built when both are present.
    private suspend fun getData(): MarketingConfig.MarketingData? {
        val marketingFeatureEnabled = marketingFeatureEnabled()
        val userProfile = userProfile()
        if (marketingFeatureEnabled != null && userProfile != null) {
            // A null marketingAllowed becomes false, so an unknown consent counts as not allowed.
            return MarketingConfig.MarketingData(
                userProfile.airshipNamedUserId,
                userProfile.marketingAllowed == true,
                marketingFeatureEnabled
            )
        }
        return null
    }

    /**
     * A null at any link of this chain gives null, which makes getData return null.
     */
    private suspend fun marketingFeatureEnabled(): Boolean? = bootstrapRepository.bootstrapOrNull()
        ?.provider
        ?.features
        ?.marketingDe

    // Any failure other than cancellation yields no profile.
    private suspend fun userProfile(): UserProfile? {
        return try {
            // Only the first profile emission is used; an empty stream makes firstOrError fail,
            // and that failure becomes null.
            userProfileRepository.observeUserProfile().firstOrError().await().toNullable()
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being swallowed by
            // the generic catch below.
            throw e
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getConfiguration(): MarketingConfig.Configuration2 {
        val data = getData()
        return MarketingConfig.Configuration2(
            marketingEnabled,
            data
        )
    }
}
