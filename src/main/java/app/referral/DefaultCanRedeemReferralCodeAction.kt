/*
 * Decides whether the current user may still redeem a referral code: it loads the user profile,
 * maps a load failure onto ReferralFailure, and otherwise succeeds with true only when referrals
 * are enabled and the profile shows no earlier redemption.
 */
package app.referral

import app.util.result.Result
import app.util.result.failure
import app.util.result.success
import referrals.ReferralsEnabledAction
import app.session2.ProviderNotificationsEvents

class DefaultCanRedeemReferralCodeAction(
    private val getUserProfileAction: ProviderNotificationsEvents,
    private val referralsEnabledAction: ReferralsEnabledAction
) : ReferralCheckSource {

    override suspend fun check(): Result<Boolean, ReferralFailure> {
        val userResult = getUserProfileAction.fetchNotificationsState()

        val userProfile = when (userResult) {
            is Result.Failure -> {
                // Generic and unrecognised errors both become GenericFailure; only Interrupted
                // keeps its own kind.
                return when (userResult.error) {
                    is ProviderNotificationsEvents.ProviderNotificationsEvent.Generic -> {
                        failure(ReferralFailure.GenericFailure.INSTANCE)
                    }
                    is ProviderNotificationsEvents.ProviderNotificationsEvent.Interrupted -> {
                        failure(ReferralFailure.InterruptedFailure.INSTANCE)
                    }
                    else -> failure(ReferralFailure.GenericFailure.INSTANCE)
                }
            }
            is Result.Success -> userResult.data
        }
        // This runs only after the profile loaded, because a profile failure has already returned.
        val isReferralAvailable = referralsEnabledAction()
        return success(isReferralAvailable && !userProfile.hasRedeemedReferral)
    }

}
