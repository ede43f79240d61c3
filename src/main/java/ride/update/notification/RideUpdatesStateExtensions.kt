package ride.update.notification

import app.notification.ChannelType
import app.session2.ProviderNotificationsSource.ProviderNotificationsState

/** Named-argument forms of the copy methods of the Java state classes, as RideUpdatesViewModel.kt calls them. */
fun RideUpdatesState.InitState.copy(isLoading: Boolean): RideUpdatesState.InitState = copy(isLoading)

fun RideUpdatesState.ReadyState.copy(
    channelTypes: List<RideUpdatesState.ReadyState.ChannelTypeItem> = this.channelTypes,
    isLoading: Boolean = this.isLoading
): RideUpdatesState.ReadyState = copy(channelTypes, isLoading)

fun RideUpdatesState.ReadyState.ChannelTypeItem.copy(
    type: ChannelType = this.type,
    isChecked: Boolean = this.isChecked
): RideUpdatesState.ReadyState.ChannelTypeItem = copy(type, isChecked)

/** The available channel types of a successful provider-notifications fetch. */
val ProviderNotificationsState.Success.channelTypes: List<ChannelType>
    get() = availableProviderNotificationsList
