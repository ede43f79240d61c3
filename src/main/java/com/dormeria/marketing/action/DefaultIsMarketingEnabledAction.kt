/*
 * Decides whether marketing is active by combining the constructor's SDK flag, the bootstrap
 * marketingAutomation flag and the user's allowMarketing setting. Both remote values wait for a
 * present user profile, and bootstrap errors count as disabled.
 */
package com.dormeria.marketing.action

import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.userprofile.UserProfile
import com.dormeria.plugins.userprofile.UserProfileRepository
import com.dormeria.plugins.userprofile.getPresentUserProfile
import com.dormeria.utils.extensions.isTrue

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

internal class DefaultIsMarketingEnabledAction(
    private val bootstrapRepository: BootstrapRepository,
    private val userProfileRepository: UserProfileRepository,
    private val marketingSdkEnabled: Boolean
) : IsMarketingEnabledAction {
    /**
     * All three must hold. For example, SDK true, feature true and allowMarketing null give isTrue
     * false, so the result is false.
     */
    override fun invoke(): Single<Boolean> = Singles.zip(
        marketingFeatureEnabled(),
        userAllowsMarketing()
    ) { marketingFeatureEnabled, userAllowsMarketing ->
        marketingSdkEnabled && marketingFeatureEnabled && userAllowsMarketing.value.isTrue
    }

    /**
     * The profile is awaited only to sequence the bootstrap read; its value is ignored. Bootstrap
     * errors become false, but profile errors are not caught and fail invoke.
     */
    private fun marketingFeatureEnabled(): Single<Boolean> = getUserProfile()
        .flatMap {
            bootstrapRepository.getBootstrap()
                .map { it.provider.features.marketingAutomation }
                .onErrorReturn {
                    if (Logger.isLoggable(Severity.ERROR)) {
                        Logger.logError(this, "Can not get marketingAutomation value via bootstrap", null)
                    }
                    false
                }
        }

    /**
     * Calls getUserProfile again, so the profile stream is subscribed a second time, separately
     * from the bootstrap path.
     */
    private fun userAllowsMarketing(): Single<Optional<Boolean>> = getUserProfile()
        .map { it.allowMarketing.toOptional() }

    /**
     * Takes the first present profile; if the stream completes without one, firstOrError errors
     * and the whole zip fails.
     */
    private fun getUserProfile(): Single<UserProfile> = userProfileRepository
        .getPresentUserProfile()
        .firstOrError()
}
