/*
 * Sends one notification settings update to the passenger API for each of five fixed channels,
 * using the signed-in user's id. load first reads that id, then issues one request per channel in
 * list order, and each result is folded into a shared failure flag and error message. If any
 * channel fails, the result is an Error carrying a message. Otherwise the shared Success instance
 * is returned.
 */
package app.ride.notification

import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.api.throwable
import app.logging.LogLevel
import app.logging.Logger
import app.notifications.NotificationChannel
import app.notifications.NotificationSettingsUpdate
import app.resources.R
import text2.TextRef
import kotlinx.coroutines.reactive.awaitFirst
import userauth.UserAuthRepository
import userauth.observeUserId

internal class DefaultUpdateUserNotificationsAction(
    private val iokiService: PassengerApiService,
    private val userAuthRepository: UserAuthRepository
) : SettingsUpdater {

    /**
     * The order of this list is the order of the requests, so it decides which failure's message
     * is reported.
     */
    private val notificationTypes = listOf(
        NotificationChannel.RIDE,
        NotificationChannel.BOOKING,
        NotificationChannel.BOOKING_BY_OPERATOR,
        NotificationChannel.PAYMENT,
        NotificationChannel.REFERRAL
    )

    private suspend fun getUserId(): String {
        // Suspends until the user-id stream emits and takes its first value; awaitFirst throws if
        // the stream completes without emitting.
        return userAuthRepository.observeUserId().awaitFirst()
    }

    override suspend fun load(update: NotificationSettingsUpdate): SettingsUpdater.Result {
        val userId = getUserId()
        var failed = false
        var errorMessage = TextRef.EMPTY

        // Every channel is updated; on several failures the last one's message is reported.
        notificationTypes.forEach {
            val request = buildUpdateRequest(update, it)
            val result = iokiService.updateUserNotificationSettings(request, userId = userId)
            // Errors do not stop the loop: later channels are still sent after a failure, and a
            // later success never clears failed.
            result.foldResult(
                onSuccess = {},
                onApiError = { error ->
                    logApiError(this@DefaultUpdateUserNotificationsAction, error) {
                        "API error. Failed to update \"${it.value}\" user notification settings"
                    }
                    errorMessage = error.firstErrorCode() ?: TextRef.fromResource(R.string.stringServerProblemTitle)
                    failed = true
                },
                onConnectivityError = { error ->
                    if (Logger.isLoggable(LogLevel.WARN)) {
                        Logger.w(
                            this@DefaultUpdateUserNotificationsAction,
                            "Connectivity error. Failed to update \"${it.value}\" user notification settings",
                            error.throwable
                        )
                    }
                    errorMessage = TextRef.fromResource(R.string.connectivity_dialog_message)
                    failed = true
                },
                onGenericError = { error ->
                    if (Logger.isLoggable(LogLevel.ERROR)) {
                        Logger.e(
                            this@DefaultUpdateUserNotificationsAction,
                            "Generic error. Failed to update \"${it.value}\" user notification settings",
                            error.throwable
                        )
                    }
                    errorMessage = TextRef.fromResource(R.string.stringServerProblemTitle)
                    failed = true
                }
            )
        }

        // Example: if BOOKING gets an API error and PAYMENT a connectivity error, failed is true
        // and the message is the connectivity text.
        return if (failed) {
            SettingsUpdater.Result.Error(errorMessage)
        } else {
            SettingsUpdater.Result.Success.INSTANCE
        }
    }
}
