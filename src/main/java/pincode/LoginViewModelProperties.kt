package pincode

import androidx.lifecycle.ViewModel
import app.captcha.CaptchaChallenge
import kotlinx.coroutines.flow.Flow
import text2.TextRef

/**
 * The streams of [LoginViewModel] as Kotlin properties, so that a Kotlin view model can override
 * them, plus the names the PIN code screen reads them under.
 */
abstract class LoginViewModelProperties : ViewModel() {
    abstract val closeEvents: Flow<Unit>
    abstract val captchaEvents: Flow<CaptchaChallenge>
    abstract val message: Flow<TextRef>
    abstract val resendEvents: Flow<Unit>
    abstract val inProgress: Flow<Boolean>
    abstract val interactive: Flow<Boolean>
    abstract val supportEmailEvents: Flow<String>
    abstract val enabledFlag: Flow<Boolean>
    abstract val phoneNumberEvents: Flow<TextRef>
    abstract val hint: Flow<PinCodeHintState>

    /** Fires when the entered PIN is to be cleared. */
    val clearPinEvents: Flow<Unit> get() = resendEvents
    val errorEvents: Flow<TextRef> get() = phoneNumberEvents
    val emailEvents: Flow<String> get() = supportEmailEvents
    val resendState: Flow<PinCodeHintState> get() = hint
    val resendEnabled: Flow<Boolean> get() = interactive
    val pinFieldEnabled: Flow<Boolean> get() = enabledFlag
    val progressVisible: Flow<Boolean> get() = inProgress
    val hintText: Flow<TextRef> get() = message
}

/**
 * The PIN code view model under the names its implementation uses, joined to the calls of
 * [LoginViewModel] that the screen makes.
 */
abstract class PinCodeViewModelBase : LoginViewModel() {
    /** True while neither authentication nor a support request runs. */
    abstract val idle: Flow<Boolean>

    abstract fun captchaSolvedClicked(solution: String)

    abstract fun onHelpClicked()

    abstract fun setPinCode(pinCode: String)

    abstract fun startCountdown()

    override val enabledFlag: Flow<Boolean> get() = idle

    /** The captcha dialog hands its solution here. */
    override fun setPhoneNumber(phoneNumber: String) = captchaSolvedClicked(phoneNumber)

    override fun requestSupport() = onHelpClicked()

    /** The PIN field hands every edit here. */
    override fun submitCaptchaToken(token: String) = setPinCode(token)

    override fun clearPin() = startCountdown()
}
