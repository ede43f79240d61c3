/*
 * Loads the current user's profile from the service and turns every service result into a
 * GetUserProfileAction.Result, logging each failure on the way.
 */
package com.dormeria.lib.user.actions

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.logApiError
import com.dormeria.lib.logger.logError
import com.dormeria.lib.logger.logWarn
import com.dormeria.plugins.userprofile.toUserProfile
import io.reactivex.Single
import javax.inject.Inject

internal class DefaultGetUserProfileAction @Inject constructor(
    private val iokiService: IokiService
) : GetUserProfileAction {
    /**
     * Failures arrive as Result values inside a successful Single, so the map handles them here;
     * an error the Single itself emits passes through unmapped.
     */
    override fun invoke(): Single<GetUserProfileAction.Result> =
        iokiService.getUser()
            .map { result ->
                when (result) {
                    is Result.Success -> GetUserProfileAction.Result.Success(result.data.toUserProfile())
                    is Result.Error.Api -> {
                        logApiError(result) { "Could not load user profile" }
                        // An intercepted API error becomes Interrupted instead of Error, so
                        // callers can treat it apart from an ordinary failure.
                        if (result.intercepted) {
                            GetUserProfileAction.Result.Interrupted
                        } else {
                            GetUserProfileAction.Result.Error
                        }
                    }
                    is Result.Error.Connectivity -> {
                        // Connectivity failures are logged only as warnings and generic ones as
                        // errors, yet both map to the same Error result.
                        logWarn(result.error)
                        GetUserProfileAction.Result.Error
                    }
                    is Result.Error.Generic -> {
                        logError(result.error)
                        GetUserProfileAction.Result.Error
                    }
                }
            }
}
