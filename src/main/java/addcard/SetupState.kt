/*
 * States of the card-setup flow from initialising to complete; SetupStateSuccess, nested in
 * SetupStateCreating, carries the suspend confirm step.
 */
package addcard

import androidx.fragment.app.Fragment

internal sealed class SetupState {
    data object SetupStateInitialising: SetupState()
    data object SetupStateReady: SetupState()
    data object SetupStateCreating: SetupState() {
        data class SetupStateSuccess(val confirmSetup: suspend (Fragment) -> Unit): SetupState()
    }
    data object SetupStateSaving: SetupState()
    data object SetupStateComplete: SetupState()
}
