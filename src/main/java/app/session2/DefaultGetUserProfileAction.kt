/*
 * Fetches the current user from the passenger API and turns the outcome into a Result, with the
 * converted UserProfile on success and a ProviderNotificationsEvent on every failure.
 */
package app.session2

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.logError
import app.logging.logWarning
import app.session2.ProviderNotificationsEvents.ProviderNotificationsEvent
import app.userprofile.UserProfile
import app.userprofile.toUserProfile
import app.util.result.Result
import app.util.result.failure
import app.util.result.success

/**
 * Only an intercepted API error (e.g. authentication required) yields Interrupted. API, connection
 * and generic failures all yield Generic and differ only in how they are logged.
 */
class DefaultGetUserProfileAction(
    private val iokiService: PassengerApiService,
) : ProviderNotificationsEvents {
    /**
     * The API model is converted with toUserProfile only on success, and each failure branch logs
     * before returning. The update-flags action calls this action to get a fresh profile version
     * after a conflict.
     */
    override suspend fun fetchNotificationsState(): Result<UserProfile, ProviderNotificationsEvent> = iokiService.getCurrentUser().foldResult(
        onSuccess = { success(it.toUserProfile()) },
        onApiError = {
            logApiError(it) { "Failed to get user" }
            failure(ProviderNotificationsEvent.Generic)
        },
        onConnectivityError = {
            logWarning(it.error)
            failure(ProviderNotificationsEvent.Generic)
        },
        onGenericError = {
            logError(it.error)
            failure(ProviderNotificationsEvent.Generic)
        },
        onIntercepted = {
            logApiError(it) { "Failed to get user" }
            failure(ProviderNotificationsEvent.Interrupted)
        },
    )
}
