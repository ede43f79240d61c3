/*
 * Loads the notification channel types a provider offers, then marks which of them the user has
 * enabled, and saves the user's toggles back. Loading starts when the view model is built: the
 * available types are fetched first, published unchecked with loading still on, and only then are
 * the enabled types loaded and merged. A single state flow holds the screen state, and errors go
 * out separately as text events. A toggle shows loading while the full set of checked types is
 * sent, and the switch only flips once the save succeeds.
 */
package ride.update.notification

import androidx.lifecycle.viewModelScope
import app.logging.LogLevel
import app.logging.Logger
import app.notification.ChannelType
import app.notifications.NotificationSettingsUpdate
import app.resources3.ResourceIds
import app.ride.notification.NotificationsLoader
import app.ride.notification.SettingsUpdater
import app.session2.ProviderNotificationsSource
import app.session2.ProviderNotificationsSource.ProviderNotificationsState
import coroutine.utils.createLoggingStateFlow
import event.FlowSource
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import text2.TextRef

class RideUpdatesViewModel(
    private val getAvailableProviderNotificationsAction: ProviderNotificationsSource,
    private val getEnabledNotificationsAction: NotificationsLoader,
    private val updateUserNotificationsAction: SettingsUpdater
) : RideUpdatesViewModel2() {

    /**
     * Starts as InitState with loading on; only this class writes to it.
     */
    private val mutableState =
        createLoggingStateFlow<RideUpdatesState>(
            RideUpdatesState.InitState(true),
            viewModelScope,
            "RideUpdates"
        )

    override fun getState(): StateFlow<RideUpdatesState> = mutableState

    /**
     * Error texts are sent through this event source, so the state itself never carries an error.
     */
    private val errorHandler: FlowSource<TextRef> = FlowSource.create()

    override fun getChannelEvents() = errorHandler.asFlow()

    init {
        // Runs once per view model; the state stays InitState until the first fetch returns.
        loadAvailableNotificationChannelTypes()
    }

    /**
     * Marks each available channel type as checked if it is among the enabled ones.
     */
    private fun markEnabledChannelTypesOf(
        availableChannelTypeList: List<ChannelType>,
        enabledChannelTypeList: List<ChannelType>
    ): List<RideUpdatesState.ReadyState.ChannelTypeItem> {
        // Matches by reference (===), so an enabled value counts only if it is the same instance
        // as the available one. For example, available [A, B] and enabled [B] give [A unchecked, B
        // checked]; an empty enabled list leaves every item unchecked.
        return availableChannelTypeList.map { availableChannelType ->
            RideUpdatesState.ReadyState.ChannelTypeItem(
                availableChannelType,
                enabledChannelTypeList.any { enabledChannelType ->
                    enabledChannelType === availableChannelType
                }
            )
        }
    }

    /**
     * Loading  all available notification options in the background.
     */
    private fun loadAvailableNotificationChannelTypes() {
        viewModelScope.launch {
            when (val result = getAvailableProviderNotificationsAction.fetchNotifications()) {
                is ProviderNotificationsState.Success -> {
                    // While new available channel types not yet merged, the UI shouldn't be
                    // switchable, so state is still loading.
                    mutableState.update {
                        // The second argument keeps isLoading true, so the switches stay locked
                        // until the enabled types are merged.
                        RideUpdatesState.ReadyState(
                            markEnabledChannelTypesOf(
                                availableChannelTypeList = result.channelTypes,
                                enabledChannelTypeList = emptyList()
                            ),
                            true
                        )
                    }

                    // Merge already enabled channel types with available channel types, when
                    // previous is succeeded
                    loadSelectedNotificationChannelTypes()
                    // Skips the InitState reset below, which would throw now that the state is a
                    // ReadyState.
                    return@launch
                }
                is ProviderNotificationsState.Error -> {
                    // The warning is built and logged only when WARN logging is enabled.
                    if (Logger.isLoggable(LogLevel.WARN)) {
                        Logger.warn("RideUpdates", "Failed to collect available provider notification settings", null)
                    }
                    errorHandler.emit(TextRef.fromString("Something went wrong! Please try again!"))
                }
                else -> return@launch
            }
            // Reached only after the fetch failed, so the state should still be InitState;
            // clearing isLoading ends the spinner without any channels.
            when (val currentState = state.value) {
                is RideUpdatesState.InitState -> {
                    mutableState.value = currentState.copy(isLoading = false)
                }
                is RideUpdatesState.ReadyState -> {
                    throw IllegalStateException("Unexpected state: $state!")
                }
            }
        }
    }

    /**
     * Loading already enabled notification options. Get the current user notification preferences,
     * then marking how and where user could be notified about ride updates in the UI.
     */
    private suspend fun loadSelectedNotificationChannelTypes() {
        // Needs the ReadyState published by loadAvailableNotificationChannelTypes, which calls
        // this only after setting it.
        when (val currentState = mutableState.value) {
            is RideUpdatesState.ReadyState -> {
                val result = getEnabledNotificationsAction.load()
                when (result) {
                    is NotificationsLoader.Result.Error -> {
                        if (Logger.isLoggable(LogLevel.WARN)) {
                            Logger.warn("RideUpdates", "Failed to collect user notification settings", null)
                        }
                        errorHandler.emit(
                            result.errorMessage ?: TextRef.fromResource(ResourceIds.comm_mode_error_label)
                        )
                        // On failure the available types stay listed, all unchecked, and only the
                        // loading flag is cleared.
                        mutableState.value = currentState.copy(isLoading = false)
                    }
                    is NotificationsLoader.Result.Success -> {
                        // Rebuilds the list from each current item's type, so the loaded enabled
                        // list replaces any checked flags already set.
                        mutableState.update {
                            RideUpdatesState.ReadyState(
                                markEnabledChannelTypesOf(
                                    availableChannelTypeList = currentState.channelTypes.map { it.type },
                                    enabledChannelTypeList = result.enabledNotificationsList
                                ),
                                false
                            )
                        }
                    }
                }
            }
            is RideUpdatesState.InitState -> {
                throw IllegalStateException("Unexpected state $currentState")
            }
        }
    }

    /**
     * Switching a notification preference option on selection by user. The switch position is
     * updated once the change has been saved to the backend.
     * */
    override fun onChannelTypeSelected(channelType: RideUpdatesState.ReadyState.ChannelTypeItem) {
        viewModelScope.launch {
            val currentState = state.value
            // Toggles are ignored until the available types have loaded, including when that load
            // failed.
            if (currentState !is RideUpdatesState.ReadyState) {
                return@launch
            }
            // Keeps the old channel list while saving, so the switch stays in its old position and
            // the UI is locked.
            mutableState.value = currentState.copy(isLoading = true)
            // Flips only the item whose type equals the selected one. For example, [A checked, B
            // unchecked] with B selected gives [A checked, B checked].
            val channelTypeList = currentState.channelTypes.map { item ->
                if (item.type == channelType.type) {
                    item.copy(isChecked = !item.isChecked)
                } else {
                    item
                }
            }

            // Sends every checked type, not just the changed one; in the example above the payload
            // is [A, B].
            val payload = NotificationSettingsUpdate(
                channelTypes = channelTypeList.filter { it.isChecked }.map { it.type }
            )

            when (val result = updateUserNotificationsAction.load(payload)) {
                is SettingsUpdater.Result.Error -> {
                    if (Logger.isLoggable(LogLevel.WARN)) {
                        Logger.warn("RideUpdates", "Failed to update user notification settings", null)
                    }
                    errorHandler.emit(
                        result.errorMessage ?: TextRef.fromResource(ResourceIds.comm_mode_error_label)
                    )
                    // Restores the list captured before the call, so the switch snaps back to its
                    // old position.
                    mutableState.value = currentState.copy(isLoading = false)
                }
                is SettingsUpdater.Result.Success -> {
                    // Only now is the flipped list published, with loading cleared.
                    mutableState.update {
                        RideUpdatesState.ReadyState(
                            channelTypeList,
                            false
                        )
                    }
                }
            }
        }
    }
}
