/*
 * Shows a screen that asks the user for an email address and connects it to a view model. When the
 * view is created, the bottom window inset is applied as a margin, and then the view model's
 * streams are bound to the views. Text edits and confirm clicks go back to the view model, while
 * its outputs enable views, show errors, open the terms dialog or finish the workflow.
 */
package com.dormeria.feature.user.missing.email

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.lib.termsofservice.NewTermsDialog
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.utils.binding.bind
import com.dormeria.utils.binding.bindEditText

class MissingEmailFragment : IokiFragment() {

    override val layoutId = R.layout.fragment_missing_email

    /**
     * Created on first access, which happens in onViewCreated, so the provider is asked only once
     * the fragment has a view; the instance is scoped to this fragment.
     */
    private val viewModel: MissingEmailViewModel by lazy {
        ViewModelProvider(this@MissingEmailFragment, MissingEmailViewModelFactory)[MissingEmailViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EdgeToEdge(requireActivity().window).apply {
            // The bottom inset is added as a bottom margin so the content is not drawn under
            // whatever occupies the bottom of the window.
            fit(view) { fitting ->
                fitting.bottomInset {
                    setBottomMargin(it)
                }
            }
        }.build()

        // Bindings use requireView(), so they must run here, after the view exists, and not
        // earlier in the lifecycle.
        viewModel.bind()
        bindView()
    }

    private fun bindView() {
        requireView().findViewById<Button>(R.id.confirmButton).setOnClickListener { viewModel.onConfirmClicked() }
    }

    private fun MissingEmailViewModel.bind() {
        // Each edit of the input is passed to the view model as a plain String through
        // onEmailChanged.
        bindEditText(email, requireView().findViewById<EditText>(R.id.emailInput)) {
            onEmailChanged(it.toString())
        }

        // Finishes the whole workflow instead of just popping this screen.
        bind(actionDone) { getNavigator().finishWorkflow() }
        bind(actionError) { showSnackbar(it) }
        bind(isConfirmEnabled) { requireView().findViewById<Button>(R.id.confirmButton).isEnabled = it }
        bind(isInputEnabled) { requireView().findViewById<TextInputEditText>(R.id.emailInput).isEnabled = it }
        // The dialog is shown with the parent fragment manager under the tag "new-tos".
        bind(actionShowTosDialog) { NewTermsDialog.newInstance().show(parentFragmentManager, "new-tos") }
    }
}
