/*
 * Turns the service's Result for redeeming a code or listing redeemed codes into the feature's own
 * result types, logging every failure along the way. Both methods share one mapping. Success
 * carries the data through, and connectivity failures become a ConnectivityError with no message.
 * API errors become UnknownError with the server's user message, and any other error becomes
 * UnknownError with the generic text. Failures are emitted as values, so the map never turns a
 * failed Result into a Single error.
 */
package com.dormeria.feature.promo

import com.dormeria.api.models.ApiPromoCodeType
import com.dormeria.api.models.ApiRedeemPromoCodeRequest
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.getUserErrorMessage
import com.dormeria.api.service.logApiError
import com.dormeria.lib.logger.logError
import com.dormeria.lib.logger.logWarn
import com.dormeria.textref.TextRef

import io.reactivex.Single

import javax.inject.Inject

internal class DefaultPromoCodeRedeemer @Inject constructor(
    private val iokiService: IokiService
) : PromoCodeRedeemer {

    override fun redeem(code: String, promoType: ApiPromoCodeType): Single<PromoCodeRedeemer.RedeemResult> =
        iokiService.redeemPromoCode(ApiRedeemPromoCodeRequest(code, promoType)).map { result ->
            when (result) {
                is Result.Success -> PromoCodeRedeemer.RedeemResult.Success(result.data)
                is Result.Error.Api -> {
                    // Logging happens before the intercept check, so intercepted API errors are
                    // still logged even though the user sees no message.
                    logApiError(result) { "Failed to redeem promo code" }
                    // Intercepted errors are already handled elsewhere, so no message is shown
                    PromoCodeRedeemer.RedeemResult.Error.UnknownError(
                        if (result.intercepted) null else result.getUserErrorMessage()
                    )
                }
                is Result.Error.Connectivity -> {
                    // Connectivity problems are logged only as warnings and carry no text; the
                    // performers supply the no-connection message.
                    logWarn(result.error)
                    PromoCodeRedeemer.RedeemResult.Error.ConnectivityError
                }
                is Result.Error.Generic -> {
                    // Anything that is neither an API nor a connectivity failure is logged as an
                    // error and shown with the generic message.
                    logError(result.error)
                    PromoCodeRedeemer.RedeemResult.Error.UnknownError(
                        TextRef.stringRes(R.string.common_error_generic)
                    )
                }
            }
        }

    /**
     * Same mapping as redeem, applied to the list of redeemed codes; the when must cover every
     * Result subtype, so a new subtype must be handled in both methods.
     */
    override fun load(): Single<PromoCodeRedeemer.LoadingResult> =
        iokiService.getRedeemedPromoCodes().map { result ->
            when (result) {
                is Result.Success -> PromoCodeRedeemer.LoadingResult.Success(result.data)
                is Result.Error.Api -> {
                    logApiError(result) { "Failed to load redeemed promo codes" }
                    // Intercepted errors are already handled elsewhere, so no message is shown
                    PromoCodeRedeemer.LoadingResult.Error.UnknownError(
                        if (result.intercepted) null else result.getUserErrorMessage()
                    )
                }
                is Result.Error.Connectivity -> {
                    logWarn(result.error)
                    PromoCodeRedeemer.LoadingResult.Error.ConnectivityError
                }
                is Result.Error.Generic -> {
                    logError(result.error)
                    PromoCodeRedeemer.LoadingResult.Error.UnknownError(
                        TextRef.stringRes(R.string.common_error_generic)
                    )
                }
            }
        }

}
