/*
 * Converts a stream of API Results into PurchaseResult values and logs each failure at a matching
 * severity before mapping it. An API error becomes UnknownError with the message from
 * getUserErrorMessage. A connectivity error becomes ConnectivityError, and a generic error becomes
 * UnknownError without a message. A success wraps its data.
 */
package com.dormeria.domain.payment.actions

import com.dormeria.api.service.Result
import com.dormeria.api.service.getUserErrorMessage
import com.dormeria.api.service.logApiError
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import io.reactivex.Single

internal fun <T> Single<Result<T>>.toPurchaseActionResult(): Single<PurchaseResult<T>> =
    map { result ->
        when (result) {
            is Result.Error.Api -> {
                logApiError(result) { "Failed to perform purchase" }

                val errorMessage = getUserErrorMessage(result)
                PurchaseResult.UnknownError(errorMessage)
            }
            is Result.Error.Connectivity -> {
                if (Logger.isLoggable(Severity.WARN)) {
                    Logger.logWarn(this, "Failed to perform purchase. Connectivity error", result.error)
                }
                PurchaseResult.ConnectivityError
            }
            is Result.Error.Generic -> {
                if (Logger.isLoggable(Severity.ERROR)) {
                    Logger.logError(this, "Failed to perform purchase", result.error)
                }
                // No user-facing message is derived for generic errors, so callers need their own
                // fallback text.
                PurchaseResult.UnknownError(null)
            }
            is Result.Success -> PurchaseResult.Success(result.data)
        }
    }
