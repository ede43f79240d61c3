/*
 * Holds an email-editing screen's state in one state flow that moves from Initializing through
 * Ready and Saving to Done, and derives every exposed flow (email, save eligibility, navigation,
 * errors) from it. clearError loads the profile while Initializing and moves to Ready. setEmail
 * edits the email in Ready, and submit moves Ready to Saving and then calls the API. A successful
 * save ends in Done; a failed one returns to Ready and emits a one-off error event. setEmail and
 * submit throw unless the state is Ready, so clearError's load must succeed first.
 */
package app.editemail

import androidx.lifecycle.viewModelScope
import app.resources3.ResourceIds
import app.session2.ApiCaller
import text2.TextRef
import app.util.result.Result
import coroutine.utils.createLoggingStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditEmailViewModel(
    private val loadEmailDataAction: EmailSubmitter,
    private val editUserProfileAction: ApiCaller,
) : OnboardingViewModel() {
    /**
     * Starts in Initializing and stays there until a profile load succeeds.
     */
    private val state = createLoggingStateFlow<SaveState>(SaveState.Initializing, viewModelScope, "EditEmailViewModel")
    /**
     * Shared flow with no replay, so an error reaches only collectors that are active when it is
     * emitted.
     */
    private val eventChannel = MutableSharedFlow<TextRef>()

    /**
     * distinctUntilChanged stops repeated Ready states with the same email, such as one restored
     * after a failed save, from emitting again.
     */
    override fun getEmail(): Flow<String> = state.filterIsInstance<SaveState.Ready>().map { contentState -> contentState.email }
        .distinctUntilChanged()

    /**
     * Each transition into Done becomes one Unit navigation event.
     */
    override fun getNavigationEvents(): Flow<Unit> = state.filterIsInstance<SaveState.Done>().map { }
    override fun getError(): Flow<TextRef> = eventChannel

    override fun getFormError(): Flow<TextRef> = state.filterIsInstance<SaveState.BlankAllowance>().map(SubtitleFormatter::format)
        .distinctUntilChanged()
    override fun isLoading(): Flow<Boolean> = state.map { it is SaveState.Ready }.distinctUntilChanged()

    // Saving is possible once ready and either a blank email is allowed or one was entered
    override fun isTermsAccepted(): Flow<Boolean> = state.map { current ->
        current is SaveState.Ready && (current.allowBlank || current.email.isNotBlank())
    }.distinctUntilChanged()

    override fun setEmail(email: String) {
        state.update {
            val ready = it as? SaveState.Ready ?:
                throw IllegalStateException("Unexpected state $it")
            ready.copy(email = email.trim())
        }
    }

    override fun submit() {
        state.update {
            val ready = it as? SaveState.Ready ?:
                throw IllegalStateException("Unexpected state $it")
            // Switching to Saving before launching means a second submit call throws, because the
            // state is no longer Ready.
            SaveState.Saving(ready.email, ready.allowBlank)
        }
        viewModelScope.launch {
            state.update {
                val saving = it as? SaveState.Saving ?:
                    throw IllegalStateException("Unexpected state $it")
                // Sends the email captured in Saving; on failure the same email and allowBlank are
                // restored into Ready so the user can retry.
                when (editUserProfileAction.updateEmail(email = saving.email)) {
                    is Result.Success -> SaveState.Done
                    is Result.Failure -> {
                        eventChannel.emit(TextRef.fromResource(ResourceIds.genericError))
                        SaveState.Ready(saving.email, saving.allowBlank)
                    }
                }
            }
        }
    }

    override fun clearError() {
        viewModelScope.launch {
            // Loads only from Initializing; calls made in Ready or Saving leave the state
            // unchanged, and a call after Done throws.
            state.update { currentState ->
                when (currentState) {
                    is SaveState.Initializing -> {
                        val response = loadEmailDataAction.submit()
                        when (response) {
                            is Result.Success -> {
                                val profile = response.data.userProfile
                                // A blank email is allowed only for a registered profile with no
                                // linked account when the server does not require an email; if any
                                // one of these fails, allowBlank is false.
                                val allowBlank = !profile.hasLinkedAccount && profile.isRegistered &&
                                    !response.data.isEmailRequired
                                // A null profile email becomes an empty string.
                                SaveState.Ready(profile.email.orEmpty(), allowBlank)
                            }
                            is Result.Failure -> {
                                eventChannel.emit(TextRef.fromResource(ResourceIds.genericError))
                                // Loading failed: stay in the initializing state
                                currentState
                            }
                        }
                    }
                    is SaveState.Ready -> currentState
                    is SaveState.Saving -> currentState
                    is SaveState.Done ->
                        throw IllegalStateException("Unexpected state $currentState")
                }
            }
        }
    }
}
