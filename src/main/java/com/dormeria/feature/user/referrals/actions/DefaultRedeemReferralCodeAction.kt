/*
 * Redeems a referral code through the service and folds its result into this action's own outcome.
 * Success passes through, API errors split into invalid code, interrupted or plain error, and
 * connectivity or generic failures both become Error after logging.
 */
package com.dormeria.feature.user.referrals.actions

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.lib.logger.logError
import com.dormeria.lib.logger.logWarn

import io.reactivex.Single

import javax.inject.Inject

class DefaultRedeemReferralCodeAction @Inject constructor(
    private val iokiService: IokiService
) : RedeemReferralCodeAction {

    override fun invoke(code: String): Single<RedeemReferralCodeAction.Result> = iokiService
        .redeemReferralCode(code)
        .map { result ->
            when (result) {
                is Result.Success -> RedeemReferralCodeAction.Result.Success
                is Result.Error.Api -> when {
                    // Checked before interception, so an API error that is both an invalid code
                    // and intercepted reports InvalidCode.
                    result.isInvalidReferralCode() -> {
                        logWarn("Redeeming code was invalid")
                        RedeemReferralCodeAction.Result.InvalidCode
                    }
                    result.intercepted -> {
                        logWarn("error on redeeming referral code")
                        RedeemReferralCodeAction.Result.Interrupted
                    }
                    else -> {
                        logError("error on redeeming referral code")
                        RedeemReferralCodeAction.Result.Error
                    }
                }
                is Result.Error.Connectivity -> {
                    // Connectivity failures log only at warning level, but they still collapse
                    // into the same Error result as generic failures.
                    logWarn(result.error)
                    RedeemReferralCodeAction.Result.Error
                }

                is Result.Error.Generic -> {
                    logError(result.error)
                    RedeemReferralCodeAction.Result.Error
                }
            }
        }
}
