/*
 * Fetches every provider's notification settings through the passenger API and turns them into one
 * list of channel types or an error result. On success, channels from all settings are merged,
 * duplicates are removed and each one is mapped to a channel type. An API error carries its first
 * error code, while connectivity and generic failures carry a resource message and are logged only
 * when that level is enabled.
 */
package app.ride.notification

import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.logging.LogLevel
import app.logging.Logger
import app.notification.ChannelTypeMapper
import app.resources3.ResourceIds
import text2.TextRef

internal class DefaultGetDefaultProviderNotificationsAction(
    private val iokiService: PassengerApiService,
) : DefaultProviderNotificationsLoader {
    /**
     * Duplicates are removed on the raw channel values before mapping, so two raw channels that
     * map to the same type both stay in the list.
     */
    override suspend fun load(): DefaultProviderNotificationsLoader.Result =

        iokiService.getAllProviderNotificationSettings().foldResult(
            onSuccess = { notificationSettings ->
                val notifications =
                    notificationSettings.flatMap { it.channels }.distinct().map { ChannelTypeMapper.toChannelType(it) }
                DefaultProviderNotificationsLoader.Result.Success(notifications)
            },
            onApiError = {
                logApiError(it) { "Api error. Failed to fetch provider notification settings" }
                DefaultProviderNotificationsLoader.Result.Error(it.firstErrorCode())
            },
            onConnectivityError = {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    // The error result is returned whether or not the warning is logged.
                    Logger.warn(this, "Connectivity error. Failed to fetch provider notification settings", it.error)
                }
                DefaultProviderNotificationsLoader.Result.Error(TextRef.fromResource(ResourceIds.connectivityErrorMessage))
            },
            onGenericError = {
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.error(this, "Generic error. Failed to fetch provider notification settings", it.error)
                }
                DefaultProviderNotificationsLoader.Result.Error(TextRef.fromResource(ResourceIds.genericErrorMessage))
            },
        )
}
