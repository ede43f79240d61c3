/*
 * Fetches the provider's notification settings and reduces them to a ProviderNotificationsState:
 * success with the channel types found across all settings, or an error carrying a message text
 * for API, connectivity or generic failures.
 */
package app.session2

import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.logging.LogLevel
import app.logging.Logger
import app.notification.toChannelType
import app.resources3.ResourceIds
import text2.TextRef
import app.session2.ProviderNotificationsSource.ProviderNotificationsState

class DefaultGetAvailableProviderNotificationsAction(
    private val iokiService: PassengerApiService,
) : ProviderNotificationsSource {
    override suspend fun fetchNotifications(): ProviderNotificationsState {
        // Channels are deduplicated before conversion, so two settings that both list channel A
        // give one entry, while two different raw channels that convert to the same type would
        // both stay.
        return iokiService.getProviderNotificationSettings().foldResult(
            onSuccess = { notificationSettings ->
                ProviderNotificationsState.Success(
                    notificationSettings
                        .flatMap { it.channels }
                        .distinct()
                        .map { it.toChannelType() }
                )
            },
            onApiError = {
                this.logApiError(it) {
                    "Api error. Failed to fetch provider notification settings"
                }
                ProviderNotificationsState.Error(it.firstErrorCode())
            },
            onConnectivityError = {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    // API errors carry the response's first error code; connectivity and generic
                    // failures fall back to fixed resource messages instead.
                    Logger.logWarning(this, "Connectivity error. Failed to fetch provider notification settings", it.error)
                }
                ProviderNotificationsState.Error(TextRef.CREATOR.ofResource(ResourceIds.connectivityErrorMessage))
            },
            onGenericError = {
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.logError(this, "Generic error. Failed to fetch provider notification settings", it.error)
                }
                ProviderNotificationsState.Error(TextRef.CREATOR.ofResource(ResourceIds.genericErrorMessage))
            }
        )
    }
}
