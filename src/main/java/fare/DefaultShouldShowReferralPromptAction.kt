/*
 * Decides whether to show the referral prompt: referrals must be enabled, the stored preference
 * must say the prompt has not been shown yet, and the passenger count must fit.
 */
package fare

import referrals.HasShownReferralPromptAction
import referrals.ReferralsEnabledAction

class DefaultShouldShowReferralPromptAction(
    private val hasShownReferralPromptAction: HasShownReferralPromptAction,
    private val referralsEnabledAction: ReferralsEnabledAction
) : FareEligibility {

    override suspend fun isEligible(passengerCount: Int): Boolean {
        val referralsEnabled = referralsEnabledAction()
        val promptAlreadyShown = hasShownReferralPromptAction.preference().get()
        // The count must be exactly 2, so both 1 and 3 return false.
        val isSinglePassenger = passengerCount == 2
        return referralsEnabled && !promptAlreadyShown && isSinglePassenger
    }
}
