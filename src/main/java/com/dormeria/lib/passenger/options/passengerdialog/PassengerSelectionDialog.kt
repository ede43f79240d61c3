/*
 * Shows a Material alert dialog for adding or editing a passenger, titled by whether its arguments
 * are Add or Edit. Its content is one lazily inflated layout, handed to the dialog builder and
 * also returned from onCreateView, so onViewCreated wires up the list inside the dialog. A Dagger
 * component seeded with the arguments builds the view model, whose items feed the adapter and
 * whose current selection is kept in currentPassenger. Confirm tracks the tap and publishes that
 * passenger as a fragment result, while the cancel button and other cancellation both track a
 * cancel event.
 */
package com.dormeria.lib.passenger.options.passengerdialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dormeria.domain.ride.models.Passenger
import com.dormeria.lib.passenger.options.R
import com.dormeria.lib.passenger.options.passengerdialog.adapter.FirstOptionItemDecoration
import com.dormeria.lib.passenger.options.passengerdialog.adapter.PassengerSelectionAdapter
import com.dormeria.lib.tracking.Tracker
import com.dormeria.lib.tracking.event.AddEditPassengerDialog
import com.dormeria.lib.tracking.getTracker
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.FragmentArgumentDelegate

class PassengerSelectionDialog : DialogFragment() {

    companion object {
        const val RESULT_BUNDLE_KEY = "passenger-selection-bundle"
        const val RESULT_PASSENGER_KEY = "passenger-selection-passenger"

        /**
         * The fragment is created with its no-argument constructor and gets its arguments through
         * the delegated property, which must be set before the view model is first built.
         */
        fun newInstance(arguments: PassengerDialogArguments): DialogFragment {
            val fragment = PassengerSelectionDialog()
            fragment.passengerSelectionArg = arguments
            return fragment
        }
    }

    private var passengerSelectionArg: PassengerDialogArguments by FragmentArgumentDelegate()
    private lateinit var currentPassenger: Passenger

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(getDialogTitle())
            .setView(customView)
            .setPositiveButton(R.string.common_confirm) { _, _ ->
                track { dialogAddButton.tapped() }
                // Listeners registered for RESULT_BUNDLE_KEY read the passenger under
                // RESULT_PASSENGER_KEY; currentPassenger must already have been set by the
                // currentSelection binding, or this lateinit read throws.
                setFragmentResult(RESULT_BUNDLE_KEY, bundleOf(RESULT_PASSENGER_KEY to currentPassenger))
            }
            .setNegativeButton(R.string.common_cancel) { _, _ ->
                onDialogCancelled()
                // Automatically cancels.
            }
            .create()
    }

    /**
     * Back press or an outside tap reports the same tracking event as the cancel button.
     */
    override fun onCancel(dialog: DialogInterface) {
        onDialogCancelled()
    }

    private fun onDialogCancelled() {
        track { dialogCancelButton.tapped() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // With no item animator, list updates from the view model redraw rows without change
        // animations.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(FirstOptionItemDecoration())
        bindViewModel(viewModel)
    }

    private fun bindViewModel(viewModel: PassengerSelectionViewModel) {
        bind(viewModel.items) { adapter.update(it) }
        bind(viewModel.currentSelection) { currentPassenger = it }
    }

    private fun getDialogTitle(): String {
        return when (passengerSelectionArg) {
            is PassengerDialogArguments.Add -> getString(R.string.ride_options_add_passenger)
            is PassengerDialogArguments.Edit -> getString(R.string.common_edit)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        customView

    val track: Tracker<AddEditPassengerDialog> = getTracker(AddEditPassengerDialog)

    /**
     * Inflated without a parent because the alert dialog attaches it; lazy so that onCreateDialog
     * and onCreateView share one instance.
     */
    private val customView: View by lazy {
        requireActivity().layoutInflater.inflate(R.layout.dialog_passenger_selection, null)
    }

    private val viewModel: PassengerSelectionViewModel by lazy {
        DaggerPassengerSelectionComponent
            .builder()
            .passengerSelectionModule(PassengerSelectionModule(passengerSelectionArg))
            .build()
            .viewModel
    }

    private val adapter: PassengerSelectionAdapter by lazy {
        PassengerSelectionAdapter(viewModel)
    }
}
