/*
 * Screen for editing the user's first and last name, driven by EditNameViewModel. When the view is
 * created it applies system-bar insets and wires the buttons, then binds the view model's outputs
 * to the views, then calls onStart and focuses the first-name field. Text edits flow back through
 * the change callbacks, the update button calls onSave, and the view model answers through
 * actionError (a snackbar) or actionDone (navigate back).
 */
package com.dormeria.ui.screens.account.editname

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.lib.navigator.navigator
import com.dormeria.ui.edgetoedge.Edge
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.requestFocusAndShowKeyboard

class EditNameFragment : IokiFragment() {

    companion object {
        fun newInstance(): EditNameFragment {
            return EditNameFragment()
        }
    }

    /**
     * Created on first use with the fragment as owner, so the instance is retained across
     * configuration changes.
     */
    internal val viewModel: EditNameViewModel by lazy {
        ViewModelProvider(
            this,
            AppComponent.instance.viewModelFactory
        ).get(EditNameViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.fragment_account_editname

    /**
     * Looks the toolbar up in the inflated view, so it may only be called after the view exists;
     * the title is set on every call.
     */
    override fun getToolbar(): Toolbar =
        requireView().findViewById<Toolbar>(com.dormeria.libraries.R.id.ioki_toolbar).apply {
            setTitle(R.string.edit_name_title)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar is padded for the top inset and the root view for the bottom inset; build
        // applies both.
        val edgeToEdge = EdgeToEdge(requireActivity().window)
        edgeToEdge.fit(requireView().findViewById<View>(R.id.appBarLayout)) { Edge.Top }
        edgeToEdge.fit(view) { Edge.Bottom }
        edgeToEdge.build()

        bindView()

        bind(viewModel)

        viewModel.onStart()

        requireView().findViewById<View>(R.id.firstNameTextField)
            .requestFocusAndShowKeyboard()
    }

    private fun bind(model: EditNameViewModel) {

        // Push the stored value into the field and report edits back to the view model
        val firstNameTextField = requireView().findViewById<EditText>(R.id.firstNameTextField)
        // Programmatic setText also fires afterTextChanged once the listener below is attached,
        // echoing the pushed value back; a null Editable is reported as an empty string.
        bind(model.firstName) { firstNameTextField.setText(it) }
        firstNameTextField.doAfterTextChanged { viewModel.onFirstNameChanged(it?.toString().orEmpty()) }

        val lastNameTextField = requireView().findViewById<EditText>(R.id.lastNameTextField)
        bind(model.lastName) { lastNameTextField.setText(it) }
        lastNameTextField.doAfterTextChanged { viewModel.onLastNameChanged(it?.toString().orEmpty()) }

        bind(model.actionError) { showSnackbar(it) }

        bind(model.actionDone) { navigateBack() }

        // The button is looked up again on every emission instead of being cached.
        bind(model.isSaveEnabled) {
            requireView().findViewById<Button>(R.id.updateButton).isEnabled = it
        }

        // One flag enables or disables both name fields together.
        bind(model.isInputEnabled) { enabled ->
            requireView().findViewById<TextInputEditText>(R.id.firstNameTextField).isEnabled = enabled
            requireView().findViewById<TextInputEditText>(R.id.lastNameTextField).isEnabled = enabled
        }
    }

    private fun bindView() {
        // Saving only asks the view model to save; the screen closes when actionDone fires, while
        // cancel closes it at once without saving.
        requireView().findViewById<Button>(R.id.updateButton).setOnClickListener {
            viewModel.onSave()
        }

        requireView().findViewById<Button>(R.id.cancelButton).setOnClickListener {
            navigateBack()
        }
    }

    private fun navigateBack() {
        navigator.navigateBack()
    }
}
