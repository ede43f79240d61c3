/*
 * Declares the contract for redeeming a referral code, where each failure is one of three
 * RedeemResult kinds.
 */
package app.referral

import app.util.result.Result

interface RedeemReferralCodeAction {

    suspend fun redeem(code: String): Result<Unit, RedeemResult>

    sealed class RedeemResult {
        data object General : RedeemResult()
        data object InvalidCode : RedeemResult()
        data object Interrupted : RedeemResult()
    }
}
