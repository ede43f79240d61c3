/*
 * Requests a PayPal client token from the API service and turns each service result variant into
 * this action's own Result type. Failures are logged and returned as result values, not as Single
 * errors. API errors keep the user-facing message. Connectivity failures are logged as warnings
 * and become ConnectivityError. Generic errors are logged as errors and become UnknownError with
 * no message, so callers must be ready for a null message.
 */
package com.dormeria.domain.payment.actions

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.logApiError
import com.dormeria.api.service.getUserErrorMessage
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity

import io.reactivex.Single

import javax.inject.Inject

internal class DefaultCreatePaypalClientTokenAction @Inject constructor(
    private val iokiService: IokiService,
) : CreatePaypalClientTokenAction {

    override fun invoke(): Single<CreatePaypalClientTokenAction.Result> = iokiService.createPaypalClientToken()
        .map { result ->
            when (result) {
                is Result.Success ->
                    CreatePaypalClientTokenAction.Result.Success(clientToken = result.data.clientToken)
                is Result.Error.Api -> {
                    // Logs API errors through the shared helper, then keeps the server's
                    // user-facing message for the caller.
                    logApiError(result) { "Failed to create paypal client token" }
                    CreatePaypalClientTokenAction.Result.UnknownError(result.getUserErrorMessage())
                }
                is Result.Error.Connectivity -> {
                    // The isLoggable check avoids building the log call when warnings are filtered
                    // out.
                    if (Logger.isLoggable(Severity.WARN)) {
                        Logger.logWarn(
                            this@DefaultCreatePaypalClientTokenAction,
                            "Failed to create paypal payment method.",
                            result.error,
                        )
                    }
                    CreatePaypalClientTokenAction.Result.ConnectivityError
                }
                is Result.Error.Generic -> {
                    if (Logger.isLoggable(Severity.ERROR)) {
                        Logger.logError(
                            this@DefaultCreatePaypalClientTokenAction,
                            "Failed to create paypal client token",
                            result.error,
                        )
                    }
                    // Null means there is no user-facing text, unlike the Api branch, which passes
                    // one on.
                    CreatePaypalClientTokenAction.Result.UnknownError(null)
                }
            }
        }
}
