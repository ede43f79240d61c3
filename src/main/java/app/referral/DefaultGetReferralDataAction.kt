/*
 * Loads the referral data for the current user in two steps. The profile comes first, and its
 * failures are mapped to ReferralFailure as in the eligibility check. The bootstrap then supplies
 * the provider's referral feature. buildReferralData needs both that feature and the user's code.
 * If either is null, it logs an error and returns GenericFailure. Otherwise it packs invites left,
 * the code and the feature description into ReferralData.
 */
package app.referral

import app.bootstrap.BootstrapSource.BootstrapResult
import app.referral.ReferralRepository.ReferralData
import app.bootstrap.BootstrapSource
import app.session2.ProviderNotificationsEvents
import app.userprofile.UserProfile
import app.util.result.Result
import app.util.result.failure
import app.util.result.success
import app.logging.LogLevel
import app.logging.Logger
import com.dormeria.lib.api.models.ApiProvider

class DefaultGetReferralDataAction(
    private val getUserProfileAction: ProviderNotificationsEvents,
    private val bootstrapRepository: BootstrapSource
) : ReferralRepository {

    override suspend fun fetch(): Result<ReferralData, ReferralFailure> {
        val userResult = getUserProfileAction.fetchNotificationsState()
        val user = when (userResult) {
            is Result.Success -> userResult.data
            is Result.Failure -> return when (userResult.error) {
                is ProviderNotificationsEvents.ProviderNotificationsEvent.Generic -> Result.Failure(ReferralFailure.GenericFailure.INSTANCE)
                is ProviderNotificationsEvents.ProviderNotificationsEvent.Interrupted -> Result.Failure(ReferralFailure.InterruptedFailure.INSTANCE)
                else -> Result.Failure(ReferralFailure.GenericFailure.INSTANCE)

            }
        }

        // The bootstrap is fetched only after the profile succeeds, and any bootstrap result other
        // than Success becomes GenericFailure without logging.
        val bootstrapResult = bootstrapRepository.fetchBootstrap()
        return if (bootstrapResult is BootstrapResult.Success) {
            buildReferralData(bootstrapResult.bootstrap.provider, user)
        } else {
            failure(ReferralFailure.GenericFailure.INSTANCE)
        }
    }

    private fun buildReferralData(
        provider: ApiProvider,
        user: UserProfile
    ): Result<ReferralData, ReferralFailure> {
        val referral = provider.features.referrals
        val userCode = user.referralCode
        // The feature is checked first, so when referrals are off and the code is also missing,
        // only the "disabled" message is logged.
        return when {
            referral == null -> {
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.error(this, "Failed to get referral data. Referrals are disabled", null)
                }
                failure(ReferralFailure.GenericFailure.INSTANCE)
            }
            userCode == null -> {
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.error(this, "Failed to get referral data. User referral code is null", null)
                }
                failure(ReferralFailure.GenericFailure.INSTANCE)
            }
            else -> {
                // Both referral and userCode are smart-cast to non-null here, since each null case
                // returned above.
                success(
                    ReferralData(
                        user.invitesLeft,
                        userCode,
                        referral.description
                    )
                )
            }
        }
    }

}
