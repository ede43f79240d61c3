/*
 * Shows a primer screen, logs a screen-view analytics event once the view exists, and wires two
 * buttons to view-model calls, each also logging its own tap event. bindObservers runs in
 * onViewCreated after the binding exists, since its callbacks touch binding views. A rides
 * emission closes the screen, each loading value sets both buttons' enabled state, and each
 * deep-link emission shows a retry error.
 */
package marketing.primer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import analytics.AnalyticsEvents
import app.analytics.events.DiscountsPromotionsScreen
import app.analytics.events.PromoNoGrantTap
import app.analytics.events.PromoNoLaterCtaTap
import app.navigator.navigator
import app.navigator.close
import app.ui.base.showRetryError
import app.resources3.ResourceIds
import app.ui.base.BaseBindingFragment
import app.ui.base.Dismissible
import binding.bindObservable
import marketing.primer.databinding.FragmentMarketingPrimerBinding
import text2.TextRef
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper

/**
 * Primer screen asking the user for a marketing decision.
 */
class MarketingPrimerFragment :
    BaseBindingFragment<FragmentMarketingPrimerBinding>(),
    Dismissible {

    /**
     * Built lazily on first access through MarketingPrimerViewModelFactory and kept in this
     * fragment's view-model store across configuration changes.
     */
    private val vm: RideViewModel by viewModels { MarketingPrimerViewModelFactory() }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMarketingPrimerBinding =
        FragmentMarketingPrimerBinding::inflate

    /** Observe VM → close the screen, toggle the buttons or show a retry error. */
    private fun bindObservers(vm: RideViewModel) {
        bindObservable(vm.observeRides()) { navigator().close() }

        bindObservable(vm.observeLoading()) {
            binding.cancelButton.isEnabled = it
            binding.confirmButton.isEnabled = it
        }

        // The retry action captures the emitted deep link, so a retry hands that same value back
        // to the view model.
        bindObservable(vm.observeDeepLinks()) { deepLink ->
            showRetryError(
                subtitle = TextRef.ofResource(ResourceIds.errorMessage),
                retryLabel = TextRef.ofResource(ResourceIds.retryLabel),
                retryAction = { vm.handleDeepLink(deepLink) },
            )
        }
    }

    private fun onSubmitClicked(button: View) {
        AnalyticsEvents.logEvent(PromoNoGrantTap.INSTANCE)
        vm.retry()
    }

    private fun onSkipClicked(button: View) {
        AnalyticsEvents.logEvent(PromoNoLaterCtaTap.INSTANCE)
        vm.refresh()
    }

    /**
     * Dismissal makes the same refresh call as the confirm button and is never blocked.
     */
    override fun isDismissible(): Boolean {
        vm.refresh()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WindowInsetsHelper(requireActivity().window).apply {
            fit(view) { InsetsResult.Factory.of(InsetsResult.Default) }
            updateSystemBars()
        }

        AnalyticsEvents.logEvent(DiscountsPromotionsScreen.INSTANCE)

        bindObservers(vm)
        binding.cancelButton.setOnClickListener(::onSubmitClicked)
        binding.confirmButton.setOnClickListener(::onSkipClicked)
    }

    companion object {
        fun newInstance() = MarketingPrimerFragment()
    }
}
