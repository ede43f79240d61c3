/*
 * Hosts the ride cancellation screen. It forwards button taps and reason picks to a
 * CancellationViewModel and renders that model's observable streams into the layout, a dropdown
 * adapter and a confirmation dialog. The last canCancel value chooses which analytics events are
 * logged. Cancelled rides close the whole flow, while cancelled series report a fragment result
 * and pop back. The view model is created from cancelArgs, so the arguments must be set before the
 * view is created.
 */
package cancellation

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import analytics.AnalyticsEvents
import app.analytics.events.DialogRideCancelBackTapEvent
import app.analytics.events.DialogRideCancelFeeBackTapEvent
import app.analytics.events.RideCancelCancelTap
import app.analytics.events.RideCancelDialogScreen
import app.analytics.events.RideCancelFeeCancelTap
import app.analytics.events.RideCancelFeeScreen
import app.navigator.navigator
import app.resources3.ResourceIds
import app.ride3.RideReference as CancelArgs
import app.ui.base.BaseBindingFragment
import app.ui.ext.FragmentArgumentDelegate
import app.ui.ext.setOptionalText
import app.ui.ext.setTextFrom
import app.ui.ext.setVisible
import app.ui.util.sendFocusEventIfEnabled
import binding.bind
import databinding.FragmentRideCancelBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper
import text2.TextRef
import java.util.Optional

class CancelRideFragment : BaseBindingFragment<FragmentRideCancelBinding>() {
    private val cancelArgsProperty: FragmentArgumentDelegate<CancelArgs> =
        FragmentArgumentDelegate()
    var cancelArgs by cancelArgsProperty

    private var dialog: AlertDialog? = null
    /**
     * Null until observeCanCancel first emits. While null, taps still act but log no analytics
     * event; true selects the fee variants.
     */
    private var canCancel: Boolean? = null
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRideCancelBinding =
        FragmentRideCancelBinding::inflate

    /**
     * The factory reads cancelArgs only when this is first accessed in onViewCreated, so it takes
     * whatever value cancelArgs holds then.
     */
    private val viewModel: CancellationViewModel by viewModels {
        CancelRideViewModelFactory(cancelArgs)
    }

    /**
     * Lazy because requireContext only works once the fragment is attached. Its entries are
     * replaced on each non-empty reasons emission.
     */
    private val adapter: ArrayAdapter<String> by lazy {
        ArrayAdapter<String>(requireContext(), android.R.layout.simple_dropdown_item_1line)
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentRideCancelBinding =
        bindingInflater

    /**
     * Connects user input to the view model, with analytics events logged before the action runs.
     */
    private fun bindViews(viewModel: CancellationViewModel) {
        binding.cancelButton.setOnClickListener {
            if (canCancel != null) {
                when (canCancel) {
                    true -> {
                        AnalyticsEvents.logEvent(RideCancelFeeCancelTap.INSTANCE)
                    }
                    else -> {
                        AnalyticsEvents.logEvent(RideCancelCancelTap.INSTANCE)
                    }
                }
            }
            viewModel.submit()
        }
        binding.backButton.setOnClickListener {
            if (canCancel != null) {
                when (canCancel) {
                    true -> {
                        AnalyticsEvents.logEvent(DialogRideCancelFeeBackTapEvent)
                    }
                    else -> {
                        AnalyticsEvents.logEvent(DialogRideCancelBackTapEvent)
                    }
                }
            }

            navigateBack()
        }
        binding.addressField.apply {
            setAdapter(this@CancelRideFragment.adapter)
            // The position indexes the reasons list last loaded into the adapter.
            setOnItemClickListener { _, _, position, _ ->
                viewModel.selectReason(position)
            }
        }
        (requireView() as ViewGroup).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    /**
     * Each stream drives one piece of UI state. Register only after the view exists, because the
     * handlers touch binding.
     */
    private fun bindObservers(viewModel: CancellationViewModel) {
        viewModel.observeSelectedReason()
            .bind {
                binding.infoMessageView.setOptionalText(it)
            }
        viewModel.observeCanSubmit()
            .bind {
                // The progress bar follows observeCanSubmit, while the button's enabled state
                // follows observeProcessing.
                binding.progressBar.setVisible(it)
            }
        viewModel.observeCancellationInfo()
            .bind {
                binding.cancelButton.setTextFrom(it)
            }
        viewModel.observeProcessing()
            .bind {
                binding.cancelButton.isEnabled = it
            }
        viewModel.observeReasons()
            .bind {
                // An empty list keeps the previous adapter entries and image position and only
                // hides the reason field.
                if (it.isNotEmpty()) {
                    adapter.apply {
                        clear()
                        addAll(it)
                    }
                    (binding.infoImage.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            // The layout params are assigned back to the view, because changing
                            // them in place does not trigger a new layout.
                            verticalBias = .2f
                        }.also { newParams ->
                            binding.infoImage.layoutParams = newParams
                        }
                }
                binding.cancellationReason.setVisible(it.isNotEmpty())
            }
        // Each emission replaces any open dialog. An empty Optional just closes the current one.
        viewModel.observeSelectedInfo()
            .bind(::showCancelDialog)
        viewModel.observeError()
            .bind(::showSnackbar)
        viewModel.observeFinished()
            .bind {
                handleCloseRequest()
            }
        viewModel.observeCanCancel().bind { canCancelFee ->
            canCancel = canCancelFee
            canCancel?.let {
                when (it) {
                    true -> {
                        AnalyticsEvents.logEvent(RideCancelFeeScreen.INSTANCE)
                    }
                    else -> {
                        AnalyticsEvents.logEvent(RideCancelDialogScreen.INSTANCE)
                    }
                }
            }
        }
    }

    /**
     * Clears the reference after dismissing, so a later call does nothing and the dialog is not
     * kept alive.
     */
    private fun dismissDialog() {
        dialog?.let {
            it.dismiss()
            dialog = null
        }
    }

    private fun navigateBack() {
        navigator().popBackStack()
    }

    /**
     * Types other than RIDE and RIDE_SERIES leave the screen open.
     */
    private fun handleCloseRequest() {
        when (cancelArgs.type) {
            CancelArgs.RideType.RIDE -> {
                navigator().closeFlow()
            }

            CancelArgs.RideType.RIDE_SERIES -> {
                // The result carries an empty Bundle, so the listener registered under this key
                // gets only the signal. It is set before popping so the result is delivered.
                setFragmentResult("RideSeriesCancelled", Bundle())
                navigateBack()
            }

            else -> Unit
        }
    }

    private fun showCancelDialog(message: Optional<TextRef>) {
        // Dismissing first means at most one dialog is shown at a time.
        dismissDialog()
        message.ifPresent {
            dialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle(ResourceIds.cancelDialogTitle)
                .setMessage(it.resolve(requireContext()))
                .setPositiveButton(ResourceIds.cancelDialogPositive) { _, _ ->
                    viewModel.refresh()
                }
                .setNegativeButton(ResourceIds.cancelDialogNegative) { _, _ ->
                    navigateBack()
                }
                .show()
        }
    }

    override fun onDestroyView() {
        // Closes the dialog before the view goes away so it does not outlive the fragment's view.
        dismissDialog()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WindowInsetsHelper(requireActivity().window).apply {
            fit(view) {
                InsetsResult.Mode.of(InsetsResult.None)
            }
            apply()
        }

        // Reading the delegate once creates the view model here and hands the same instance to
        // both binders.
        val viewModel = viewModel
        bindViews(viewModel)
        bindObservers(viewModel)
        view.sendFocusEventIfEnabled()
    }
}
