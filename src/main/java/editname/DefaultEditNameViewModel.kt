/*
 * Loads the user's first and last name into an edit form, lets the user change them, and saves
 * them through the API caller. A single state flow moves from Loading to Ready after the profile
 * fetch, from Ready to Saving on save, and back to Ready if the save fails. Errors and completion
 * share one event flow and are split apart by type. Name edits and saves are valid only in Ready;
 * the other states throw.
 */
package editname

import androidx.lifecycle.viewModelScope
import app.resources3.ResourceIds
import app.session2.ApiCaller
import app.session2.ProviderNotificationsEvents
import app.util.result.Result
import coroutine.utils.createLoggingStateFlow
import event.ValueFetcher
import event.asEventQueue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import text2.TextRef

class DefaultEditNameViewModel(
    private val getUserProfileAction: ProviderNotificationsEvents,
    private val editUserProfileAction: ApiCaller
) : EditNameViewModel() {

    private val stateMutable: MutableStateFlow<EditNameState> =
        createLoggingStateFlow(EditNameState.Loading, viewModelScope, "EditNameViewModel")

    /**
     * Exposes the mutable flow as read-only; it stays in Loading until the init fetch finishes.
     */
    override fun getState(): StateFlow<EditNameState> = stateMutable

    // Carries one-off error and completion events
    private val eventChannel = MutableSharedFlow<Any>()

    /**
     * Keeps only FlagState events and passes their message text on through asEventQueue.
     */
    private val errors: Flow<ValueFetcher<TextRef>> = eventChannel.filterIsInstance<FlagState>()
        .map { it.message }
        .asEventQueue(viewModelScope)

    override fun getErrors(): Flow<ValueFetcher<TextRef>> = errors

    /**
     * Each call builds a new filtered view of the shared flow, which has no replay, so a DoneState
     * emitted while nothing collects is not seen later.
     */
    override fun getDoneEvents(): Flow<Unit> = eventChannel.filterIsInstance<DoneState>()
        .map { }

    init {
        viewModelScope.launch {
            // Runs once on creation; a null first or last name in the profile becomes an empty
            // field.
            when (val userResult = getUserProfileAction.fetchNotificationsState()) {
                is Result.Success -> {
                    stateMutable.value = EditNameState.Ready(
                        firstName = userResult.data.firstName ?: "",
                        lastName = userResult.data.lastName ?: ""
                    )
                }
                is Result.Failure -> {
                    // When the fetch fails, the error is emitted before the form opens empty, so
                    // the user can still type and save a name.
                    eventChannel.emit(FlagState(TextRef.ofResource(ResourceIds.genericError)))
                    stateMutable.value = EditNameState.Ready(
                        firstName = "",
                        lastName = ""
                    )
                }
            }
        }
    }

    override fun onNameChanged(firstName: String) {
        when (val s = stateMutable.value) {
            is EditNameState.Ready -> {
                // The value is stored as typed and trimmed when saved, so " Ann " is sent as "Ann".
                stateMutable.value = s.copy(
                    firstName = firstName,
                )
            }
            // Edits are accepted only in Ready; in Loading or Saving, error throws
            // IllegalStateException.
            EditNameState.Loading -> error("Unexpected state: $s")
            is EditNameState.Saving -> error("Unexpected state: $s")
        }
    }

    override fun onLastNameChanged(lastName: String) {
        when (val s = stateMutable.value) {
            is EditNameState.Ready -> {
                stateMutable.value = s.copy(
                    lastName = lastName,
                )
            }
            EditNameState.Loading -> error("Unexpected state: $s")
            is EditNameState.Saving -> error("Unexpected state: $s")
        }
    }

    override fun onSave() {
        when (val s = stateMutable.value) {
            is EditNameState.Ready -> {
                viewModelScope.launch {
                    // The request sends the s snapshot read before launch. State stays Saving
                    // after success; after a failure it returns to Ready so the form can be retried.
                    stateMutable.value = EditNameState.Saving(
                        firstName = s.firstName,
                        lastName = s.lastName
                    )
                    when (val result = editUserProfileAction.editUserProfile(s.firstName.trim(), s.lastName.trim())) {
                        is Result.Failure -> {
                            // Restoring the snapshot s keeps the form as the user left it, because
                            // edits throw during Saving and so cannot change it in between.
                            stateMutable.value = s
                            eventChannel.emit(FlagState(TextRef.ofResource(ResourceIds.genericError)))
                        }
                        is Result.Success -> eventChannel.emit(DoneState.INSTANCE)
                    }
                }
                return
            }
            EditNameState.Loading -> error("Unexpected state: $s")
            is EditNameState.Saving -> error("Unexpected state: $s")
        }
    }
}
