/*
 * Shows the screen where a PIN sent to a phone number is entered, backed by a LoginViewModel that
 * PinCodeViewModelFactory builds from the fragment's phone number and usage. create stores both
 * values, and the lazily built view model reads them the first time it is accessed. onViewCreated
 * applies window insets, turns off autofill and binds the view model's streams. It then clears the
 * PIN and wires the views. Streams from the view model set the visibility and enabled state of the
 * countdown, resend button, PIN field and progress view, and open dialogs, while typed text and
 * taps go back to the view model.
 */
package pincode

import analytics.logEvent
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import app.ui.base.BaseBindingFragment
import app.captcha.CaptchaDialogs
import databinding.FragmentLoginPinCodeBinding
import app.analytics.events.AccountEditPhoneCtaTap
import app.analytics.events.NoSmsCtaTap
import app.ui.ext.FragmentArgumentDelegate
import ext.gone
import ext.hide
import ext.setAnnounceOnFocus
import ext.setOnTextChanged
import ext.show
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper
import app.navigator.navigator
import app.navigator.navigateBack
import app.navigator.navigateToHome
import app.ui.base.showError
import android.view.LayoutInflater
import android.view.ViewGroup
import observe.bind
import app.policy.Consent
import text2.TextRef
import uiresources.R
import app.ui.util.BidiUtils
import util.isTouchExplorationActive
import util.sendEmailFromFragment
import util.setAccessibilityLabel
import util.setScreenReaderFocusable

class PinCodeFragment : BaseBindingFragment<FragmentLoginPinCodeBinding>() {
    companion object {
        /**
         * Sets both argument-backed properties on a new instance; usage defaults to REGISTRATION,
         * so a plain create(number) is the registration flow.
         */
        fun create(
            userPhoneNumber: String,
            usage: Usage = Usage.REGISTRATION,
        ) = PinCodeFragment().also {
            it.phoneNumber = userPhoneNumber
            it.usage = usage
        }

        /** The PIN code screen of the login with the given number. */
        fun newInstance(phoneNumber: String) = create(phoneNumber)
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginPinCodeBinding = FragmentLoginPinCodeBinding::inflate

    /**
     * The two consents returned by getItemDecorations, in this order.
     */
    private val documents: List<Consent> =
        listOf(
            Consent.TermsOfService,
            Consent.Unauthorized,
        )

    /**
     * phoneNumber and usage are read and written through FragmentArgumentDelegate instances;
     * create assigns both before the fragment is used, and the view model factory below reads
     * them.
     */
    private val phoneNumberDelegate = FragmentArgumentDelegate<String>()
    private var phoneNumber: String by phoneNumberDelegate
    private val usageDelegate = FragmentArgumentDelegate<Usage>()
    private var usage: Usage by usageDelegate

    /**
     * Built lazily on first access, which happens in onViewCreated, so the factory captures
     * whatever phoneNumber and usage hold at that moment.
     */
    private val viewModel: LoginViewModel by viewModels {
        PinCodeViewModelFactory(phoneNumber, usage)
    }

    /**
     * The headline gets screen-reader focus, and the three tappable text views get a button role
     * label so they are announced as buttons.
     */
    override protected fun onViewReady() {
        setScreenReaderFocusable(binding.headlineTextView)
        binding.editPhonenumberTextView.setAccessibilityLabel(R.string.accessibility_role_button)
        binding.verificationNotReceived.setAccessibilityLabel(R.string.accessibility_role_button)
        binding.resendCode.setAccessibilityLabel(R.string.accessibility_role_button)
    }

    private var backEnabled = false

    override fun isEnabled(): Boolean {
        return backEnabled
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The root view takes a combined padding inset and the progress view a padding inset;
        // commit applies the fits registered before it.
        requireActivity().window
            .let(::WindowInsetsHelper)
            .apply {
                fit(view) { InsetsResult.Combined.of(InsetsResult.Padding) }
                fit(binding.progressView) { InsetsResult.Padding }
                commit()
            }
        disableAutofill()
        // Handlers are bound before clearPin and setupViews run.
        observeViewModel(viewModel)
        viewModel.clearPin()
        setupViews()
    }

    override fun getItemDecorations() = documents

    private fun observeViewModel(viewModel: LoginViewModel) {
        // Close goes back one step when updating an existing phone number (for example, back to
        // the screen that started the change) and to home in every other usage.
        bind(viewModel.closeEvents) {
            if (usage == Usage.PHONENUMBER_UPDATE) {
                navigator().navigateBack()
            } else {
                navigator().navigateToHome()
            }
        }

        bind(viewModel.clearPinEvents) {
            binding.pinCodeEditText.text?.clear()
        }

        bind(viewModel.errorEvents) { error ->
            showError(error)
        }

        // Each email event carries an address, which dialPhoneNumber uses to start an email to
        // support.
        bind(viewModel.emailEvents, ::dialPhoneNumber)

        // Countdown shows the remaining seconds and hides the resend button; Finished swaps them
        // back; Announce reveals the not-received link, speaks two joined strings to screen
        // readers and hides the countdown.
        bind(viewModel.resendState) { state ->
            when (state) {
                is PinCodeHintState.Countdown -> {
                    showResendCountdown(state.seconds)
                    binding.resendCode.hide()
                }

                is PinCodeHintState.Finished -> {
                    binding.resendCodeCountdown.hide()
                    binding.resendCode.show()
                }

                is PinCodeHintState.Announce -> {
                    binding.verificationNotReceived.show()
                    binding.verificationNotReceived.announceForAccessibility(
                        "${getString(R.string.verification_not_received)} ${getString(R.string.bnavtab_fare)}",
                    )
                    binding.resendCodeCountdown.hide()
                }
            }
        }

        bind(viewModel.resendEnabled) { enabled ->
            binding.resendCode.isEnabled = enabled
        }
        bind(viewModel.pinFieldEnabled) { enabled ->
            binding.pinCodeEditText.isEnabled = enabled
        }

        // True shows the progress view; false calls gone on it rather than hide.
        bind(viewModel.progressVisible) { show ->
            if (show) {
                binding.progressView.show()
            } else {
                binding.progressView.gone()
            }
        }

        bind(viewModel.hintText) { text ->
            binding.progressView.setText(text)
        }

        // The captcha dialog gets setPhoneNumber as its first callback and resetState for both of
        // the other two.
        bind(viewModel.captchaEvents) { captcha ->
            val dialog =
                CaptchaDialogs.createDialog(
                    requireContext(),
                    captcha,
                    viewModel::setPhoneNumber,
                    viewModel::resetState,
                    viewModel::resetState,
                )
            dialog.show()
        }
    }

    private fun setupViews() {
        // Focus announcements are added only when touch exploration is off.
        if (!requireActivity().isTouchExplorationActive()) {
            binding.pinCodeEditText.setAnnounceOnFocus()
        }
        // The number is wrapped by BidiUtils.wrapLtr so its digits keep left-to-right order inside
        // right-to-left text.
        binding.detailView.text =
            getString(
                R.string.screen_ride_request_support_dialog_footer_text,
                BidiUtils.wrapLtr(phoneNumber),
            )
        // Every change sends the field's full current text, not just the new characters.
        binding.pinCodeEditText.setOnTextChanged {
            viewModel.submitCaptchaToken(it.toString())
        }
        // The not-received link asks for support, the edit link goes back, and the resend button
        // requests a new code.
        binding.verificationNotReceived.setOnClickListener(::onResendClicked)
        binding.editPhonenumberTextView.setOnClickListener(::onEditPhoneNumberClicked)
        binding.resendCode.setOnClickListener(::onVerificationNotReceivedClicked)
        // The countdown text changes every tick, so its content-change events are filtered out.
        disableAnnouncements(binding.resendCodeCountdown)
    }

    private fun onResendClicked(view: View) {
        logEvent(NoSmsCtaTap.INSTANCE)
        viewModel.requestSupport()
    }

    private fun onEditPhoneNumberClicked(view: View) {
        logEvent(AccountEditPhoneCtaTap.INSTANCE)
        navigator().navigateBack()
    }

    private fun onVerificationNotReceivedClicked(view: View) {
        viewModel.requestCode()
    }

    private fun disableAutofill() {
        // Excludes the whole window and all its descendants from autofill; the safe calls make
        // this a no-op when the fragment has no activity.
        activity?.window?.decorView?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
    }

    /**
     * Despite its name, this composes a support email: the address comes from the view model, the
     * body is filled in with the user's phone number, and the trailing lambda passed to
     * sendEmailFromFragment shows an error dialog.
     */
    private fun dialPhoneNumber(mailAddress: String) {
        sendEmailFromFragment(
            fragment = this,
            to = TextRef.ofString(mailAddress),
            subject = TextRef.ofResource(R.string.pin_code_support_email_subject),
            body = TextRef.ofResource(R.string.pin_code_support_email_body, phoneNumber),
            chooserTitle = TextRef.ofResource(R.string.pin_code_support_email_chooser_title),
        ) {
            showError(
                header = TextRef.ofResource(R.string.visual_cue_badge_line2),
                negativeButton = TextRef.ofResource(R.string.scheduled_rides_footer_label),
            )
        }
    }

    private fun disableAnnouncements(view: TextView) {
        ViewCompat.setAccessibilityDelegate(view, NoAnnouncementAccessibilityDelegate())
    }

    /**
     * seconds both picks the plural form and fills it in, so 30 gives the "other" form formatted
     * with 30 in English; the content description uses a separate plural for screen readers.
     */
    private fun showResendCountdown(seconds: Int) {
        with(binding.resendCodeCountdown) {
            show()
            text = resources.getQuantityString(R.plurals.resend_code_countdown, seconds, seconds)
            contentDescription =
                context.resources.getQuantityString(
                    R.plurals.resend_code_countdown_description,
                    seconds,
                    seconds,
                )
        }
    }

    /**
     * Only PHONENUMBER_UPDATE changes behavior here, making close events navigate back instead of
     * home.
     */
    enum class Usage {
        REGISTRATION,
        PHONENUMBER_UPDATE,
    }

    // Drops content-change events so that countdown text updates are not read out.
    private class NoAnnouncementAccessibilityDelegate : AccessibilityDelegateCompat() {
        /**
         * Every other event type is passed to super, so focus and click events still reach
         * accessibility services.
         */
        override fun sendAccessibilityEventUnchecked(
            host: View,
            event: AccessibilityEvent,
        ) {
            if (event.eventType != AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
                super.sendAccessibilityEventUnchecked(host, event)
            }
        }
    }
}
