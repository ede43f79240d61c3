/*
 * Fetches the user's notification settings through the passenger API and turns them into a loader
 * result. A null response becomes Success(null), which the enabled-notifications loader answers
 * with provider defaults. A non-null response is flattened, deduplicated on raw channels and
 * mapped to channel types. API errors carry the first error code, connectivity failures carry a
 * resource message, and generic failures carry a null message.
 */
package app.ride.notification

import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import com.dormeria.lib.api.models.ApiUserNotificationSettingsResponse
import app.logging.LogLevel
import app.logging.Logger
import app.notification.ChannelTypeMapper
import app.resources3.ResourceIds
import text2.TextRef

internal class DefaultGetUserNotificationsAction(
    private val iokiService: PassengerApiService,
) : UserNotificationsLoader {
    /**
     * The explicit type argument makes the success value nullable, so onSuccess has to handle a
     * response with no settings list at all.
     */
    override suspend fun load(): UserNotificationsLoader.Result =

        iokiService.getUserNotificationSettings().foldResultVariant<_, List<ApiUserNotificationSettingsResponse>?>(
            onSuccess = { notificationSettings ->
                notificationSettings?.let {
                    val notifications =
                        notificationSettings.flatMap { it.channels }.distinct().map { ChannelTypeMapper.toChannelType(it) }
                    // An empty non-null list yields Success with an empty list rather than null,
                    // so the caller keeps it and does not fall back to provider defaults.
                    UserNotificationsLoader.Result.Success(notifications)
                } ?: UserNotificationsLoader.Result.Success(null)
            },
            onError = {
                logApiError(it) { "API error. Failed to fetch user notification settings" }
                UserNotificationsLoader.Result.Error(it.firstErrorCode())
            },
            onConnectivityError = {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this, "Connectivity error. Failed to fetch user notification settings", it.error)
                }
                UserNotificationsLoader.Result.Error(TextRef.fromResource(ResourceIds.connectivityErrorMessage))
            },
            onGenericError = {
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    // Unlike the provider loader, this error result carries no message text.
                    Logger.error(this, "Generic error. Failed to fetch user notification settings", it.error)
                }
                UserNotificationsLoader.Result.Error(null)
            },
        )
}
