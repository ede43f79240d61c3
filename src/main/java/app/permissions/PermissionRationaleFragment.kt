/*
 * Shows a location-permission rationale screen with a grant button and a later button, and logs an
 * analytics event when the view is created and on each tap. Grant asks the view model to show a
 * settings prompt against the host activity, while later asks it to request location. The screen
 * closes by popping the back stack in two cases: when the view model's settings-result stream
 * emits, or when an activity result comes back with the settings request code.
 */
package app.permissions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.logEvent
import app.analytics.events.DialogLocationScreenEvent
import app.analytics.events.DialogueLocationGrantCtaTapEvent
import app.analytics.events.DialogueLocationLaterCtaTapEvent
import app.navigator.navigator
import app.navigator.popBackStack
import app.policy.Consent
import app.ui.base.BaseBindingFragment
import app.ui.binding3.FragmentPermissionBinding
import androidx.fragment.app.viewModels
import binding.bindObservable
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper
import state.StateHolder

class PermissionRationaleFragment : BaseBindingFragment<FragmentPermissionBinding>() {

    private val stateHolder by lazy { StateHolder() }

    /**
     * The view model is built by the factory object below and is scoped to this fragment, so it
     * survives configuration changes.
     */
    private val viewModel by viewModels<LocationPrompt> {
        PermissionRationaleViewModelFactory
    }

    override fun isEnabled(): Boolean =
        false

    private fun observeNavigation(locationPrompt: LocationPrompt) {

        // Every emission pops the back stack, whatever the emitted value is.
        bindObservable(locationPrompt.observeSettingsResult()) {
            navigator.popBackStack()
        }
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPermissionBinding =
            FragmentPermissionBinding::inflate

    override fun getItemDecorations() = listOf(
            Consent.TermsOfService
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result with this code closes the screen regardless of resultCode or data. Any other
        // code goes to the default handling.
        if (requestCode == REQUEST_OPEN_SETTINGS) {
            navigator.popBackStack()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val insetsHelper = WindowInsetsHelper(requireActivity().window)
        // The fit rule is registered before attach, so the helper has it when it starts applying
        // insets.
        insetsHelper.fit(view) {
            InsetsResult.Fitted.of(InsetsResult.Default)
        }
        insetsHelper.attach()

        // Logged on each view creation, so recreating the view logs the screen event again.
        logEvent(DialogLocationScreenEvent.instance)

        binding.positiveButton.setOnClickListener {
            logEvent(DialogueLocationGrantCtaTapEvent.instance)
            viewModel.showSettingsPrompt(requireActivity())
        }

        binding.negativeButton.setOnClickListener {
            logEvent(DialogueLocationLaterCtaTapEvent.instance)
            viewModel.requestLocation()
        }

        // The observer is bound after both click listeners, once the view exists.
        observeNavigation(viewModel)

    }

    companion object {
        private const val REQUEST_OPEN_SETTINGS = 1

        fun create(): PermissionRationaleFragment {
            return PermissionRationaleFragment()
        }
    }
}
