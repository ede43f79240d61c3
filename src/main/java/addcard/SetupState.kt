package addcard

import androidx.fragment.app.Fragment

internal sealed class SetupState {
    data object Initialising: SetupState()
    data object Ready: SetupState()
    data object Creating: SetupState() {
        /**
         * Success nests under Creating but extends SetupState, not Creating.
         */
        data class Success(val confirmSetup: suspend (Fragment) -> Unit): SetupState()
    }
    data object Saving: SetupState()
    data object Complete: SetupState()
}
