/*
 * Shows the tracking primer screen and drives it from PrimerViewModel. onViewCreated applies
 * window insets, logs a screen event and installs the button listeners. It then subscribes to the
 * view model's observables, and each subscription updates the view: closing on finished, setting
 * the privacy link's text and target, toggling both buttons, showing messages, and showing or
 * dismissing a retry snackbar. Confirm and the dismissal path both call onConfirmClicked, and
 * cancel calls startPrimer. The snackbar field holds the one shown snackbar so it can be dismissed
 * later.
 */
package app.primer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import analytics.AnalyticsEvents
import app.analytics.events.DialogAnalyticsScreen
import app.analytics.events.DialogueAnalyticsPrivacyCtaTap
import app.menu.makeSnackbarForFragment
import app.navigator.navigator
import app.navigator.close
import app.ui.base.showMessage
import app.primer.databinding.FragmentTrackingPrimerBinding
import app.resources3.ResourceIds
import app.ui.base.BaseBindingFragment
import app.ui.base.Dismissible
import app.ui.ext.openUrl
import app.ui.util.setAccessibilityLabel
import app.ui.util.setScreenReaderFocusable
import binding.bindObservable
import com.google.android.material.snackbar.Snackbar
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper
import text2.TextRef

class TrackingPrimerFragment : BaseBindingFragment<FragmentTrackingPrimerBinding>(), Dismissible {
    private var backEnabled: Boolean = false

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTrackingPrimerBinding =
        FragmentTrackingPrimerBinding::inflate

    /**
     * viewModels creates this lazily with TrackingPrimerViewModelFactory and keeps it in the
     * fragment's view model store across configuration changes.
     */
    private val vm: PrimerViewModel by viewModels { TrackingPrimerViewModelFactory }
    /**
     * Holds the retry snackbar currently shown, or null; the done observer checks it before
     * creating another.
     */
    private var snackbar: Snackbar? = null

    /**
     * Dismissal runs the same view model action as confirm and always reports true.
     */
    override fun isDismissible(): Boolean {
        vm.onConfirmClicked()
        return true
    }

    override fun isEnabled(): Boolean {
        return backEnabled
    }

    override fun onViewReady() {
        binding.titleTextView.sendAccessibilityEvent(8)
        setScreenReaderFocusable(binding.titleTextView)
        setAccessibilityLabel(binding.privacyPolicyLink, ResourceIds.link_accessibility_label)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val windowInsetsHelper = WindowInsetsHelper(requireActivity().window)
        // Pads the root view by the default insets.
        windowInsetsHelper.fit(view) { InsetsResult.Padding.of(InsetsResult.Default) }
        windowInsetsHelper.install()

        AnalyticsEvents.logEvent(DialogAnalyticsScreen.INSTANCE)
        setUpClickListeners()
        observeViewModel(vm)
    }

    private fun observeViewModel(vm: PrimerViewModel) {
        bindObservable(vm.finished) {
            navigator.close()
        }
        // Each emission replaces the click listener, so the link opens the most recently emitted
        // URL, which may be null.
        bindObservable(vm.text) { privacyPolicyUrl ->
            binding.privacyPolicyLink.text = getString(ResourceIds.privacy_policy_link)
            binding.privacyPolicyLink.setOnClickListener {
                AnalyticsEvents.logEvent(DialogueAnalyticsPrivacyCtaTap.INSTANCE)
                activity?.openUrl(privacyPolicyUrl)
            }
        }
        // The emitted flag is applied as is to both buttons' enabled state.
        bindObservable(vm.inProgress) { enabled ->
            binding.cancelButton.isEnabled = enabled
            binding.confirmButton.isEnabled = enabled
        }

        bindObservable(vm.shareItem) {
            showMessage(it)
        }

        bindObservable(vm.done) { showSnackbar ->
            snackbar = if (showSnackbar && snackbar == null) {
                makeSnackbarForFragment(
                    TextRef.ofResource(ResourceIds.loading_error),
                    duration = Snackbar.LENGTH_INDEFINITE,
                    actionText = TextRef.ofResource(ResourceIds.retry),
                    onActionClicked = vm::onRetryClicked,
                    swipeToDismiss = false
                )?.apply { show() }
            } else {
                snackbar?.dismiss()
                null
            }
        }
    }

    private fun setUpClickListeners() {
        binding.confirmButton.setOnClickListener(::onPrimaryButtonClick)
        binding.cancelButton.setOnClickListener(::onSecondaryButtonClick)
    }

    private fun onPrimaryButtonClick(view: View) {
        vm.onConfirmClicked()
    }

    private fun onSecondaryButtonClick(view: View) {
        // Cancel calls startPrimer on the view model; this fragment does no navigation here.
        vm.startPrimer()
    }

    companion object {
        fun newInstance(): TrackingPrimerFragment {
            return TrackingPrimerFragment()
        }
    }
}
