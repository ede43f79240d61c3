/*
 * Shows a sign-up form and keeps it in step with a registration view model: user input goes to the
 * view model and the view model's observables are drawn back onto the screen. In onViewCreated the
 * fragment fits window insets, sets the newsletter text, attaches the input handlers and then
 * binds the observables. onViewReady adds accessibility focus and labels, and the companion
 * create() builds new instances.
 */
package app.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.ViewModelProvider
import app.branding.BrandingStrings
import app.navigator.navigator
import app.navigator.navigateToNextStep
import app.policy.Consent
import app.resources3.ResourceIds
import app.ui.base.BaseBindingFragment
import app.ui.base.showError
import ext.hide
import app.ui.ext.hideKeyboard
import app.ui.ext.openUrl
import app.ui.ext.setOnTextChanged
import app.ui.ext.setVisible
import ext.show
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper
import ui.insets.fit
import app.ui.util.setAccessibilityLabel
import app.ui.util.setScreenReaderFocusable
import app.util.optional.toNullable
import binding.bindObservable
import com.dormeria.feature.user.registration.databinding.FragmentRegistrationBinding

class RegistrationFragment : BaseBindingFragment<FragmentRegistrationBinding>() {

    /**
     * Value returned by isEnabled; it starts as false.
     */
    private var isSubmitting = false

    /**
     * Holds one entry and is returned as-is by getItemDecorations.
     */
    private val legalDocuments = listOf(Consent.TermsOfService)
    /**
     * Created lazily, so the ViewModelProvider lookup first runs from onViewCreated or a handler,
     * when the fragment is already attached; the provider gives this fragment the same instance on
     * each lookup.
     */
    private val viewModel: RegistrationViewModel by lazy {
        ViewModelProvider(this, RegistrationViewModelFactory)[SignUpViewModel::class.java]
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRegistrationBinding =
        FragmentRegistrationBinding::inflate

    /**
     * Binds observable properties from the [RegistrationViewModel] to UI elements.
     */
    private fun observeViewModel(registrationViewModel: RegistrationViewModel) {
        with(registrationViewModel) {
            // Each emitted resource is resolved against the current context and written into the
            // hint of firstNameLayout.
            bindObservable(termsError) { resource ->
                binding.firstNameLayout.hint = resource.resolve(requireContext())
            }

            bindObservable(generalError) { errorRes ->
                showError(errorRes)
            }

            bindObservable(submitEvent) {
                navigator().navigateToNextStep()
            }

            // Each emitted value is handed to openUrl; the safe call skips it when the fragment
            // has no activity.
            bindObservable(getEmail()) { url ->
                activity?.openUrl(url)
            }

            bindObservable(isTermsAccepted()) { isMale ->
                binding.receiptToggle.setVisible(isMale)
            }

            // Whether a value is present decides if minimumAgeConfirmationToggle is shown, and its
            // text is set only when one is present, so an empty value hides the toggle but keeps
            // its last text.
            bindObservable(firstNameError) { firstNameErrorRes ->
                val isVisible = firstNameErrorRes.isPresent
                binding.minimumAgeConfirmationToggle.setVisible(isVisible)
                firstNameErrorRes.ifPresent {
                    binding.minimumAgeConfirmationToggle.text = it.resolve(requireContext())
                }
            }

            // The boolean switches progressView between show and hide.
            bindObservable(isReceiptsEnabled()) { isRefreshing ->
                if (isRefreshing) {
                    binding.progressView.show()
                } else {
                    binding.progressView.hide()
                }
            }

            bindObservable(formError) { errorRes ->
                binding.progressView.setText(errorRes)
            }

            // toNullable turns an empty value into null, which clears the layout's error; the next
            // two bindings follow the same pattern.
            bindObservable(phoneError) { error ->
                binding.lastNameLayout.error = error.toNullable()?.resolve(requireContext())
            }

            bindObservable(passwordError) { error ->
                binding.emailLayout.error = error.toNullable()?.resolve(requireContext())
            }

            bindObservable(lastNameError) { error ->
                binding.firstNameLayout.error =
                    error.toNullable()?.resolve(requireContext())
            }

            bindObservable(isNewsletterEnabled()) { newsletterEnabled ->
                binding.newsletterToggle.setVisible(newsletterEnabled)
            }

            // The submit button stays enabled only while this observable emits true.
            bindObservable(isMinimumAgeConfirmed()) { enabled ->
                binding.submitButton.isEnabled = enabled
            }
        }
    }

    /**
     * Sets UI event handlers for the various elements in the registration form.
     */
    private fun bindListeners() {
        // Each toggle sends its new checked state to its own view model setter; extraToggle drives
        // setTermsAccepted.
        binding.newsletterToggle.setOnCheckedChangeListener { _, isOn ->
            viewModel.setNewsletterEnabled(isOn)
        }

        binding.receiptToggle.setOnCheckedChangeListener { _, isOn ->
            viewModel.setReceiptsEnabled(isOn)
        }

        binding.minimumAgeConfirmationToggle.setOnCheckedChangeListener { _, isOn ->
            viewModel.setMinimumAgeConfirmed(isOn)
        }

        binding.extraToggle.setOnCheckedChangeListener { _, isOn ->
            viewModel.setTermsAccepted(isOn)
        }

        // Every edit sends the whole current text as a String, not just the changed part.
        binding.firstNameTextField.setOnTextChanged {
            viewModel.setFirstName(it.toString())
        }

        binding.lastNameTextField.setOnTextChanged {
            viewModel.setLastName(it.toString())
        }

        binding.emailTextField.setOnTextChanged {
            viewModel.setEmail(it.toString())
        }

        // The keyboard is hidden from the clicked view before signUp is called.
        binding.submitButton.setOnClickListener {
            it.hideKeyboard()
            viewModel.signUp()
        }

        binding.privacyPolicyLink.setOnClickListener {
            viewModel.openPrivacyPolicy()
        }

        binding.tosLink.setOnClickListener {
            viewModel.openTermsOfService()
        }

        binding.imprintLink.setOnClickListener {
            viewModel.openImprint()
        }

        // Called after all handlers are attached, so the form opens with the first name field
        // focused.
        binding.firstNameTextField.requestFocus()
    }

    private fun bindNewsletterText() {
        // The newsletter string takes the branded service name as its format argument; the same
        // text also becomes the content description, so screen readers read the whole sentence.
        val text = getString(ResourceIds.newsletterText, getString(BrandingStrings.serviceName))
        binding.newsletterToggle.apply {
            this.text = text
            this.contentDescription = text
        }
    }

    /**
     * Sets accessibility properties: focus on the headline and labels for the links.
     */
    override fun onViewReady() {
        // Sends a focus event to the headline and makes it focusable by screen readers, so reading
        // starts at the headline.
        binding.headlineTextView.apply {
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            setScreenReaderFocusable()
        }

        // All three links get the same accessibility label resource.
        binding.tosLink.setAccessibilityLabel(ResourceIds.linkDescription)
        binding.privacyPolicyLink.setAccessibilityLabel(ResourceIds.linkDescription)
        binding.imprintLink.setAccessibilityLabel(ResourceIds.linkDescription)
    }

    override fun isEnabled() = isSubmitting

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // scrollView handles padding insets and progressView ignores insets; commit runs once both
        // fit blocks are registered.
        WindowInsetsHelper(requireActivity().window).apply {
            binding.scrollView.fit {
                InsetsResult.Padding.consume(InsetsResult.Ignored)
            }

            binding.progressView.fit {
                InsetsResult.Ignored
            }
        }.commit()

        // Text first, then handlers, then observation: the view model is only observed after every
        // input handler is in place.
        bindNewsletterText()
        bindListeners()

        observeViewModel(viewModel)
    }

    override fun getItemDecorations(): List<Consent> = legalDocuments

    /**
     * create() takes no arguments and returns a new instance each time it is called.
     */
    companion object Factory {
        /**
         * Creates a new instance of the [RegistrationFragment].
         * @return A new instance of [RegistrationFragment].
         */
        fun create() = RegistrationFragment()
    }
}
