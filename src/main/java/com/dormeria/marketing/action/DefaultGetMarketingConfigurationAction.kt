/*
 * Builds the marketing configuration from the bootstrap's marketingAutomation flag and the first
 * user profile. Both sources are read in parallel and each failure turns into an absent value. The
 * result carries no data unless both values are present, while marketingSdkEnabled is always
 * copied from the constructor.
 */
package com.dormeria.marketing.action

import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.userprofile.UserProfile
import com.dormeria.plugins.userprofile.UserProfileRepository
import com.dormeria.utils.extensions.isTrue

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

internal class DefaultGetMarketingConfigurationAction(
    private val bootstrapRepository: BootstrapRepository,
    private val userProfileRepository: UserProfileRepository,
    private val marketingSdkEnabled: Boolean
) : GetMarketingConfigurationAction {
    /**
     * Configuration.data is null whenever getData yields Absent.
     */
    override fun invoke(): Single<Configuration> = getData()
        .map { Configuration(marketingSdkEnabled = marketingSdkEnabled, data = it.value) }

    /**
     * Neither zipped source can error, since each maps errors to Absent, so this Single only emits
     * and never fails.
     */
    private fun getData(): Single<Optional<Data>> = Singles.zip(
        marketingFeatureEnabled(),
        userProfile()
    ) { marketingFeatureEnabledOptional, userProfileOptional ->
        val marketingFeatureEnabled: Boolean? = marketingFeatureEnabledOptional.value
        val userProfile: UserProfile? = userProfileOptional.value
        // For example, a bootstrap request that errors gives marketingFeatureEnabled null, so the
        // result is Absent even if a profile is available.
        if (marketingFeatureEnabled == null || userProfile == null) {
            Absent
        } else {
            // The user name is passed through unchanged and may be null; allowMarketing is reduced
            // to a Boolean by isTrue.
            Data(
                marketingUserName = userProfile.airshipNamedUserId,
                allowsMarketing = userProfile.allowMarketing.isTrue,
                marketingFeatureEnabled = marketingFeatureEnabled
            ).toOptional()
        }
    }

    /**
     * A missing marketingAutomation value or a failed bootstrap both produce Absent.
     */
    private fun marketingFeatureEnabled(): Single<Optional<Boolean>> = bootstrapRepository.getBootstrap()
        .map { it.provider.features.marketingAutomation.toOptional() }
        .onErrorReturn { Absent }

    /**
     * Only the first profile emission is used; an empty stream makes firstOrError fail, and that
     * becomes Absent too.
     */
    private fun userProfile(): Single<Optional<UserProfile>> = userProfileRepository.userProfile
        .firstOrError()
        .onErrorReturn { Absent }
}
