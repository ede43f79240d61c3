/*
 * Shows the edit-email screen. A text field's contents flow into OnboardingViewModel through
 * setEmail and back out through the email stream, and the submit and cancel buttons log analytics
 * before acting. The view model is scoped to this fragment and built by EditEmailViewModelFactory.
 * onViewCreated fits window insets, wires clicks and binds the view-model streams, then clears any
 * earlier error and shows the keyboard, so those last two steps run after the bindings are in
 * place.
 */
package app.editemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import analytics.AnalyticsEvents
import app.account.databinding.FragmentAccountEditemailBinding
import app.analytics.events.EditMailBackCtaTap
import app.analytics.events.EditMailCancelCtaTap
import app.analytics.events.EditMailUpdateCtaTap
import app.navigator.navigateBack
import app.navigator.navigator
import app.resources3.ResourceIds
import app.ui.base.BaseBindingFragment
import app.ui.base.Dismissible
import app.ui.base.showError
import app.ui.ext.addTextChangedListener
import app.ui.ext.setKeyboardVisible
import binding.bind
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper

class EditEmailFragment : BaseBindingFragment<FragmentAccountEditemailBinding>(), Dismissible {

    companion object {
        fun createFragment(): EditEmailFragment {
            return EditEmailFragment()
        }
    }

    /**
     * ownerProducer returns this fragment, so the view model is kept per fragment instead of being
     * shared with the activity.
     */
    private val viewModel by viewModels<OnboardingViewModel>(
        ownerProducer = { this },
        factoryProducer = { EditEmailViewModelFactory }
    )

    override fun createBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentAccountEditemailBinding =
        FragmentAccountEditemailBinding::inflate

    override fun getToolbar(): Toolbar =
        binding.toolbar.toolbarContainer.toolbar.apply {
            setTitle(ResourceIds.editEmailTitle)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WindowInsetsHelper(requireActivity().window).apply {
            fit(binding.toolbar.appBarLayout) { InsetsResult.Consumed }
            fit(view) { InsetsResult.Unconsumed }
            commit()
        }

        setClickListeners()
        bindViewModel(viewModel)
        viewModel.clearError()
        binding.emailTextField.setKeyboardVisible()
    }

    private fun setClickListeners() {
        binding.secondaryButton.setOnClickListener { onSubmitClicked() }
        binding.primaryButton.setOnClickListener { onCloseClicked() }
    }

    private fun bindViewModel(viewModel: OnboardingViewModel) {
        val emailTextField = binding.emailTextField

        bind(viewModel.email) { value ->
            emailTextField.setText(value)
            if (emailTextField.hasFocus()) {
                emailTextField.setSelection(value.length)
            }
        }
        emailTextField.addTextChangedListener(
            onTextChanged = { value: CharSequence, _, _, _ ->
                viewModel.setEmail(value.toString())
            }
        )
        bind(viewModel.formError) { value ->
            binding.codeInputLayout.hint = value.resolve(requireContext())
        }
        bind(viewModel.error) { showError(it) }
        // Every navigation event, whatever it carries, goes back one screen.
        bind(viewModel.navigationEvents) { navigator.navigateBack() }
        // The submit button is enabled only while isTermsAccepted last emitted true.
        bind(viewModel.isTermsAccepted) { binding.secondaryButton.isEnabled = it }
        bind(viewModel.isLoading) { binding.emailTextField.isEnabled = it }
    }

    /**
     * Logs the back-tap event each time it is queried and always answers false.
     */
    override fun isDismissible(): Boolean {
        AnalyticsEvents.logEvent(EditMailBackCtaTap)
        return false
    }

    private fun onSubmitClicked() {
        AnalyticsEvents.logEvent(EditMailUpdateCtaTap)
        viewModel.submit()
    }

    private fun onCloseClicked() {
        AnalyticsEvents.logEvent(EditMailCancelCtaTap)
        navigator.navigateBack()
    }
}
