/*
 * Picks the enabled notification channels, using the user's own settings first and the provider
 * defaults otherwise. A failed user result and a null user list both fall through to the provider
 * loader. A user-side error is therefore never reported; only a provider error reaches the caller.
 */
package app.ride.notification

import app.notification.ChannelType

internal class DefaultGetEnabledNotificationsAction(
    private val getUserNotificationsAction: UserNotificationsLoader,
    private val getDefaultProviderNotificationsAction: DefaultProviderNotificationsLoader,
) : NotificationsLoader {
    /**
     * User channels mapped to UNSUPPORTED are dropped. An empty user list still counts as success
     * and does not fall back to the defaults.
     */
    override suspend fun load(): NotificationsLoader.Result {
        val userNotificationsResult = getUserNotificationsAction.load()
        return when {
            userNotificationsResult is UserNotificationsLoader.Result.Success &&
                userNotificationsResult.userNotificationsList != null ->
                NotificationsLoader.Result.Success(userNotificationsResult.userNotificationsList.filter {
                    it !=
                        ChannelType.UNSUPPORTED
                })
            else -> getProviderNotificationDefaults()
        }
    }

    /**
     * The else branch throws if the provider loader returns any result type other than Error or
     * Success.
     */
    private suspend fun getProviderNotificationDefaults(): NotificationsLoader.Result =
        when (val r = getDefaultProviderNotificationsAction.load()) {
            is DefaultProviderNotificationsLoader.Result.Error -> NotificationsLoader.Result.Error(r.errorMessage)
            is DefaultProviderNotificationsLoader.Result.Success ->
                // result not null
                NotificationsLoader.Result.Success(r.enabledDefaultProviderNotificationsList)
            else -> throw NoWhenBranchMatchedException()
        }
}
