package base

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseBindingFragment
import text2.TextRef

/**
 * A view-binding screen ([BaseBindingFragment]) that shows its messages in a snackbar and, when it
 * is a [BackPressHandler], gets the back presses while its view is shown.
 */
abstract class BindingFragment<B : ViewBinding> : BaseBindingFragment<B>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val handler = this as? BackPressHandler ?: return
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!handler.onBackPressed()) {
                        // Not handled: the press goes on to the next handler.
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            },
        )
    }

    fun showMessage(message: TextRef) = showSnackbar(message)
}
