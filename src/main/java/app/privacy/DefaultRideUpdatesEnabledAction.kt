package app.privacy

import app.session2.DefaultGetAvailableProviderNotificationsAction
import app.session2.ProviderNotificationsSource.ProviderNotificationsState

/**
 * Whether ride updates can be set: true when the provider offers at least one notification
 * channel. A failed look-up counts as none.
 */
class DefaultRideUpdatesEnabledAction(
    private val getAvailableProviderNotificationsAction: DefaultGetAvailableProviderNotificationsAction
) : SubscriptionFlagSource {

    override suspend fun getFlag(): Boolean =
        when (val state = getAvailableProviderNotificationsAction.fetchNotifications()) {
            is ProviderNotificationsState.Success -> state.availableProviderNotificationsList.isNotEmpty()
            else -> false
        }
}
