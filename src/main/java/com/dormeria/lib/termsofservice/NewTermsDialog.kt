/*
 * Shows a non-cancelable dialog that asks the user to accept new terms, with links to the terms of
 * service, privacy and imprint pages. The fragment forwards clicks to NewTermsViewModel and reacts
 * to its streams: whether accept is enabled, dismissal, URLs to open, and errors. The view model
 * is bound in onCreate, the dialog is built in onCreateDialog, and click listeners are attached in
 * onStart, once the dialog's views exist.
 */
package com.dormeria.lib.termsofservice

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dormeria.textref.TextRef
import com.dormeria.utils.binding.bind

class NewTermsDialog : DialogFragment() {
    companion object {
        fun newInstance(): NewTermsDialog = NewTermsDialog()
    }

    /**
     * These are resolved on first access from the dialog created in onCreateDialog, so they must
     * not be read before it exists. getButton also needs the dialog to have been shown.
     */
    private val alertDialog: AlertDialog by lazy { dialog as AlertDialog }
    private val acceptButton: Button by lazy { alertDialog.getButton(DialogInterface.BUTTON_POSITIVE) }
    private val newTermsTosLink: TextView by lazy { alertDialog.findViewById<TextView>(R.id.newTermsTosLink)!! }
    private val newTermsPrivacyLink: TextView by lazy { alertDialog.findViewById<TextView>(R.id.newTermsPrivacyLink)!! }
    private val newTermsImprintLink: TextView by lazy { alertDialog.findViewById<TextView>(R.id.newTermsImprintLink)!! }

    private val viewModel: NewTermsViewModel by lazy {
        ViewModelProvider(this, NewTermsViewModelFactory).get(NewTermsViewModel::class.java)
    }

    private fun bindViewModel(viewModel: NewTermsViewModel) {
        bind(viewModel.acceptButtonEnabled) { enabled ->
            acceptButton.isEnabled = enabled
        }
        bind(viewModel.dismiss) {
            dismiss()
        }
        bind(viewModel.goToUrl) { goToUrl(it) }
        bind(viewModel.errors) { showError(it) }
    }

    private fun goToUrl(url: String) {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * When the fragment is detached there is no context, so the error is dropped.
     */
    private fun showError(error: TextRef) {
        context?.let { context ->
            Toast.makeText(context, error.resolve(context), Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViewModel(viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so only the view model's dismiss
        // event does.
        isCancelable = false
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.new_terms_title)
            .setView(R.layout.layout_new_terms)
            .setPositiveButton(R.string.new_terms_accept, null)
            .create()
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart(), which shows the dialog, so the button and link views
        // can be found here.
        bindView()
    }

    private fun bindView() {
        // Replacing the button's own click listener stops the dialog from closing automatically on
        // click. Accepting goes through the view model instead.
        acceptButton.setOnClickListener { viewModel.acceptButtonClicked() }
        newTermsTosLink.setOnClickListener { viewModel.tosClicked() }
        newTermsPrivacyLink.setOnClickListener { viewModel.privacyClicked() }
        newTermsImprintLink.setOnClickListener { viewModel.imprintClicked() }
    }
}
