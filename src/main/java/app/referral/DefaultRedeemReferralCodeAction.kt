/*
 * Redeems a referral code through the passenger API and turns each outcome into a RedeemResult. An
 * API error that reports isUnprocessableEntity becomes InvalidCode, and an intercepted call
 * becomes Interrupted. Other API, connectivity and generic errors become General, and every
 * failure path logs something.
 */
package app.referral

import app.api.PassengerApiService
import app.api.foldResult
import app.logging.LogLevel
import app.logging.Logger
import app.logging.logError
import app.logging.logWarning
import app.util.result.Result
import app.util.result.failure
import app.util.result.success

class DefaultRedeemReferralCodeAction(
    private val iokiService: PassengerApiService
) : RedeemReferralCodeAction {

    override suspend fun redeem(
        code: String
    ): Result<Unit, RedeemReferralCodeAction.RedeemResult> {
        // The code string is passed to setDefaultPaymentMethod unchanged, and whichever handler
        // foldResult calls supplies the returned Result.
        return iokiService.setDefaultPaymentMethod(code).foldResult(
            onSuccess = { success(Unit) },
            onApiError = { error ->
                if (error.isUnprocessableEntity()) {
                    if (Logger.isLoggable(LogLevel.WARN)) {
                        Logger.warn(this, "Redeeming code was invalid", null)
                    }
                    // Only this branch tells the caller that the code itself was rejected, rather
                    // than the request having failed.
                    failure(RedeemReferralCodeAction.RedeemResult.InvalidCode)
                } else {
                    if (Logger.isLoggable(LogLevel.ERROR)) {
                        Logger.error(this, "error on redeeming referral code", null)
                    }
                    failure(RedeemReferralCodeAction.RedeemResult.General)
                }
            },
            onConnectivityError = {
                logWarning(it.error)
                failure(RedeemReferralCodeAction.RedeemResult.General)
            },
            onGenericError = {
                logError(it.error)
                failure(RedeemReferralCodeAction.RedeemResult.General)
            },
            onIntercepted = {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this, "error on redeeming referral code", null)
                }
                failure(RedeemReferralCodeAction.RedeemResult.Interrupted)
            }
        )
    }

}
