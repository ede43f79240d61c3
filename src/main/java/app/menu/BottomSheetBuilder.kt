/*
 * Collects a bottom sheet menu declaratively and turns it into a BottomSheetDialog. action and
 * option each run a configuration lambda on a fresh builder, validate it and store the result.
 * create later inflates the sheet, binds the stored action to its button and inserts one row per
 * option. Every click runs its callback and then dismisses the dialog, and create needs at least
 * one option.
 */
package app.menu

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.resources3.ResourceIds
import app.ui.util.setAccessibilityLabel
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetBuilder(private val context: Context) {

    private var action: OptionBuilder? = null

    private val options = mutableListOf<ListOptionBuilder>()

    private var cancelable: Boolean = true

    /**
     * This throws on a second call, so a sheet has at most one action.
     */
    fun action(block: OptionBuilder.() -> Unit) {
        if (action != null) {
            throw IllegalStateException("action { } can be declared just once.")
        }
        val builder = OptionBuilder()
        block(builder)
        action = builder.validate()
    }

    /**
     * Options keep their call order, which becomes their row order in create.
     */
    fun option(block: ListOptionBuilder.() -> Unit) {
        val builder = ListOptionBuilder()
        block(builder)
        val option = builder.validate()
        options.add(option)
    }

    @SuppressLint("InflateParams")
    fun create(): BottomSheetDialog {
        // An empty option list is rejected before any view is inflated.
        if (options.size <= 0) {
            throw IllegalStateException("Use option {} section to add at least one option.")
        }

        val bottomSheetDialog = BottomSheetDialog(context)
        val inflater = bottomSheetDialog.layoutInflater
        // The sheet is inflated without a parent, hence the lint suppression, and it gets its
        // parent only when setContentView attaches it below.
        val contentView = inflater.inflate(LayoutIds.bottomSheet, null) as ViewGroup

        // Setup action
        val actionButton = contentView.findViewById<Button>(ViewIds.actionButton)
        // The listener is attached even when no action was declared; in that case a click only
        // dismisses the dialog and the button keeps the layout's text.
        actionButton?.apply {
            val intent = this@BottomSheetBuilder
            setOnClickListener { v -> onActionClicked(intent, bottomSheetDialog, v) }
            // A TextRef title takes precedence, and titleId is used only when title is null.
            action?.apply {
                title?.let { text = it.resolve(bottomSheetDialog.context) }
                ?: setText(titleId)
            }
        }

        // Setup options.
        options.forEachIndexed { index, optionBuilder ->
            val optionView = inflater.inflate(LayoutIds.bottomSheetOption, contentView, false)

            // The !! throws if the option layout has no view with ViewIds.optionText.
            val textView = optionView.findViewById<TextView>(ViewIds.optionText)!!
            optionBuilder.title?.let { textView.text = it.resolve(optionView.context) }
            ?: textView.setText(optionBuilder.titleId)

            textView.setOnClickListener { onOptionClicked(optionBuilder, bottomSheetDialog, it) }
            textView.setAccessibilityLabel(ResourceIds.optionAccessibilityLabel)
            // An iconId of 0 means no icon; any other id is drawn at the start side of the text.
            if (optionBuilder.iconId != 0) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(optionBuilder.iconId, 0, 0, 0)
            }

            // Inserting at index places options before the layout's own children, in declaration
            // order. For example, if the layout held only the action button, two options end up as
            // option 0, option 1, then the button.
            contentView.addView(optionView, index)
        }

        bottomSheetDialog.apply {
            setCancelable(cancelable)
            setContentView(contentView)
        }

        BottomSheetDialogs.fixWindowInsets(bottomSheetDialog, contentView)

        return bottomSheetDialog
    }

    /**
     * The action callback runs first and the dialog is dismissed afterwards, including when the
     * action has no callback.
     */
    private fun onActionClicked(builder: BottomSheetBuilder, dialog: BottomSheetDialog, view: View) {
        builder.action?.onClick?.invoke()
        dialog.dismiss()
    }

    private fun onOptionClicked(option: ListOptionBuilder, dialog: BottomSheetDialog, view: View) {
        option.onClick?.invoke()
        dialog.dismiss()
    }
}
