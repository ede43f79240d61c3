/*
 * Asks for a password in a dialog and turns the entered text into an environment name through
 * getEnvironmentName. On OK it clears preferences through the user-actions component, persists the
 * new name and restarts the process; Cancel does nothing.
 */
package com.dormeria.lib.environment

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.dormeria.BaseComponent
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.lib.user.actions.DaggerUserActionsComponent
import com.jakewharton.processphoenix.ProcessPhoenix

class EnvironmentSwitchDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Select environment")
            .setMessage("Enter the password for a different environment")
            .setView(R.layout.dialog_environment_switch)
            .setPositiveButton(R.string.common_ok) { _, _ -> onPositiveButtonClicked() }
            .setNegativeButton(R.string.common_cancel) { _, _ -> /* do nothing */ }
            .create()

    private fun onPositiveButtonClicked() {
        // A missing dialog or field gives a null password, which becomes an empty string below.
        val editText = dialog?.findViewById<TextInputEditText>(R.id.passwordEditText)
        val password = editText?.text?.toString()
        val newEnv = getEnvironmentName(password = password ?: "")
        val context = requireContext()
        if (Logger.isLoggable(Severity.INFO)) {
            Logger.logInfo(this, "Switching environment to $newEnv")
        }
        // A new user-actions component is built from the shared base component on every OK press.
        val userActionsComponent = DaggerUserActionsComponent.builder()
            .baseComponent(BaseComponent.instance)
            .build()
        userActionsComponent.deletePreferencesAction().invoke()
        savePersistedEnvironmentName(context, newEnv)
        // Must stay last: the rebirth restarts the app process, so the name has to be committed
        // before it.
        ProcessPhoenix.triggerRebirth(context)
    }
}
