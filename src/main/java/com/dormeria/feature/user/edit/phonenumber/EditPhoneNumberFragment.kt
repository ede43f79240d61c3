/*
 * Hosts the phone-number edit screen and mirrors its view model onto the views. onViewCreated
 * first fits the app bar and bottom space to the window insets, then attaches the button
 * listeners, then subscribes to the view model outputs, and finally focuses the number field with
 * the keyboard shown. Button taps are tracked before they act, and a Verified state swaps this
 * screen for the pin-code screen.
 */
package com.dormeria.feature.user.edit.phonenumber

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.lib.tracking.Tracker
import com.dormeria.lib.tracking.getTracker
import com.dormeria.lib.tracking.event.EditPhoneNumber
import com.dormeria.lib.user.pincode.PinCodeFragment
import com.dormeria.ui.edgetoedge.Edge
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.utils.binding.bind
import com.dormeria.utils.binding.bindEditText
import com.dormeria.utils.extensions.requestFocusAndShowKeyboard
import com.dormeria.utils.extensions.visible

internal class EditPhoneNumberFragment : IokiFragment() {

    private val track: Tracker<EditPhoneNumber> = getTracker(EditPhoneNumber)

    /**
     * Obtained through ViewModelProvider so the instance is retained across configuration changes;
     * it is lazy, so it is first created when onViewCreated binds it.
     */
    private val viewModel: EditPhoneNumberViewModel by lazy {
        ViewModelProvider(this, EditPhoneNumberViewModelFactory)
            .get(DefaultEditPhoneNumberViewModel::class.java)
    }

    override val layoutId: Int = R.layout.fragment_edit_phone_number

    /**
     * The toolbar id comes from the shared libraries resources, and the title is set again on
     * every call.
     */
    override fun getToolbar(): Toolbar {
        val toolbar = requireView().findViewById<Toolbar>(com.dormeria.libraries.R.id.ioki_toolbar)
        toolbar.title = getString(R.string.edit_phonenumber_title)
        return toolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdge(requireActivity().window).apply {
            fit(requireView().findViewById(R.id.appBarLayout)) { Edge.Top }
            fit(requireView().findViewById(R.id.bottomSpace)) { Edge.Bottom }
        }.build()

        bindView()
        viewModel.bindViewModel()

        requireView().findViewById<View>(R.id.numberEditText).requestFocusAndShowKeyboard()
    }

    /**
     * Written as an extension on the view model so the bare names below refer to its output
     * streams.
     */
    private fun EditPhoneNumberViewModel.bindViewModel() {
        val text = requireView().findViewById<EditText>(R.id.numberEditText)

        // Shows the current number and forwards edits back to the view model
        bindEditText(phoneNumber, text) { viewModel.onPhoneNumberChanged(it) }
        bind(phoneNumberHint) { hint ->
            requireView().findViewById<TextInputEditText>(R.id.numberEditText).hint = hint
        }

        bind(actionShowError) { showSnackbar(it) }

        bind(progressBarVisible) { visible ->
            requireView()
                .findViewById<ProgressBar>(com.dormeria.libraries.R.id.app_progress_bar)
                .visible(visible)
        }

        bind(numberInputEnabled) { enabled ->
            requireView().findViewById<TextInputEditText>(R.id.numberEditText).isEnabled = enabled
        }

        bind(updateButtonEnabled) { enabled ->
            requireView().findViewById<Button>(R.id.updateButton).isEnabled = enabled
        }

        // Each Verified state hands the number to a new pin-code screen marked as a phone-number
        // update, which replaces this one on the navigator.
        bind(actionNavigateToPinCode) { phone ->
            getNavigator().replaceTopWith(PinCodeFragment.newInstance(phone, PinCodeFragment.Usage.PHONENUMBER_UPDATE))
        }

        // Sets the error when the number is invalid and clears it otherwise.
        bind(isPhoneNumberInvalid) { isPhoneNumberInvalid ->
            requireView().findViewById<TextInputLayout>(R.id.phoneNumberTextInputLayout).error =
                if (isPhoneNumberInvalid) getString(R.string.phone_number_error_invalid_number) else null
        }
    }

    private fun bindView() {
        // Cancel leaves without calling the view model, so nothing typed is submitted.
        requireView().findViewById<Button>(R.id.cancelButton).setOnClickListener {
            track { cancel.tapped() }
            getNavigator().navigateBack()
        }

        // Update only records the tap and sends Change.Verify; the resulting state decides whether
        // progress shows or navigation follows.
        requireView().findViewById<Button>(R.id.updateButton).setOnClickListener {
            track { update.tapped() }
            viewModel.updateButtonClicked()
        }
    }

    /**
     * Takes no arguments; the screen reads its number from the view model rather than from
     * fragment arguments.
     */
    companion object {
        fun newInstance() = EditPhoneNumberFragment()
    }
}
