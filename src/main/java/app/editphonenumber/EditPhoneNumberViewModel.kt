/*
 * Runs a phone-number change screen as a state machine over PhoneVerificationState: Init, then
 * NotVerified once the current number is fetched, then Verifying while a code is requested, and
 * VerifyingCaptcha when the request asks for a captcha. One-time outcomes go through a single
 * shared event flow, which is split by type into messages, captcha requests and confirmed numbers.
 * Calls must follow the state order: submitPhoneNumber only from NotVerified and submitSolution
 * only from VerifyingCaptcha, otherwise check throws IllegalStateException. Each suspending call
 * runs in viewModelScope and checks the state again after it resumes.
 */
package app.editphonenumber

import androidx.lifecycle.viewModelScope
import app.captcha.CaptchaChallenge
import app.result.AsyncResultSource
import app.resources3.ResourceIds
import app.util.result.Result
import coroutine.utils.createLoggingStateFlow
import event.ValueFetcher
import event.asEventQueue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import phoneverification.AccountChecker
import phoneverification.PhoneVerificationAction
import text2.TextRef

internal class EditPhoneNumberViewModel(
    private val requestPhoneVerificationCodeAction: PhoneVerificationAction,
    private val sendCaptchaSolutionAction: AccountChecker,
    getPhoneNumberAction: AsyncResultSource,
) : EditPhoneNumberViewModel2() {

    /**
     * Starts at Init and is only ever replaced with a whole new state value.
     */
    private val mutableState = createLoggingStateFlow<PhoneVerificationState>(
        PhoneVerificationState.Init,
        viewModelScope,
        TAG
    )

    override fun getState(): StateFlow<PhoneVerificationState> = mutableState

    /**
     * No replay: an event emitted while no one collects its type is lost, and emit suspends until
     * the current subscribers take it.
     */
    private val events = MutableSharedFlow<Any>()

    /**
     * Only messages pass through asEventQueue; captcha requests and phone numbers are plain
     * filtered flows, so only collectors that are active at emit time see them.
     */
    override fun getResults(): Flow<ValueFetcher<TextRef>> =
        events.filterIsInstance<AppInfoSource>().map { it.message }.asEventQueue(viewModelScope)

    override fun getCaptchaRequests(): Flow<CaptchaChallenge> = events.filterIsInstance<CaptchaRequest>().map { it.captcha }

    override fun getPhoneNumberUpdates(): Flow<String> =
        events.filterIsInstance<FlagState>().map { it.phoneNumber }

    init {
        viewModelScope.launch {
            // Runs once at creation; a successful fetch becomes the hint shown in NotVerified.
            when (val result = getPhoneNumberAction.fetchResult()) {
                is Result.Success -> {
                    val currentState = mutableState.value
                    // Nothing else leaves Init, so reaching this check in any other state means
                    // the flow was broken.
                    check(currentState is PhoneVerificationState.Init) { "Unexpected state: $currentState" }
                    mutableState.value = PhoneVerificationState.NotVerified(
                        phoneNumberHint = result.data
                    )
                }
                is Result.Failure -> {
                    // On failure the screen still moves on with an empty hint so input stays
                    // possible, then a generic error message is sent.
                    mutableState.value = PhoneVerificationState.NotVerified(
                        phoneNumberHint = ""
                    )
                    events.emit(AppInfoSource(TextRef.fromResource(ResourceIds.genericErrorMessage)))
                }
            }
        }
    }

    override fun submitPhoneNumber(phoneNumber: String) {
        val currentState = mutableState.value
        check(currentState is PhoneVerificationState.NotVerified) { "Unexpected state: $currentState" }
        // The state changes before launch, so a second quick submit fails the NotVerified check
        // and throws instead of starting a second request.
        mutableState.value = PhoneVerificationState.Verifying(
            phoneNumber,
            currentState.phoneNumberHint
        )
        viewModelScope.launch {
            requestPhoneVerificationCode(phoneNumber, currentState.phoneNumberHint)
        }
    }

    private suspend fun requestPhoneVerificationCode(
        phoneNumber: String,
        phoneNumberHint: String,
    ) {
        val result = requestPhoneVerificationCodeAction.verifyPhone(
            phoneNumber,
            PhoneVerificationAction.ApprovalStatus.NOT_ASKED
        )
        val currentState = mutableState.value
        // The call may suspend for a long time, so the state is checked again before any result is
        // applied.
        check(currentState is PhoneVerificationState.Verifying) { "Unexpected state: $currentState" }
        if (result is Result.Success) {
            // On success the state stays Verifying; only the number returned by the action is
            // passed on.
            events.emit(FlagState(phoneNumber = result.data))
            return
        }
        result as Result.Failure
        val failure = result.error
        when (failure) {
            is PhoneVerificationAction.VerificationResult.CaptchaRequired -> {
                // The failure's number and captcha are stored so submitSolution can later send the
                // answer with this captcha's id.
                mutableState.value = PhoneVerificationState.VerifyingCaptcha(
                    phoneNumber,
                    phoneNumberHint,
                    failure.phoneNumber,
                    failure.captcha
                )
                events.emit(CaptchaRequest(failure.captcha))
            }
            is PhoneVerificationAction.VerificationResult.Generic -> {
                // Generic and NoConnection failures send a message and return to NotVerified with
                // the typed number kept; Interrupted returns silently.
                events.emit(AppInfoSource(TextRef.fromResource(ResourceIds.genericErrorMessage)))
                mutableState.value = PhoneVerificationState.NotVerified(
                    phoneNumber,
                    phoneNumberHint
                )
            }
            PhoneVerificationAction.VerificationResult.Interrupted -> {
                mutableState.value = PhoneVerificationState.NotVerified(
                    phoneNumber,
                    phoneNumberHint
                )
            }
            is PhoneVerificationAction.VerificationResult.NoConnection -> {
                events.emit(AppInfoSource(TextRef.fromResource(ResourceIds.noConnectionErrorMessage)))
                mutableState.value = PhoneVerificationState.NotVerified(
                    phoneNumber,
                    phoneNumberHint
                )
            }
            PhoneVerificationAction.VerificationResult.PhoneNumberInvalid -> {
                // A rejected number sets isPhoneNumberInvalid instead of sending a message.
                mutableState.value = PhoneVerificationState.NotVerified(
                    phoneNumber,
                    phoneNumberHint,
                    isPhoneNumberInvalid = true
                )
            }
            else -> Unit
        }
    }

    override fun submitSolution(captchaSolution: String?) {
        val currentState = mutableState.value
        check(currentState is PhoneVerificationState.VerifyingCaptcha) { "Unexpected state: $currentState" }
        // A null solution cancels at once, without a network call, and returns to NotVerified.
        if (captchaSolution != null) {
            viewModelScope.launch {
                val result = sendCaptchaSolutionAction.verifyAccount(
                    currentState.captcha.id,
                    captchaSolution
                )
                // The state is read again, since it may have changed while the solution was sent
                val latestState = mutableState.value
                check(latestState is PhoneVerificationState.VerifyingCaptcha) { "Unexpected state: $latestState" }
                when (result) {
                    is AccountChecker.AccountResult.AccountFailure ->  {
                        // The message from the result is used when present, otherwise the generic
                        // one.
                        events.emit(
                            AppInfoSource(
                                result.errorMessage
                                    ?: TextRef.fromResource(ResourceIds.genericErrorMessage)
                            )
                        )
                        // On AccountSuccess the state stays VerifyingCaptcha and only
                        // registeredNumber is sent as a phone number update.
                        mutableState.value = PhoneVerificationState.NotVerified(
                            latestState.phoneNumber,
                            latestState.phoneNumberHint
                        )
                    }
                    is AccountChecker.AccountResult.AccountSuccess -> events.emit(
                        FlagState(latestState.registeredNumber)
                    )
                }
            }
        } else {
            mutableState.value = PhoneVerificationState.NotVerified(
                currentState.phoneNumber,
                currentState.phoneNumberHint
            )
        }
    }
}

/**
 * Passed to createLoggingStateFlow along with the scope.
 */
private const val TAG = "EditPhoneNumber"
