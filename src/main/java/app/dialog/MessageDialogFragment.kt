package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import text2.TextRef

/**
 * A dialog that shows a message, with an optional title and one button that closes it (OK unless
 * another text is given).
 */
class MessageDialogFragment : DialogFragment() {
    companion object {
        private const val ARG_MESSAGE = "message"
        private const val ARG_TITLE = "title"
        private const val ARG_BUTTON = "button"

        fun newInstance(message: TextRef, title: TextRef?, buttonText: TextRef?): MessageDialogFragment =
            MessageDialogFragment().apply {
                arguments = bundleOf(ARG_MESSAGE to message, ARG_TITLE to title, ARG_BUTTON to buttonText)
            }

        /**
         * The default-argument form the decompiled callers use: bit 2 of mask leaves the title
         * out, bit 4 the button text.
         */
        @Suppress("FunctionName", "UNUSED_PARAMETER")
        fun `newInstance$default`(
            companion: Companion, message: TextRef, title: TextRef?, buttonText: TextRef?, mask: Int, marker: Any?,
        ): MessageDialogFragment =
            newInstance(message, if (mask and 2 != 0) null else title, if (mask and 4 != 0) null else buttonText)
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val message = args.getParcelable<TextRef>(ARG_MESSAGE)
        val title = args.getParcelable<TextRef>(ARG_TITLE)
        val button = args.getParcelable<TextRef>(ARG_BUTTON)
        return AlertDialog.Builder(requireContext())
            .setMessage(message?.resolve(requireContext()))
            .apply { if (title != null) setTitle(title.resolve(requireContext())) }
            .setPositiveButton(button?.resolve(requireContext()) ?: getString(android.R.string.ok)) { _, _ -> dismiss() }
            .create()
    }
}
