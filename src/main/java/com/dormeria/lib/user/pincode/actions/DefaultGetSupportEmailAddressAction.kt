/*
 * Fetches client info from the service and reduces it to a support email result, logging every
 * non-success path. Only connectivity errors stay distinct; a missing address, an API error and a
 * generic error all become Failure.
 */
package com.dormeria.lib.user.pincode.actions

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.logApiError
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.lib.logger.logError
import com.dormeria.lib.logger.logWarn
import io.reactivex.Single

internal class DefaultGetSupportEmailAddressAction(private val iokiService: IokiService) :
    GetSupportEmailAddressAction {
    override fun invoke(): Single<GetSupportEmailAddressAction.SupportResult> =
        iokiService.requestClientInfo().map {
            when (it) {
                is Result.Success -> {
                    val supportEmail = it.data.supportEmail
                    // Null, empty and whitespace-only addresses all count as missing; for example
                    // " " yields Failure, not Success.
                    if (supportEmail.isNullOrBlank()) {
                        // The level check keeps the message from being logged when error logging
                        // is off.
                        if (Logger.isLoggable(Severity.ERROR)) Logger.logError(this, "Support Email is missing for this product")
                        GetSupportEmailAddressAction.SupportResult.Failure
                    } else {
                        GetSupportEmailAddressAction.SupportResult.Success(supportEmail)
                    }
                }
                is Result.Error.Api -> {
                    // API errors are logged through the API helper but end in the same Failure as
                    // generic errors.
                    logApiError(it) { "Failed to request client info" }
                    GetSupportEmailAddressAction.SupportResult.Failure
                }
                is Result.Error.Connectivity -> {
                    // Connectivity problems are logged only as warnings, since they are reported
                    // separately as ConnectivityError.
                    logWarn(it.error)
                    GetSupportEmailAddressAction.SupportResult.ConnectivityError
                }
                is Result.Error.Generic -> {
                    logError(it.error)
                    GetSupportEmailAddressAction.SupportResult.Failure
                }
            }
        }
}
