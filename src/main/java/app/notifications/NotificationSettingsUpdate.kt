package app.notifications

import app.notification.ChannelType

/**
 * The ride-update channels (SMS, e-mail) to switch on; every channel not listed is switched off.
 */
data class NotificationSettingsUpdate(val channelTypes: List<ChannelType>) {
    val channels: List<ChannelType>
        get() = channelTypes
}
