/*
 * Shows the screen for cancelling one ride and connects it to a view model chosen by the ride id
 * argument. Clicks on the cancel and back buttons and picks in the reason dropdown become view
 * model calls, and each view model stream updates one part of the screen: info text, progress,
 * cancel button, reason list, retry dialog, error snackbar and the final exit. The retry dialog is
 * kept in a field, so each new dialog text replaces the one on screen and onDestroyView dismisses
 * it.
 */
package com.dormeria.ui.screens.ride.cancel

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.textref.TextRef
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.FragmentArgumentDelegate
import com.dormeria.utils.extensions.setText
import com.dormeria.utils.extensions.setTextAndVisibility
import com.dormeria.utils.extensions.visible
import com.dormeria.utils.focusForAccessibility
import se.gustavkarlsson.koptional.Optional

class CancelRideFragment : IokiFragment() {

    /**
     * Set by newInstance; the lazy viewModel reads it on first use, so it must be set before the
     * view is created.
     */
    private var rideIdArg by FragmentArgumentDelegate<String>()

    /**
     * First read in onViewCreated; the holder caches one view model per ride id, so a recreated
     * view gets the same instance back for the same ride.
     */
    private val viewModel: CancelRideViewModel by lazy {
        ViewModelProvider(this, AppComponent.getInstance().viewModelFactory)[CancelRideViewModelHolder::class.java]
            .getViewModel(rideIdArg)
    }

    /**
     * The retry dialog on screen, or null; at most one is kept at a time.
     */
    private var dialog: AlertDialog? = null

    /**
     * Lazy because requireContext only works once the fragment is attached; its items are replaced
     * each time a reason list arrives.
     */
    internal val cancellationReasonsAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter<String>(requireContext(), android.R.layout.simple_dropdown_item_1line)
    }

    override val layoutId = R.layout.fragment_ride_cancel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdge(requireActivity().window).apply {
            fit(view) {}
            build()
        }
        bindViews(viewModel)
        bindViewModel(viewModel)
        view.focusForAccessibility()
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away, because its buttons call into the view model and
        // the navigator.
        closeRetryDialog()
        super.onDestroyView()
    }

    private fun bindViews(viewModel: CancelRideViewModel) {
        requireView().findViewById<Button>(R.id.cancelButton).setOnClickListener {
            viewModel.cancelRide()
        }

        requireView().findViewById<Button>(R.id.backButton).setOnClickListener {
            navigateBack()
        }

        requireView().findViewById<AutoCompleteTextView>(R.id.cancellationReasonOptions).apply {
            setAdapter(cancellationReasonsAdapter)
            // The position is an index into the adapter, which is filled in the same order as the
            // view model's reason list, so it points back to the same reason.
            setOnItemClickListener { _, _, position, _ ->
                viewModel.cancellationReasonSelected(position)
            }
        }

        (requireView() as ViewGroup).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    private fun bindViewModel(viewModel: CancelRideViewModel) {
        bind(viewModel.infoMessageText) { infoText ->
            requireView().findViewById<TextView>(R.id.infoMessageView).setTextAndVisibility(infoText)
        }

        bind(viewModel.progressVisible) { visible ->
            requireView().findViewById<View>(R.id.progressBar).visible(visible)
        }

        bind(viewModel.cancelButtonText) { text ->
            requireView().findViewById<TextView>(R.id.cancelButton).setText(text)
        }

        bind(viewModel.cancelButtonEnabled) { enabled ->
            requireView().findViewById<Button>(R.id.cancelButton).isEnabled = enabled
        }

        // When reasons are present, each TextRef is resolved to a string and replaces the adapter
        // contents, and the info image moves up to a vertical bias of 0.2; the reason section is
        // shown only while a list is present.
        bind(viewModel.cancellationReasons) { reasons ->
            reasons.ifPresent {
                val reasonsList = it.map { textRef -> textRef.resolve(requireContext()) }
                cancellationReasonsAdapter.clear()
                cancellationReasonsAdapter.addAll(reasonsList)
                requireView().findViewById<View>(R.id.infoImage).updateLayoutParams<ConstraintLayout.LayoutParams> {
                    verticalBias = CANCELLATION_DETAILS_VERTICAL_BIAS
                }
            }
            requireView().findViewById<View>(R.id.cancellationReason).visible(reasons.isPresent)
        }

        bind(viewModel.retryDialogText) { dialogText ->
            setRetryDialogTextAndVisibility(dialogText)
        }

        bind(viewModel.error) { errorText ->
            showSnackbar(errorText)
        }

        bind(viewModel.completed) {
            onRideCancelled()
        }
    }

    /**
     * The old dialog is closed first, so an empty Optional just hides it and a new text replaces
     * it instead of stacking; Yes reloads the data through the view model and No leaves the
     * screen.
     */
    private fun setRetryDialogTextAndVisibility(dialogText: Optional<TextRef>) {
        closeRetryDialog()
        dialogText.ifPresent {
            val ctx = requireContext()
            dialog =
                MaterialAlertDialogBuilder(ctx)
                    .setTitle(R.string.ride_cancel_ongoing_confirm)
                    .setMessage(it.resolve(ctx))
                    .setPositiveButton(R.string.common_yes) { _, _ ->
                        viewModel.refreshData()
                    }
                    .setNegativeButton(R.string.common_no) { _, _ ->
                        navigateBack()
                    }.show()
        }
    }

    private fun closeRetryDialog() {
        // The field is cleared so a later call, for example from onDestroyView, does not dismiss
        // the same dialog again.
        dialog?.let {
            it.dismiss()
            dialog = null
        }
    }

    private fun navigateBack() {
        getNavigator(this).navigateBack()
    }

    /**
     * A finished cancellation ends the whole workflow instead of just going back one screen.
     */
    private fun onRideCancelled() {
        getNavigator(this).finishWorkflow()
    }

    companion object {
        fun newInstance(rideId: String) = CancelRideFragment().apply { rideIdArg = rideId }
    }
}

/**
 * ConstraintLayout bias runs from 0 at the top to 1 at the bottom, so 0.2 places the info image
 * near the top to leave room for the reason picker.
 */
private const val CANCELLATION_DETAILS_VERTICAL_BIAS = 0.2f
