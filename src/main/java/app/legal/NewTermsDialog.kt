/*
 * Shows the new terms-of-service dialog, which the user cannot cancel and must accept. It renders
 * the presenter's state and navigation messages in Compose and routes taps back through onClick.
 * Tapping the accept action logs an analytics event and asks the presenter to record acceptance.
 * The dialog closes itself only when the presenter emits an effect after that request succeeds.
 */
package app.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.AnalyticsEvents
import app.analytics.events.DialogueNewTosAcceptCtaTap
import app.analytics.events.NewTosScreen
import app.compose.createComposeView
import app.ui.ext.openUrl
import binding.bind

class NewTermsDialog : DialogFragment() {

    private val viewModel: LegalPresenter by viewModels { NewTermsViewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsEvents.logEvent(NewTosScreen)
        // Back presses and taps outside do not close the dialog, so accepting is the only way out.
        this.setCancelable(false)
        this.bind(viewModel.effects) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            val state by viewModel.state.collectAsStateWithLifecycle()
            NewTermsDialogContent(state, viewModel.navigation, ::onClick)
        }
    }

    /**
     * Dismiss means accepting here. The dialog stays open until the acceptance request succeeds
     * and an effect arrives.
     */
    private fun onClick(event: RegistrationAction) {
        when (event) {
            RegistrationAction.Dismiss -> {
                AnalyticsEvents.logEvent(DialogueNewTosAcceptCtaTap)
                viewModel.onBack()
            }

            is RegistrationAction.OpenUrl -> requireContext().openUrl(event.url)
        }
    }

    companion object {
        fun create(): NewTermsDialog = NewTermsDialog()

        /** The same as [create], under the name the missing-e-mail screen uses. */
        fun newInstance(): NewTermsDialog = create()
    }
}
