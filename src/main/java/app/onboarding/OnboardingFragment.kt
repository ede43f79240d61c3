/*
 * Shows the onboarding screen and leaves it once the view model reports that continuing was
 * requested. Each navigation event, collected while the view exists, either asks for the
 * notification permission (Android 13 and later, when it is denied) or navigates up at once. The
 * permission callback then navigates up whether or not the permission was granted. A dismiss
 * request goes through the same continue path in the view model.
 */
package app.onboarding

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.compose.createComposeView
import app.navigator.navigator
import app.policy.Consent
import app.ui.base.Decoratable
import app.ui.base.Dismissible
import app.ui.base.Enableable
import kotlinx.coroutines.launch

class OnboardingFragment :
    Fragment(),
    Dismissible,
    Decoratable,
    Enableable {

    private val dialogTypes = listOf(
        Consent.TermsOfService,
        Consent.Unauthorized
    )
    private val viewModel: OnboardingViewModel by viewModels { OnboardingViewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        OnboardingContent { viewModel.onContinueClicked() }
    }

    /**
     * POST_NOTIFICATIONS exists only from API 33, and the SDK check in
     * shouldRequestNotificationPermission guards its use.
     */
    @SuppressLint("InlinedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed, and
        // events emitted then are not seen.
        viewLifecycleOwner.lifecycleScope.launch {
            // Ask for the notification permission before leaving onboarding, if still needed
            viewModel.navigationEvents().collect {
                if (shouldRequestNotificationPermission()) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    dismissOnboarding()
                }
            }
        }
    }

    /**
     * The dismiss is allowed at once, and the continue click still saves the onboarding flag and
     * emits an event.
     */
    override fun isDismissible(): Boolean {
        viewModel.onContinueClicked()
        return true
    }

    private var canContinue = false

    // 33 = TIRAMISU
    private fun shouldRequestNotificationPermission() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED

    override fun isEnabled() = canContinue

    override fun getItemDecorations(): List<Consent> = dialogTypes

    /**
     * Registering in a property initializer runs during construction, which the Activity Result
     * API requires to happen before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { dismissOnboarding() }

    private fun dismissOnboarding() {
        navigator().navigateUp()
    }

    companion object {
        fun create() = OnboardingFragment()
    }
}
