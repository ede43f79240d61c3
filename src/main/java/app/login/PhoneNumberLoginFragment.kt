/*
 * Login screen where the user enters a phone number, backed by a PhoneNumberViewModel that is
 * created lazily through PhoneNumberViewModelFactory. After the view exists, onViewCreated applies
 * window insets, subscribes to the view model's streams and wires the input listeners, in that
 * order. Text edits and clicks go into the view model, and its streams drive the progress bar, the
 * field's enabled state, the send button, errors, the captcha dialog, URL opening and the move to
 * the pin code screen. Submitting either sends the number directly or first asks for approval of
 * an environment switch.
 */
package app.login

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.captcha.CaptchaDialogFactory as CaptchaDialogs
import app.clicks.attachLongPressListener
import app.navigator.navigate
import app.navigator.navigator
import app.policy.Consent
import app.resources3.R
import app.ui.base.BaseBindingFragment
import app.ui.base.showMessage
import app.ui.ext.openUrl
import app.ui.ext.setOnTextChanged
import app.ui.ext.setVisible
import app.ui.ext.showKeyboard
import app.ui.ext.toVisibility
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper
import app.ui.util.isTouchExplorationActive
import app.ui.util.setAccessibilityLabel
import app.ui.util.setScreenReaderFocusable
import app.util.optional.getOrNull
import binding.bind
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dormeria.feature.user.login.databinding.FragmentLoginPhoneNumberBinding
import pincode.PinCodeFragment

/**
 * Main login screen that allows a user to start the login process by entering their phone number
 */


internal class PhoneNumberLoginFragment :
    BaseBindingFragment<FragmentLoginPhoneNumberBinding>() {

    private var loading: Boolean = false

    override fun onViewReady() {

        // Makes the headline a place a screen reader can move focus to.
        binding.headlineTextView.setScreenReaderFocusable()
    }

    override fun isEnabled() = loading

    override fun getItemDecorations() = listOf(
        Consent.TermsOfService,
        Consent.Unauthorized
    )

    /**
     * The provider is scoped to this fragment, so the same view model instance is returned for as
     * long as the fragment's view model store lives.
     */
    private val viewModel: PhoneNumberViewModel by lazy {
        ViewModelProvider(this, PhoneNumberViewModelFactory)[PhoneNumberViewModel::class.java]
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginPhoneNumberBinding =
        FragmentLoginPhoneNumberBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Insets from the activity window are applied to the scroll view as padding, using the
        // default insets result.
        val windowInsetsHelper = WindowInsetsHelper(requireActivity().window)

        windowInsetsHelper.fit(binding.scrollView) { InsetsResult.Padding.of(InsetsResult.Default) }
        windowInsetsHelper.enable()

        // Observers are attached first, and then the listeners that send user input back to the
        // view model.
        bindState(viewModel)
        bindListeners()

    }

    private fun bindState(viewModel: PhoneNumberViewModel) {

        // The label is visible only when environmentText holds a value, and its text is set only
        // in that case.
        binding.environmentTextView.setVisible(viewModel.environmentText.isPresent)

        viewModel.environmentText.getOrNull()?.let {
            binding.environmentTextView.text = it
        }

        // Each emitted phone number pushes a new PinCodeFragment that carries that number.
        bind(viewModel.pinCodeNavigation) { phoneNumber ->
            navigator.navigate(
                PinCodeFragment.newInstance(phoneNumber = phoneNumber)
            )
        }

        // The progress bar is visible while the screen is not in its input state.
        bind(viewModel.isNotInput) { isNotInput ->
            binding.progressBar.visibility = isNotInput.toVisibility()
        }

        // The field is enabled or disabled by this stream, and the keyboard opens only when input
        // becomes possible.
        bind(viewModel.phoneNumberInput) { isInput ->
            binding.numberEditText.isEnabled = isInput

            // Bring up the keyboard for the enabled field unless touch exploration is active
            if (isInput && !requireActivity().isTouchExplorationActive) {
                binding.numberEditText.showKeyboard()
            }
        }

        bind(viewModel.sendEnabled) { sendEnabled ->
            binding.submitButton.isEnabled = sendEnabled
        }

        bind(viewModel.errorMessage) { errorMessage ->
            showMessage(errorMessage)
        }

        // The emitted value is not read, so every emission puts the invalid phone number error on
        // the field.
        bind(viewModel.completedEvents) {
            val errorMessage = getString(R.string.invalid_phone_number)
            binding.numberEditText.error = errorMessage
        }

        bind(viewModel.privacyUrl) { privacyUrl ->
            requireContext().openUrl(privacyUrl)
        }

        // Submitting passes the entered solution on, while dismissing or cancelling both report
        // null, so the view model treats either one as no solution.
        bind(viewModel.dialogMessage) { dialogConfig ->
            val dialog = CaptchaDialogs.createDialog(
                context = requireContext(),
                config = dialogConfig,
                onSubmit = viewModel::onCaptchaSolutionEntered,
                onDismiss = { viewModel.onCaptchaSolutionEntered(null) },
                onCancel = { viewModel.onCaptchaSolutionEntered(null) }
            )
            dialog.show()
        }

    }

    private fun bindListeners() {

        binding.numberEditText.setOnTextChanged {
            // Every text change is passed on as a plain String.
            viewModel.onPhoneNumberChanged(it.toString())
        }

        binding.privacyPolicyTextView.setOnClickListener { viewModel.onPrivacyPolicyClicked() }
        // All three policy links get the same accessibility label.
        binding.privacyPolicyTextView.setAccessibilityLabel(R.string.link_label)

        binding.termsOfServiceTextView.setOnClickListener { viewModel.onTermsOfServiceClicked() }
        binding.termsOfServiceTextView.setAccessibilityLabel(R.string.link_label)

        binding.imprintTextView.setOnClickListener { viewModel.onImprintClicked() }
        binding.imprintTextView.setAccessibilityLabel(R.string.link_label)

        binding.submitButton.setOnClickListener {
            // A pending environment switch needs explicit approval before the number is sent.
            if (viewModel.environmentSwitchRequired != null) {
                // The dialog cannot be cancelled and has only an approve button. The message view
                // is looked up after show() so that its link span receives clicks.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.environment_switch_title)
                    .setMessage(buildConsentText())
                    .setPositiveButton(R.string.approve_label) { _, _ ->
                        viewModel.onSendNumberClicked(EnvironmentSwitchApproval.APPROVED)
                    }
                    .setCancelable(false).show()
                    .findViewById<TextView>(android.R.id.message)!!
                    .movementMethod = LinkMovementMethod.getInstance()

            } else {
                // No switch is pending, so the send goes ahead without asking.
                viewModel.onSendNumberClicked(EnvironmentSwitchApproval.NOT_ASKED)
            }
        }

        binding.environmentSwitchView.attachLongPressListener(this)

    }

    /**
     * Makes the first occurrence of link_text inside consent_text a bold clickable span that opens
     * the privacy policy. For example, in "Read our policy now" with link "policy", indexOf
     * returns 9 and the span covers 9 to 15. If the link text is absent, the plain string is
     * returned.
     */
    private fun buildConsentText(): CharSequence {
        val linkText = getString(R.string.link_text)
        val consentText = getString(R.string.consent_text)

        return consentText.indexOf(linkText).takeIf { it != -1 }
            ?.let { linkStart -> SpannableString(consentText) to linkStart }
            ?.let { (spannableText, linkStart) ->
                spannableText.apply {
                    // With inclusive flags on both ends, text inserted at either edge of the span
                    // would also become part of the link.
                    setSpan(
                        BoldClickableSpan(requireContext()) { viewModel.onPrivacyPolicyClicked() },
                        linkStart,
                        linkStart + linkText.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            } ?: consentText
    }

    companion object {
        /**
         * Factory method for creating the screen with no arguments.
         */
        fun create() = PhoneNumberLoginFragment()
    }

}
