/*
 * Shows a Material alert dialog holding one text field, prefilled, hinted and titled from TextRefs
 * resolved against the inflated view's context. Only the positive button passes the field's text,
 * read at the moment of the click, to onSuccess; the negative button cancels without calling it.
 */
package com.dormeria.ui.widgets

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.dormeria.libraries.R
import com.dormeria.textref.TextRef
import com.dormeria.utils.extensions.getDpi
import com.dormeria.utils.extensions.setText

fun showGenericInputTextDialog(
    context: Context,
    initialValue: TextRef,
    hint: TextRef,
    title: TextRef,
    onSuccess: (String) -> Unit,
    positiveButtonText: TextRef = TextRef.stringRes(R.string.common_ok),
    negativeButtonText: TextRef = TextRef.stringRes(R.string.common_cancel)
) {
    val dialogBuilder = MaterialAlertDialogBuilder(context)
    val inflater = LayoutInflater.from(context)
    val dialogView = inflater.inflate(R.layout.dialog_text_input, null)

    val dialogEditText = dialogView.findViewById<EditText>(R.id.editText)
    dialogView.findViewById<TextInputLayout>(R.id.editTextLayout)
        .hint = hint.resolve(dialogView.context)
    dialogEditText.setText(initialValue)

    dialogView.findViewById<TextView>(R.id.title).setText(title)

    dialogBuilder.apply {
        setNegativeButton(negativeButtonText.resolve(dialogView.context)) { dialog, _ ->
            dialog.cancel()
        }

        setPositiveButton(positiveButtonText.resolve(dialogView.context)) { dialog, _ ->
            dialog.dismiss()
            // The dialog is dismissed first, so onSuccess runs while the dialog is already
            // closing.
            onSuccess(dialogEditText.text.toString())
        }
    }

    val dialog = dialogBuilder.create()

    // Spacing goes through the dialog's own setView, so this runs after create and before show: 16
    // passed through getDpi on left, top and right, and 0 at the bottom.
    16.getDpi().let { padding ->
        dialog.setView(dialogView, padding, padding, padding, 0)
    }

    dialog.show()
}
