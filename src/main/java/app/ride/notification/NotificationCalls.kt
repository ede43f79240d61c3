package app.ride.notification

import app.api.ApiResult
import app.api.PassengerApiService
import app.api.foldResult
import app.notifications.NotificationChannel
import app.notifications.NotificationSettingsUpdate
import com.dormeria.lib.api.models.ApiUpdateUserNotificationSettingsRequest
import com.dormeria.lib.api.models.ApiUserNotificationSettingsResponse

/*
 * The forms the ride-update notification actions call: the request mapper as a top-level function,
 * the channel's id as its value, and the API call with its user id named.
 */

internal fun buildUpdateRequest(update: NotificationSettingsUpdate, channel: NotificationChannel): ApiUpdateUserNotificationSettingsRequest =
    UpdateRequestMapper.buildUpdateRequest(update, channel)

internal val NotificationChannel.value: String get() = channelId

internal suspend fun PassengerApiService.updateUserNotificationSettings(
    request: ApiUpdateUserNotificationSettingsRequest,
    userId: String,
): ApiResult<ApiUserNotificationSettingsResponse> = updateUserNotificationSettings(request, userId)

/**
 * foldResult with the type parameters as <result, success data> and the API failure branch named
 * onError (intercepted failures go there too).
 */
internal inline fun <R, T> ApiResult<T>.foldResultVariant(
    onSuccess: (T) -> R,
    onError: (ApiResult.Failure.ApiFailure) -> R,
    onConnectivityError: (ApiResult.Failure.Connectivity) -> R,
    onGenericError: (ApiResult.Failure.GenericError) -> R,
): R = foldResult(
    onSuccess = onSuccess,
    onApiError = onError,
    onConnectivityError = onConnectivityError,
    onGenericError = onGenericError,
)
