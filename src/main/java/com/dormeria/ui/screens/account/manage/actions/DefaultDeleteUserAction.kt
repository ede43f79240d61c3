/*
 * Asks the backend service to delete the current user and turns its Result into a plain Success or
 * Failure, clearing stored preferences on success. Each error kind is logged differently: API
 * errors through logApiError, connectivity errors as warnings, and generic errors as errors.
 */
package com.dormeria.ui.screens.account.manage.actions

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.logApiError
import com.dormeria.lib.logger.logError
import com.dormeria.lib.logger.logWarn
import com.dormeria.lib.user.actions.DeletePreferencesAction

import io.reactivex.Single

import javax.inject.Inject

class DefaultDeleteUserAction @Inject constructor(
    private val iokiService: IokiService,
    private val deletePreferencesAction: DeletePreferencesAction
) : DeleteUserAction {

    override fun invoke(): Single<DeleteUserAction.Result> =
        iokiService
            .deleteUser()
            .map { result ->
                when (result) {
                    is Result.Success -> {
                        // Preferences are cleared only after the service reports success, so a
                        // failed request leaves them in place.
                        deletePreferencesAction()
                        DeleteUserAction.Result.Success
                    }
                    is Result.Error.Api -> {
                        logApiError(result) { "Could not delete user" }
                        DeleteUserAction.Result.Failure
                    }
                    is Result.Error.Connectivity -> {
                        logWarn(result.error)
                        DeleteUserAction.Result.Failure
                    }
                    is Result.Error.Generic -> {
                        logError(result.error)
                        DeleteUserAction.Result.Failure
                    }
                }
            }
}
