/*
 * Runs a phone verification PIN screen. One state object holds the entered PIN, a busy flag for
 * each network call, the resend hint and any pending captcha, and the UI reads flows derived from
 * it. One-off outcomes go through a single shared event flow and are split by type into separate
 * flows: errors, the support email, a captcha, clearing the PIN and closing. A successful code
 * request, a successful captcha answer or startCountdown adds one to countdownShowed and then runs
 * a countdown that drives the resend hint. Entering a 6-character PIN starts authentication, and
 * captchaSolvedClicked needs a challenge that requestCode stored first.
 */
package pincode

import androidx.lifecycle.viewModelScope
import app.auth.CountdownAction
import app.auth.RegistrationAction
import app.captcha.CaptchaChallenge
import app.resources3.ResourceIds
import app.supportemail.SupportEmailAddressAction
import app.util.result.Result
import coroutine.utils.createLoggingStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import phoneverification.AccountChecker
import phoneverification.PhoneVerificationAction
import phoneverification.PhoneVerificationAction.ApprovalStatus
import text2.TextRef

/**
 * This value is passed to countdownAction, and it is also shown as the hint before any countdown
 * has run.
 */
private const val INITIAL_COUNTDOWN = 15

internal class DefaultPinCodeViewModel(
    private val phoneNumber: String,
    private val authenticateAction: RegistrationAction,
    private val getSupportEmailAddressAction: SupportEmailAddressAction,
    private val requestCodeAction: PhoneVerificationAction,
    private val sendCaptchaSolutionAction: AccountChecker,
    private val countdownAction: CountdownAction
) : PinCodeViewModelBase() {

    /**
     * The screen starts idle with the hint already showing a full countdown, countdownShowed at 0
     * and no captcha.
     */
    private val state = createLoggingStateFlow(
        LoginState(phoneNumber = phoneNumber,
                   pin = "",
                   isAuthenticating = false,
                   isRequestingCode = false,
                   isRequestingSupport = false,
                   isSendingCaptcha = false,
                   resendStatus = PinCodeHintState.Countdown(INITIAL_COUNTDOWN),
                   countdownShowed = 0,
                   captcha = null
        ),
        viewModelScope,
        "PinCode"
    )

    /**
     * There is no replay or buffer, so emit suspends until current collectors receive the event,
     * and an event emitted while nothing collects is lost.
     */
    private val eventChannel = MutableSharedFlow<Any>()

    override fun resetState() {
        // Only the stored captcha is cleared, so a later captchaSolvedClicked fails its
        // requireNotNull until requestCode stores a new challenge.
        state.value = state.value.copy(captcha = null)
    }

    /**
     * Authentication takes priority when it runs at the same time as a support request; otherwise
     * the text is empty.
     */
    override val message: Flow<TextRef> = state.map {
        when {
            it.isAuthenticating -> TextRef.fromResource(ResourceIds.verification_hello)
            it.isRequestingSupport -> TextRef.fromResource(ResourceIds.verification_verifying)
            else -> TextRef.EMPTY
        }
    }.distinctUntilChanged()

    override val hint: Flow<PinCodeHintState> = state.map { it.resendStatus }.distinctUntilChanged()

    override val inProgress: Flow<Boolean> = state.map {
        it.isAuthenticating || it.isRequestingSupport
    }.distinctUntilChanged()

    /**
     * This is the exact negation of inProgress: both look only at authentication and the support
     * request.
     */
    override val idle: Flow<Boolean> = state.map {
        !it.isAuthenticating && !it.isRequestingSupport
    }.distinctUntilChanged()

    /**
     * Only a code request or a captcha submission blocks input; authentication and the support
     * request do not.
     */
    override val interactive: Flow<Boolean> = state.map {
        !it.isRequestingCode && !it.isSendingCaptcha
    }.distinctUntilChanged()

    /**
     * Each event flow filters the same shared flow by class, so each emitted event reaches only
     * the flow whose type matches.
     */
    override val phoneNumberEvents: Flow<TextRef> =
        eventChannel.filterIsInstance<PhoneNumberErrorEvent>().map { it.error }

    override val supportEmailEvents: Flow<String> =
        eventChannel.filterIsInstance<SupportEmailEvent>().map { it.email }

    override val resendEvents: Flow<Unit> =
        eventChannel.filterIsInstance<ClearPinCode>().map { Unit }

    override val captchaEvents: Flow<CaptchaChallenge> =
        eventChannel.filterIsInstance<CaptchaHolder>().map { it.captcha }

    override val closeEvents: Flow<Unit> =
        eventChannel.filterIsInstance<Completed>().map { Unit }

    override fun captchaSolvedClicked(solution: String) {
        // Precondition: requestCode must have stored a challenge after CaptchaRequired, otherwise
        // this throws IllegalArgumentException with the current state in the message.
        val id = requireNotNull(state.value.captcha) {
            "Captcha in state (${state.value}) is null but shouldn't be!"
        }.id
        // The captcha is cleared before the call, so a second click before a new challenge arrives
        // fails the precondition above.
        state.value = state.value.copy(isSendingCaptcha = true, captcha = null)
        viewModelScope.launch {
            when (val result = sendCaptchaSolutionAction(id, solution)) {
                is AccountChecker.AccountResult.AccountFailure -> {
                    eventChannel.emit(
                        PhoneNumberErrorEvent(
                            result.errorMessage ?: TextRef.fromResource(ResourceIds.error_generic)
                        )
                    )
                    state.value = state.value.copy(isSendingCaptcha = false)
                }

                is AccountChecker.AccountResult.AccountSuccess -> {
                    // Success counts as one more countdown shown, just as a successful requestCode
                    // does.
                    state.value = state.value.copy(
                        isSendingCaptcha = false,
                        countdownShowed = state.value.countdownShowed + 1
                    )
                    // This suspends until the countdown flow completes, and it stays inside this
                    // launched coroutine.
                    collectCountdown()
                }
            }
        }
    }

    override fun onHelpClicked() {
        // The flag is set before launching, so message and inProgress update before the call
        // returns.
        state.value = state.value.copy(isRequestingSupport = true)
        viewModelScope.launch {
            when (val r = getSupportEmailAddressAction()) {
                is SupportEmailAddressAction.SupportEmailAddressResult.Success -> eventChannel.emit(SupportEmailEvent(r.email))
                SupportEmailAddressAction.SupportEmailAddressResult.Failure -> eventChannel.emit(PhoneNumberErrorEvent(TextRef.fromResource(ResourceIds.error_generic)))
                SupportEmailAddressAction.SupportEmailAddressResult.ConnectivityError -> eventChannel.emit(PhoneNumberErrorEvent(TextRef.fromResource(ResourceIds.error_connectivity)))
            }
            // The flag is reset after all three outcomes, once the emit has returned.
            state.value = state.value.copy(isRequestingSupport = false)
        }
    }

    override fun requestCode() {
        viewModelScope.launch {
            // Unlike the other actions, this flag is set inside the coroutine rather than before
            // it.
            state.value = state.value.copy(isRequestingCode = true)
            when (val result = requestCodeAction(phoneNumber = phoneNumber,
                                                 approvalStatus = ApprovalStatus.NOT_ASKED)) {
                is Result.Success -> {
                    state.value = state.value.copy(
                        isRequestingCode = false,
                        countdownShowed = state.value.countdownShowed + 1
                    )
                    collectCountdown()
                }

                is Result.Failure -> when (val r = result.error) {
                    is PhoneVerificationAction.VerificationResult.CaptchaRequired -> {
                        // The challenge is stored so that captchaSolvedClicked can read its id,
                        // and CaptchaHolder tells the UI to show it.
                        state.value = state.value.copy(isRequestingCode = false, captcha = r.captcha)
                        eventChannel.emit(CaptchaHolder(r.captcha))
                    }

                    PhoneVerificationAction.VerificationResult.NoConnection -> {
                        state.value = state.value.copy(isRequestingCode = false)
                        eventChannel.emit(PhoneNumberErrorEvent(TextRef.fromResource(ResourceIds.error_connectivity)))
                    }

                    PhoneVerificationAction.VerificationResult.Generic -> {
                        state.value = state.value.copy(isRequestingCode = false)
                        eventChannel.emit(PhoneNumberErrorEvent(TextRef.fromResource(ResourceIds.error_generic)))
                    }

                    // These two outcomes only clear the busy flag and emit no event.
                    PhoneVerificationAction.VerificationResult.Interrupted, PhoneVerificationAction.VerificationResult.PhoneNumberInvalid -> {
                        state.value = state.value.copy(isRequestingCode = false)
                    }
                }
            }
        }
    }

    override fun setPinCode(pinCode: String) {
        state.value = state.value.copy(pin = pinCode)
        // Only a PIN of exactly 6 characters authenticates. For example, "12345" is just stored,
        // while "123456" starts a new attempt on every such call.
        pinCode.takeIf { it.length == 6 }?.let {
            state.value = state.value.copy(isAuthenticating = true)
            viewModelScope.launch {
                when (val result = authenticateAction(phoneNumber, pinCode)) {
                    is RegistrationAction.RegistrationResult.UnknownError -> {
                        eventChannel.emit(
                            PhoneNumberErrorEvent(
                                result.message ?: TextRef.fromResource(ResourceIds.error_generic)
                            )
                        )
                        // Only UnknownError asks the UI to clear the PIN, through resendEvents;
                        // the other errors leave it in place.
                        eventChannel.emit(ClearPinCode.instance)
                    }

                    // Both statuses count as done and close the screen.
                    RegistrationAction.RegistrationResult.ClearanceStatus.NotRegistered,
                    RegistrationAction.RegistrationResult.ClearanceStatus.AllClear -> eventChannel.emit(Completed.instance)

                    RegistrationAction.RegistrationResult.ConnectivityError -> eventChannel.emit(
                        PhoneNumberErrorEvent(TextRef.fromResource(ResourceIds.error_connectivity))
                    )

                    RegistrationAction.RegistrationResult.PhoneNumberTaken ->
                        eventChannel.emit(
                            PhoneNumberErrorEvent(TextRef.fromResource(ResourceIds.error_phone_number_taken))
                        )
                }

                // Authentication ends after every branch, and only after that branch's emit has
                // returned.
                state.value = state.value.copy(isAuthenticating = false)
            }
        }
    }

    override fun startCountdown() {
        // The counter goes up before the countdown starts, so its Finished event counts this run.
        state.value = state.value.copy(countdownShowed = state.value.countdownShowed + 1)
        viewModelScope.launch {
            collectCountdown()
        }
    }

    /**
     * Each Tick replaces the hint with the remaining value. On Finished, a countdownShowed of 1 to
     * 3 hides the hint; after the fourth countdown, countdownShowed is 4, so Support is shown.
     */
    private suspend fun collectCountdown() {
        countdownAction(INITIAL_COUNTDOWN).collect { event ->
            when (event) {
                is CountdownAction.CountdownEvent.Tick -> state.update {
                    it.copy(resendStatus = PinCodeHintState.Countdown(event.value))
                }

                // Once the countdown has been shown more than three times, offer support instead
                is CountdownAction.CountdownEvent.Finished -> state.update {
                    it.copy(
                        resendStatus = if (state.value.countdownShowed <= 3) PinCodeHintState.Hidden else PinCodeHintState.Support
                    )
                }
            }
        }
    }
}
