/*
 * Builds the initial referral state by pairing the redeem-eligibility result with the referral
 * data and copying description, invites left, code and the eligibility flag into one
 * InitialReferralData.
 */
package app.referral

import app.referral.InitialReferralRepository.InitialReferralData
import app.util.result.Result
import app.util.result.zip

class DefaultGetInitialReferralDataAction(
    private val canRedeemReferralCodeAction: ReferralCheckSource,
    private val getReferralDataAction: ReferralRepository
) : InitialReferralRepository {

    override suspend fun load(): Result<InitialReferralData, Unit> {
        // Both calls run before zipping, so the data lookup happens even when the eligibility
        // check has already failed.
        val canRedeemResult = canRedeemReferralCodeAction()
        val referralDataResult = getReferralDataAction()
        val zipped = zip(
            canRedeemResult,
            referralDataResult
        ) { canRedeem, referralData ->
            InitialReferralData(
                referralData.description,
                referralData.invitesLeft,
                referralData.code,
                canRedeem
            )
        }
        // Failures of either action are reported without detail
        return when (zipped) {
            is Result.Failure -> Result.Failure(Unit)
            is Result.Success -> zipped
        }
    }

}
