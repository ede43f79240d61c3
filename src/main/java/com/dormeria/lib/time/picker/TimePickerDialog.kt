/*
 * Shows a dialog with hour, minute and mode number pickers plus previous and next day buttons,
 * kept in sync with a view model obtained for the fragment's config. User input flows from picker
 * and button listeners into view model setters, and the view model's observables flow back through
 * bind calls to update the pickers, the day label, the OK button and a warning. Pressing OK calls
 * onConfirm, and the confirmed result is passed to the target fragment. Taps are also reported to
 * the tracker.
 */
package com.dormeria.lib.time.picker

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dormeria.domain.ride.models.Lounge
import com.dormeria.lib.tracking.event.TimeSettings
import com.dormeria.lib.tracking.getTracker
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.FragmentArgumentDelegate
import com.dormeria.utils.extensions.fadeIn
import com.dormeria.utils.extensions.fadeOut
import com.dormeria.utils.extensions.setText
import com.dormeria.utils.extensions.visible
import kotlinx.android.synthetic.main.layout_time_picker.*

internal class TimePickerDialog : DialogFragment() {

    val track = getTracker(TimeSettings)
    internal var config by FragmentArgumentDelegate<TimePickerConfig>()
    // Fetched through a holder using config, so config must already be set as an argument before
    // the first access.
    private val viewModel by lazy {
        ViewModelProvider(this, TimePickerViewModelFactory)
            .get<TimePickerViewModelHolder>()
            .getViewModel(config)
    }
    // Inflated once and lazily so that onCreateView and onCreateDialog share the same view
    // instance; the dialog builder supplies its parent, hence the null root.
    private val customView: View by lazy {
        requireActivity().layoutInflater
            .inflate(R.layout.layout_time_picker, null)
    }

    private fun TimePickerViewModel.bindViewModel() {
        bind(selectedHour) {
            hourPicker.value = it
        }
        bind(selectedMinute) {
            // Minute picker values are step indices, not minutes: with a 15-minute step, minute 45
            // becomes index 3.
            minutePicker.value = it / stepMinutes
        }
        bind(selectedDateText) {
            selectedDayButton.text = it
            previousDayButton.contentDescription =
                getString(R.string.accessibility_time_picker_dialog_previous_day, it)
            nextDayButton.contentDescription =
                getString(R.string.accessibility_time_picker_dialog_next_day, it)
        }
        bind(isConfirmButtonEnabled) {
            // The positive button exists only after onCreateDialog has created the AlertDialog,
            // which happens before onViewCreated runs this binding.
            val button = (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
            button.isEnabled = it
        }
        // If the optional holds text, the warning shows it and fades in; if it is empty, the
        // warning fades out.
        bind(invalidWarningText) { optional ->
            dialog?.warningTextView?.also { view ->
                optional.value?.also { text ->
                    view.setText(text)
                    view.fadeIn()
                } ?: view.fadeOut()
            }
        }
        // The target fragment must implement TimePickerCallback, or this cast throws.
        bind(actionConfirmed) { result ->
            (targetFragment as TimePickerCallback).onTimeSelected(result)
        }
        bind(selectedModePosition) {
            modePicker.value = it
        }
    }

    // Returning the shared view makes it the fragment's view, so onViewCreated runs and the
    // synthetic view lookups resolve against it.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = customView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setView(customView)
            .setPositiveButton(R.string.common_ok) { _, _ ->
                track { okButton.tapped() }
                viewModel.onConfirm()
            }
            .setNegativeButton(R.string.common_cancel) { _, _ -> onDialogCancelled() }
            .create()

    override fun onCancel(dialog: DialogInterface) {
        onDialogCancelled()
    }

    // initView sets the picker ranges first, so values pushed by bindViewModel fall inside those
    // ranges.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindView()
        viewModel.bindViewModel()
    }

    private fun onDialogCancelled() {
        track { cancelButton.tapped() }
    }

    private fun bindView() {
        bindHourPicker()
        bindMinutePicker()
        bindModePicker()

        nextDayButton.setOnClickListener {
            track { nextDayButton.tapped() }
            viewModel.incrementDay()
        }

        previousDayButton.setOnClickListener {
            track { previousDayButton.tapped() }
            viewModel.decrementDay()
        }
    }

    private fun bindHourPicker() {
        hourPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            track { timePicker.tapped() }
            viewModel.setSelectedHour(newVal)

            // Rolling the hour over midnight moves the selected day
            when {
                // For example, scrolling from 23 to 0 moves to the next day, and scrolling from 0
                // to 23 moves to the previous day.
                picker.isWrappingUp(oldVal, newVal) -> viewModel.incrementDay()
                picker.isWrappingDown(oldVal, newVal) -> viewModel.decrementDay()
            }
        }
    }

    private fun bindMinutePicker() {
        minutePicker.setOnValueChangedListener { picker, oldVal, newVal ->
            track { timePicker.tapped() }
            // Converts the index back to minutes: index 2 with a 15-minute step gives 30.
            viewModel.setSelectedMinute(newVal * stepMinutes)

            // Rolling the minutes over the full hour moves the selected hour
            when {
                // For example, with a 15-minute step, going from 45 to 00 advances the hour.
                picker.isWrappingUp(oldVal, newVal) -> viewModel.incrementHour()
                picker.isWrappingDown(oldVal, newVal) -> viewModel.decrementHour()
            }
        }
    }

    private fun bindModePicker() {
        modePicker.setOnValueChangedListener { _, _, newVal ->
            val selectedLounge = Lounge.values()[newVal]
            when (selectedLounge) {
                Lounge.Departure -> track { departureButton.tapped() }
                Lounge.Arrival -> track { arrivalButton.tapped() }
            }
            viewModel.setLounge(selectedLounge)
        }
    }

    // The configured step as whole minutes; a 5-minute step gives 5, so the minute picker has 12
    // slots.
    private val stepMinutes get() = config.step.toMinutes().toInt()

    private fun initView() {
        hourPicker.apply {
            minValue = 0
            maxValue = 23
            displayedValues = (minValue..maxValue).format().toTypedArray()
        }
        minutePicker.apply {
            minValue = 0
            // A 15-minute step gives a maxValue of 3, so indices 0 to 3 show 00, 15, 30 and 45.
            maxValue = 60 / stepMinutes - 1
            displayedValues = (minValue..maxValue)
                .map { it * stepMinutes }
                .format()
                .toTypedArray()
        }
        modePicker.apply {
            minValue = 0
            maxValue = Lounge.values().size - 1
            displayedValues = Lounge.values().map { lounge ->
                when (lounge) {
                    Lounge.Departure -> context.getString(R.string.ride_options_depart_at)
                    Lounge.Arrival -> context.getString(R.string.ride_options_arrive_by)
                }
            }.toTypedArray()
        }
        titleTextView.setText(viewModel.titleText)

        modePicker.visible(viewModel.modeSelectionVisible)
    }

    // Zero-pads each number to two digits, so 5 becomes "05".
    private fun Iterable<Int>.format() = map { "%02d".format(it) }

    // This is true only when a single change goes from the last value to the first, which is what
    // happens when the wheel wraps forward.
    private fun NumberPicker.isWrappingUp(oldVal: Int, newVal: Int) =
        oldVal == maxValue && newVal == minValue

    private fun NumberPicker.isWrappingDown(oldVal: Int, newVal: Int) =
        oldVal == minValue && newVal == maxValue
}
