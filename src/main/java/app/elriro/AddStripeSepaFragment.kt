/*
 * Runs a form screen with name, email and IBAN text fields, each kept in two-way sync with a
 * PaymentViewModel. The view model pushes values into the fields, and every keystroke is sent back
 * to it through its setters. Its observables decide whether the fields and the toolbar save item
 * are enabled, whether the progress bar shows, what dialog messages appear, which coroutine blocks
 * run against this fragment, and when to navigate back. The save item is found through the toolbar
 * menu that getToolbar inflates, and tapping it calls submit on the view model.
 */
package app.elriro

import analytics.logEvent
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.events.DebitAddBackCtaTap
import app.analytics.events.MenuDebitAddSaveCtaTap
import app.databinding.FragmentElriRoBinding
import app.navigator.navigator
import app.resources3.ResourceIds
import app.ride.di.IdResources
import app.ride.di.StyleResources
import app.ui.base.BaseBindingFragment
import app.ui.base.Dismissible
import app.ui.ext.setTextFrom
import app.ui.ext.visible
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper
import ui.insets.fit
import binding.bindObservable
import binding.bindSingle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

class AddStripeSepaFragment : BaseBindingFragment<FragmentElriRoBinding>(), Dismissible {

    /**
     * The view model is scoped to this fragment and built by ElriRoViewModelFactory.
     */
    private val viewModel: PaymentViewModel by viewModels { ElriRoViewModelFactory() }
    private val ibanFormatter = IbanFormatter()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentElriRoBinding =
        FragmentElriRoBinding::inflate
    private var backAllowed = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both views are registered before applyInsets runs. The app bar consumes the insets it is
        // given, while the scroll view passes them on unchanged.
        WindowInsetsHelper(requireActivity().window).run {
            binding.includedBinding.appBarLayout.fit {
                InsetsResult.Consumed
            }
            binding.scrollView.fit {
                InsetsResult.Unchanged
            }
            applyInsets()
        }

        // findMenuItem must find the save item in the already inflated toolbar menu, because it
        // returns a non-null MenuItem.
        viewModel.bindView()

        bindViewModel(viewModel)
    }

    private fun bindViewModel(viewModel: PaymentViewModel) {
        // While canSubmit is false, none of the three fields accept input.
        bindObservable(viewModel.canSubmit) {
            binding.nameEditText.isEnabled = it
            binding.emailEditText.isEnabled = it
            binding.ibanEditText.isEnabled = it
        }

        // setText also fires this field's watcher, so setName receives the same value back. The
        // caret moves to the end only for a focused field, so a value of "Anna" puts it at index
        // 4.
        bindSingle(viewModel.cardName) { value ->
            binding.nameEditText.setText(value)
            if (binding.nameEditText.hasFocus()) {
                binding.nameEditText.setSelection(value.length)
            }
        }

        binding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable) = Unit

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.setName(text.toString())
            }
        })

        // The email field is filled from addressLine1, and its edits go to setEmail.
        bindSingle(viewModel.addressLine1) { value ->
            binding.emailEditText.setText(value)
            if (binding.emailEditText.hasFocus()) {
                binding.emailEditText.setSelection(value.length)
            }
        }

        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable) = Unit

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.setEmail(text.toString())
            }
        })

        // The IBAN field is filled from addressLine2, and its edits go to setIban.
        bindSingle(viewModel.addressLine2) { value ->
            binding.ibanEditText.setText(value)
            if (binding.ibanEditText.hasFocus()) {
                binding.ibanEditText.setSelection(value.length)
            }
        }

        binding.ibanEditText.addTextChangedListener(object : TextWatcher {
            // A typed character first reaches setIban raw. The formatted replacement then fires
            // onTextChanged again, so setIban ends up with the formatted text.
            override fun afterTextChanged(text: Editable) {
                formatIbanText(text)
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.setIban(text.toString())
            }
        })

        bindSingle(viewModel.initialMethod) { value ->
            binding.mandateTextView.setTextFrom(value)
        }

        // Only the save item's enabled state follows idleReady. The text fields follow canSubmit.
        bindObservable(viewModel.idleReady) { isSaveEnabled ->
            findMenuItem().isEnabled = isSaveEnabled
        }

        bindObservable(viewModel.blocking) {
            binding.includedBinding.appProgressBar.visible(it)
        }

        // Each block runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
        // destroyed.
        bindObservable(viewModel.sheetRequests) { block ->
            lifecycleScope.launch {
                block(this@AddStripeSepaFragment)
            }
        }

        bindObservable(viewModel.selectedMethods) { message ->
            context?.let {
                MaterialAlertDialogBuilder(it).setMessage(message.resolve(it))
                    .setNegativeButton(ResourceIds.dialogDismiss) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }

        bindObservable(viewModel.finishSignal) {
            navigator.navigateBack()
        }
    }

    private fun PaymentViewModel.bindView() {
        findMenuItem().setOnMenuItemClickListener {
            logEvent(MenuDebitAddSaveCtaTap.INSTANCE)
            submit()
            // Returning false leaves the click unconsumed, so the menu's normal item handling
            // still runs.
            false
        }
    }

    private fun formatIbanText(editable: Editable) {
        val originalIban = editable.toString()
        val formattedIban = ibanFormatter.formatIban(originalIban)

        // Replacing the text triggers the watcher again, so stop once nothing changes
        if (formattedIban == originalIban) {
            return
        }

        // The whole text is replaced in one call, which gives the watcher a single nested pass.
        editable.replace(0, originalIban.length, formattedIban)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and data reach the view model. The result code is not passed on.
        viewModel.onActivityResult(requestCode, data)
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentElriRoBinding
        = bindingInflater

    override fun isEnabled(): Boolean {
        // Returns backAllowed, which starts as false.
        return backAllowed
    }

    override fun isDismissible(): Boolean {
        // Every call logs the back tap and returns false.
        logEvent(DebitAddBackCtaTap.INSTANCE)
        return false
    }

    override fun getToolbar(): Toolbar
        = binding.includedBinding.toolbarBinding.toolbar.apply {
            title = getString(ResourceIds.elriRoTitle)
            inflateMenu(StyleResources.elriRo)
        }

    /**
     * The save item is looked up by IdResources.save in the toolbar menu.
     */
    private fun findMenuItem(): MenuItem =
        binding.includedBinding.toolbarBinding.toolbar.menu.findItem(IdResources.save)
}
