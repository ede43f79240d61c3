/*
 * Fetches the rides filtered to failed payments and hands callers a plain list instead of the
 * service's result type. Each error kind is logged in its own way: API errors go through
 * logApiError, generic errors are logged at error level with their exception, and connectivity
 * errors are only warned about.
 */
package com.dormeria.feature.failedpayment.action

import com.dormeria.api.models.ApiRideFilterType
import com.dormeria.api.models.ApiRideResponse
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.logApiError
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

internal class DefaultGetRidesWithFailedPaymentsAction @Inject constructor(
    private val iokiService: IokiService
) : GetRidesWithFailedPaymentsAction {

    override suspend fun invoke(): List<ApiRideResponse> {
        return iokiService.getRides(ApiRideFilterType.FAILED_PAYMENTS, 1)
            .map {
                // Every error branch returns an empty list, so an error looks the same as having
                // no failed payments. DefaultShouldShowFailedPaymentsAction then answers false,
                // and the outstanding amount sum ends in Failure.
                when (it) {
                    is Result.Success -> it.data
                    is Result.Error.Api -> {
                        logApiError(it) { "Can not get rides with failed payments" }
                        emptyList()
                    }
                    is Result.Error.Generic -> {
                        if (Logger.isLoggable(Severity.ERROR)) {
                            Logger.logError(this, "Can not get rides with failed payments", it.error)
                        }
                        emptyList()
                    }
                    is Result.Error.Connectivity -> {
                        if (Logger.isLoggable(Severity.WARN)) {
                            Logger.logWarn(this, "Can not get rides with failed payments", null)
                        }
                        emptyList()
                    }
                }
            }
            .await()
    }
}
