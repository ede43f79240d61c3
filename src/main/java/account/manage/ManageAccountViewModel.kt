/*
 * Turns observed profile, permission and concession data into a screen state, and runs the load
 * call of deleteAndLogoutUserAction when cancelPending is invoked. A private State flow, seeded
 * with loading set, is filled by a collector started in init. toUiState maps that flow into a
 * distinct, eagerly shared RegistrationViewState flow returned by getState. cancelPending sets
 * loading, awaits the load, and on failure clears loading and emits the error's text through the
 * effect stream that getResults exposes.
 */
package account.manage

import androidx.lifecycle.viewModelScope
import app.resources3.ResourceIds
import app.ride.concession.ConcessionDataSource
import app.ride.concession.ConcessionStateProvider
import app.util.result.Result
import connectivity.ConnectivityState
import coroutine.utils.createLoggingStateFlow
import event.FlowSource
import event.ValueFetcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import text2.TextRef

internal class ManageAccountViewModel(
    getUserDataAction: ConcessionStateProvider,
    private val deleteAndLogoutUserAction: ConcessionDataSource,
) : RegistrationViewModel() {

    /**
     * Starts with loading true so the screen shows progress until the first collected data
     * arrives.
     */
    private val mutableState = createLoggingStateFlow(State(loading = true), viewModelScope, "ManageAccount")

    /**
     * The initial value maps the current raw state, so the state has a valid value before the
     * mapping emits. Eager sharing keeps it updated even with no subscriber.
     */
    private val state: StateFlow<RegistrationViewState> = mutableState.map { it.toUiState() }.distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, mutableState.value.toUiState())

    /**
     * Carries one-off messages such as load errors, kept apart from the persistent state.
     */
    private val effectChannel = FlowSource.factory.create<TextRef>()
    private val results: Flow<ValueFetcher<TextRef>> = effectChannel.observe()

    override fun getState(): StateFlow<RegistrationViewState> = state

    override fun getResults(): Flow<ValueFetcher<TextRef>> = results

    init {
        viewModelScope.launch {
            // Each emission passes the profile through State.map, copies both flags and clears
            // loading. The collection lasts as long as viewModelScope.
            getUserDataAction.observeState().collect { userData ->
                mutableState.update { previous ->
                    previous.map(userData.userProfile).copy(
                        permissionCenterEnabled = userData.permissionCenterEnabled,
                        concessionaryFare = userData.concessionaryFare,
                        loading = false
                    )
                }
            }
        }
    }

    override fun cancelPending() {
        viewModelScope.launch {
            // Loading is set before the suspending load so progress shows while it runs.
            mutableState.update { it.copy(loading = true) }
            val result = deleteAndLogoutUserAction.load()
            // On success nothing changes here, so loading stays true.
            when (result) {
                is Result.Failure<*> -> {
                    mutableState.update { it.copy(loading = false) }
                    // Requires the failure's error to be a ConnectivityState; its value is the
                    // text sent to results.
                    effectChannel.emit((result.error as ConnectivityState).value)
                }

                is Result.Success -> {
                }
            }
        }
    }

    private fun State.toUiState(): RegistrationViewState {
        // A missing email shows the not-set resource; emailConfirmed below is true only when an
        // email exists and is unconfirmed.
        val emailText = if (email != null) {
            TextRef.ofString(email.address)
        } else {
            TextRef.fromResource(ResourceIds.emailNotSet)
        }

        // A null customerId gives a null id, but an empty string still yields the label, formatted
        // with an empty argument.
        val id = customerId?.let {
            TextRef.fromResource(ResourceIds.customerIdLabel, it)
        }

        return RegistrationViewState(
            fullName = fullName,
            id = id,
            phoneNumber = phoneNumber,
            email = emailText,
            emailConfirmed = email?.confirmed == false,
            permissionCenterEnabled = permissionCenterEnabled,
            isLoading = loading,
            concessionaryFare = concessionaryFare,
        )
    }
}
