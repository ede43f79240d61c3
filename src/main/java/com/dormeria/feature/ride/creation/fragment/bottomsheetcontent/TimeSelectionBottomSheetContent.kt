/*
 * Wires the time-selection bottom sheet to its TimeSelectionDelegate in both directions. The
 * delegate extension subscribes to three of the delegate's streams to set button visibility, set
 * button enablement and open a time picker, and adds each subscription to the given
 * CompositeDisposable. The View extension sends button clicks back to the delegate. The two
 * directions are independent, so a screen that needs both calls each one on the same inflated
 * view.
 */
package com.dormeria.feature.ride.creation.fragment.bottomsheetcontent

import android.view.View
import android.widget.Button
import com.dormeria.feature.ride.creation.R
import com.dormeria.feature.ride.creation.fragment.RideCreationFragment
import com.dormeria.feature.ride.creation.viewmodel.delegates.TimeSelectionDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.TimeSelectionType
import com.dormeria.lib.dynamic.bottom.sheet.bind
import com.dormeria.lib.time.picker.createTimePickerDialog
import com.dormeria.utils.extensions.visibleOrInvisible
import io.reactivex.disposables.CompositeDisposable

internal fun TimeSelectionDelegate.bind(
    disposables: CompositeDisposable,
    view: View,
    fragment: RideCreationFragment
) {
    with(view) {
        timeSelectionButtonsToShow
            .bind(disposables) {
                // Now shows for both ad hoc types. Later shows only when pre-booking is also
                // offered, and choose-time-and-date only for pre-book only. For example, AdHocOnly
                // shows just Now, and PreBookOnly shows just choose-time-and-date.
                val showAdHocButtons = it == TimeSelectionType.AdHocAndPreBook || it == TimeSelectionType.AdHocOnly

                findViewById<Button>(R.id.nowButton).visibleOrInvisible(showAdHocButtons)
                findViewById<Button>(R.id.laterButton).visibleOrInvisible(it == TimeSelectionType.AdHocAndPreBook)
                findViewById<Button>(R.id.chooseTimeAndDateButton).visibleOrInvisible(it == TimeSelectionType.PreBookOnly)
            }

        // One flag drives all three buttons together, including buttons that are currently hidden.
        buttonsEnabled.bind(disposables) {
            findViewById<Button>(R.id.nowButton).isEnabled = it
            findViewById<Button>(R.id.laterButton).isEnabled = it
            findViewById<Button>(R.id.chooseTimeAndDateButton).isEnabled = it
        }

        // Each emission builds a new picker dialog from the emitted value and the fragment, and
        // shows it through the parent fragment manager under the time-picker tag.
        actionShowTimePicker.bind(disposables) {
            createTimePickerDialog(it, fragment)
                .show(fragment.parentFragmentManager, "time-picker")
        }
    }
}

/**
 * Later and choose-time-and-date share one handler, so both start pre-booking. Only Now calls the
 * ad hoc confirmation.
 */
internal fun View.bind(viewModel: TimeSelectionDelegate) {
    findViewById<Button>(R.id.nowButton).setOnClickListener { viewModel.onAdHocConfirmed() }
    findViewById<Button>(R.id.laterButton).setOnClickListener { viewModel.onPreBookingButtonClicked() }
    findViewById<Button>(R.id.chooseTimeAndDateButton).setOnClickListener { viewModel.onPreBookingButtonClicked() }
}
