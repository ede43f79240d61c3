/*
 * Sends the user's marketing consent to the backend through the approval or rejection call, then
 * reduces the API result to a plain Success or Failure. The marketing manager is switched on or
 * off only after a successful call, so local state stays unchanged when the server refuses or
 * cannot be reached.
 */
package com.dormeria.marketing.action

import com.dormeria.api.models.ApiMarketingResponse
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.logApiError
import com.dormeria.lib.logger.logError
import com.dormeria.lib.logger.logWarn
import com.dormeria.marketing.MarketingManager

import io.reactivex.Single

import com.dormeria.api.service.Result as ApiResult

internal class DefaultSetMarketingForUserAction(
    private val iokiService: IokiService,
    private val marketingManager: MarketingManager
) : SetMarketingForUserAction {

    override fun invoke(enabled: Boolean): Single<SetMarketingForUserAction.Result> = setMarketing(enabled)
        .map { result ->
            when (result) {
                is ApiResult.Success            -> {
                    // This runs inside map, so it happens only after the server has answered with
                    // Success.
                    if (enabled) {
                        marketingManager.onUserEnabled()
                    } else {
                        marketingManager.onUserDisabled()
                    }

                    SetMarketingForUserAction.Result.Success
                }
                is ApiResult.Error.Api          -> {
                    logApiError(this, result) {}
                    SetMarketingForUserAction.Result.Failure
                }
                is ApiResult.Error.Connectivity -> {
                    logWarn(this, result.error)
                    SetMarketingForUserAction.Result.Failure
                }
                is ApiResult.Error.Generic      -> {
                    logError(this, result.error)
                    SetMarketingForUserAction.Result.Failure
                }
            }
        }

    /**
     * Example: enabled = false selects marketingRejection.
     */
    private fun setMarketing(enabled: Boolean): Single<ApiResult<ApiMarketingResponse>> {
        return if (enabled) {
            iokiService.marketingApproval()
        } else {
            iokiService.marketingRejection()
        }
    }
}
