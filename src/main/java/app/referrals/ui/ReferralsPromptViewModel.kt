/*
 * Loads referral data once when the view model is created and moves state from Initial to Ready
 * only if invites remain; otherwise it emits a close event and state stays Initial. Either way the
 * prompt is then marked as shown. The other flows are all derived from the single state flow and
 * the event flow, so the UI sees loading, button enablement, share data and close events change
 * together.
 */
package app.referrals.ui

import androidx.lifecycle.viewModelScope
import app.config2.ApiEndpoint
import app.referral.InitialReferralRepository
import app.referral2.ReferralData
import app.referrals.ui.ReferralsPromptState.Initial
import app.referrals.ui.ReferralsPromptState.Ready
import app.resources3.ResourceIds
import app.util.result.dataOrNull
import referrals.SetReferralPromptShownAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import text2.TextRef

class ReferralsPromptViewModel(
    appName: String,
    getInitialReferralDataAction: InitialReferralRepository,
    setReferralPromptShownAction: SetReferralPromptShownAction,
    appLink: ApiEndpoint,
) : ReferralsPromptViewModel2() {
    private val state = MutableStateFlow<ReferralsPromptState>(Initial)
    private val events = MutableSharedFlow<ShowErrorEvent>()

    init {
        viewModelScope.launch {
            val initialData = getInitialReferralDataAction.get().dataOrNull()
            // For example, data with zero invites takes the else branch, so isLoading keeps
            // reporting true until the close event is handled.
            if (initialData != null && initialData.invitesLeft > 0) {
                // Only this coroutine writes state, so the state must still be Initial here;
                // anything else throws IllegalStateException.
                check(state.value == Initial) { "Unexpected" }

                state.value = Ready(
                    productName = appName,
                    description = initialData.description,
                    invitesLeft = initialData.invitesLeft,
                    code = initialData.code,
                    appUrl = appLink.urlString,
                )
            } else {
                // No referral data or no invites left: the prompt is closed
                events.emit(ShowErrorEvent)
            }

            // This runs after both branches, so a prompt that closes without data still counts as
            // shown.
            setReferralPromptShownAction()
        }
    }

    /**
     * Each event is mapped to Unit, so collectors see only that a close happened.
     */
    private val dismissals = events.filterIsInstance<ShowErrorEvent>().map { }

    /**
     * While state is Initial this emits true and readyFlow emits false; reaching Ready flips both.
     */
    private val initialFlow = state.map { it is Initial }.distinctUntilChanged()
    private val readyFlow = state.map { it is Ready }.distinctUntilChanged()

    /**
     * The share message resource takes the code, product name and app URL as arguments, in that
     * order.
     */
    private val promptUiFlow = state.filterIsInstance<Ready>().map { readyState ->
        ReferralData(
            readyState.description,
            readyState.invitesLeft,
            readyState.code,
            TextRef.ofResource(
                ResourceIds.referralsShareMessage,
                readyState.code,
                readyState.productName,
                readyState.appUrl,
            ),
        )
    }.distinctUntilChanged()

    override fun getReferralData() = promptUiFlow

    override fun getButtonEnabled() = readyFlow
    override fun isLoading() = initialFlow
    override fun getCloseEvents() = dismissals
}
