/*
 * Drives a phone-number entry screen: a single state flow moves between Idle, LoadingUrls,
 * SendingNumber and VerifyingCaptcha, and one-shot results go out through a shared event flow that
 * is split into per-purpose flows. Public handlers read the current state synchronously, write the
 * next state, then launch a coroutine that calls TermsSource, PhoneNumberAction or AccountChecker
 * and settles the state again. Most async branches re-check the state and throw if it moved in the
 * meantime, so handlers must be called only from the state they expect. Link clicks whose URL is
 * missing store themselves as a pending action, load the URLs, and run again once they are loaded.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.captcha.CaptchaChallenge
import app.config2.AirshipSettings
import app.resources3.ResourceIds
import app.result2.ConnectivityError
import app.result2.PhoneNumberAction
import app.result2.TermsSource
import app.result2.UnknownError
import app.util.result.Result
import coroutine.utils.createLoggingStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import phoneverification.AccountChecker
import text2.TextRef
import java.util.Optional

class PhoneNumberViewModel(
    val environmentText: Optional<String>,
    private val getUrlsAction: TermsSource,
    private val sendPhoneNumberAction: PhoneNumberAction,
    private val sendCaptchaSolutionAction: AccountChecker,
    val viewModelFactory: AirshipSettings.UsDataTransferDialog?,
) : ViewModel() {
    /**
     * Starts Idle with an empty number and no URLs, so the first link click always triggers a URL
     * load; it is read through value and written through update everywhere.
     */
    private val state =
        createLoggingStateFlow<PhoneState>(
            PhoneState.Idle("", null, null, null),
            viewModelScope,
            "PhoneNumber",
        )

    /**
     * No replay or buffer: an event emitted while nothing collects is dropped, and emit suspends
     * until current collectors take it, which is why every emit runs inside a launched coroutine.
     */
    private val events = MutableSharedFlow<PhoneNumberEvent>()

    /**
     * Exact complement of phoneNumberInput; both only emit when Idle is entered or left, not on
     * every number change.
     */
    val isNotInput: Flow<Boolean> = state.map { it !is PhoneState.Idle }.distinctUntilChanged()
    val phoneNumberInput: Flow<Boolean> = state.map { it is PhoneState.Idle }.distinctUntilChanged()
    /**
     * True only in Idle with at least four characters after trimming, e.g. "123" gives false and
     * "1234" gives true; every other state gives false.
     */
    val sendEnabled: Flow<Boolean> = state.map { (it as? PhoneState.Idle)?.number?.length?.let { length -> length >= 4 } ?: false }
    /**
     * Fed from two places: the data of a successful send and the registeredNumber of a verified
     * captcha.
     */
    val captchaId: Flow<String> = events.filterIsInstance<PhoneNumberEvent.CaptchaId>().map { it.captchaId }
    val errorMessage: Flow<TextRef> = events.filterIsInstance<PhoneNumberEvent.ShowError>().map { it.message }
    val completedEvents: Flow<Unit> = events.filterIsInstance<PhoneNumberEvent.Completed>().map {}
    val privacyUrl: Flow<String> = events.filterIsInstance<PhoneNumberEvent.OpenUrl>().map { it.url }
    val dialogMessage: Flow<CaptchaChallenge> = events.filterIsInstance<PhoneNumberEvent.Dialog>().map { it.challenge }

    /**
     * Called only from showUrlOrPostpone after the state has been set to LoadingUrls; each branch
     * throws if that is no longer true when the result arrives.
     */
    private fun loadUrls() {
        viewModelScope.launch {
            when (val result = getUrlsAction.getTerms()) {
                is TermsSource.TermsResult.Success -> {
                    val currentState =
                        state.value as? PhoneState.LoadingUrls
                            ?: error("Unexpected")
                    // Passing through Idle before running the pending action lets the replayed
                    // click handler, which needs Idle, find the freshly loaded URLs.
                    state.update {
                        PhoneState.Idle(
                            it.number.trim(),
                            result.privacyPolicyUrl,
                            result.termsOfServiceUrl,
                            result.imprintUrl,
                        )
                    }
                    currentState.pendingAction?.invoke()
                }
                // On failure the URLs are cleared to null, so the next link click starts another
                // load instead of opening nothing.
                ConnectivityError.INSTANCE -> {
                    if (state.value !is PhoneState.LoadingUrls) error("Unexpected")
                    state.update {
                        PhoneState.Idle(
                            it.number.trim(),
                            null,
                            null,
                            null
                        )
                    }
                    events.emit(
                        PhoneNumberEvent.ShowError(
                            TextRef.fromResource(ResourceIds.connectivityErrorMessage)
                        )
                    )
                }
                is UnknownError -> {
                    if (state.value !is PhoneState.LoadingUrls) error("Unexpected")
                    state.update {
                        PhoneState.Idle(
                            it.number.trim(),
                            null,
                            null,
                            null
                        )
                    }
                    events.emit(
                        PhoneNumberEvent.ShowError(
                            result.message ?: TextRef.fromResource(ResourceIds.genericErrorMessage)
                        )
                    )
                }
            }
        }
    }

    /**
     * Used only by onCaptchaSolutionEntered, so the state is expected to still be VerifyingCaptcha
     * when the check returns.
     */
    private fun sendCaptchaSolution(
        captchaId: String,
        result: String,
    ) {
        viewModelScope.launch {
            when (val accountResult = sendCaptchaSolutionAction.verifyAccount(captchaId, result)) {
                is AccountChecker.AccountResult.AccountSuccess -> {
                    val currentState =
                        state.value as? PhoneState.VerifyingCaptcha
                            ?: error("Unexpected")
                    // Success and failure both return to Idle with the same number and URLs; they
                    // differ only in the event that follows.
                    state.update {
                        PhoneState.Idle(
                            currentState.number,
                            currentState.privacyPolicyUrl,
                            currentState.termsOfServiceUrl,
                            currentState.imprintUrl,
                        )
                    }
                    // The captcha-id stream receives the registered number here, not a captcha id.
                    events.emit(PhoneNumberEvent.CaptchaId(currentState.registeredNumber))
                }
                is AccountChecker.AccountResult.AccountFailure -> {
                    val currentState =
                        state.value as? PhoneState.VerifyingCaptcha
                            ?: error("Unexpected")
                    state.update {
                        PhoneState.Idle(
                            currentState.number,
                            currentState.privacyPolicyUrl,
                            currentState.termsOfServiceUrl,
                            currentState.imprintUrl,
                        )
                    }
                    events.emit(
                        PhoneNumberEvent.ShowError(
                            accountResult.errorMessage ?: TextRef.fromResource(ResourceIds.genericErrorMessage)
                        )
                    )
                }
            }
        }
    }

    /**
     * Shared by the three link handlers; postpone is the handler itself, so it runs again once
     * loadUrls succeeds.
     */
    private fun showUrlOrPostpone(
        url: String?,
        postpone: () -> Unit,
    ) {
        // Blank counts as missing, e.g. "  " triggers a load just like null.
        if (url.isNullOrBlank()) {
            state.update {
                // Stores the callback inside the state; loadUrls reads it back from there after
                // the load.
                PhoneState.LoadingUrls(it.number, postpone)
            }
            loadUrls()
        } else {
            viewModelScope.launch {
                events.emit(
                    PhoneNumberEvent.OpenUrl(url)
                )
            }
        }
    }

    fun onImprintClicked() {
        (state.value as? PhoneState.Idle)?.let {
            // Does nothing outside Idle, so clicks during sending or captcha are ignored rather
            // than queued.
            showUrlOrPostpone(it.imprintUrl, ::onImprintClicked)
        }
    }

    fun onPrivacyPolicyClicked() {
        (state.value as? PhoneState.Idle)?.let {
            showUrlOrPostpone(it.privacyPolicyUrl, ::onPrivacyPolicyClicked)
        }
    }

    fun onPhoneNumberChanged(number: String) {
        // Ignored unless Idle, so input changes are only accepted while phoneNumberInput is true.
        val currentState = state.value as? PhoneState.Idle ?: return
        // Keeps the loaded URLs so typing never forces them to be fetched again.
        state.update {
            PhoneState.Idle(
                number.trim(),
                currentState.privacyPolicyUrl,
                currentState.termsOfServiceUrl,
                currentState.imprintUrl,
            )
        }
    }

    fun onTermsOfServiceClicked() {
        (state.value as? PhoneState.Idle)?.let {
            showUrlOrPostpone(it.termsOfServiceUrl, ::onTermsOfServiceClicked)
        }
    }

    /**
     * A null result means the captcha was not solved; the screen returns to Idle without calling
     * the checker.
     */
    fun onCaptchaSolutionEntered(result: String?) {
        // Throws synchronously in the caller if no captcha is pending.
        val currentState = state.value as? PhoneState.VerifyingCaptcha ?: error("Unexpected")
        if (result == null) {
            state.update {
                PhoneState.Idle(
                    currentState.number,
                    currentState.privacyPolicyUrl,
                    currentState.termsOfServiceUrl,
                    currentState.imprintUrl,
                )
            }
        } else {
            sendCaptchaSolution(currentState.captcha.id, result)
        }
    }

    /**
     * Throws if not Idle; since the state becomes SendingNumber before the coroutine starts, a
     * second call before the returned Job finishes throws too.
     */
    fun onSendNumberClicked(usDataTransfer: ApprovalStatus): Job {
        val currentState = state.value as? PhoneState.Idle ?: error("Unexpected")
        // Set synchronously, so isNotInput and sendEnabled change before the network call begins.
        state.update {
            PhoneState.SendingNumber(
                currentState.number,
                currentState.privacyPolicyUrl,
                currentState.termsOfServiceUrl,
                currentState.imprintUrl
            )
        }
        return viewModelScope.launch {
            // Sends the number captured at click time; the state cannot change it meanwhile, as
            // input is ignored outside Idle.
            when (val result = sendPhoneNumberAction.sendPhoneNumber(currentState.number, usDataTransfer)) {
                is Result.Success -> {
                    if (state.value !is PhoneState.SendingNumber) error("Unexpected")
                    state.update {
                        PhoneState.Idle(
                            currentState.number,
                            currentState.privacyPolicyUrl,
                            currentState.termsOfServiceUrl,
                            currentState.imprintUrl,
                        )
                    }
                    events.emit(PhoneNumberEvent.CaptchaId(result.data))
                }
                is Result.Failure -> {
                    when (val error = result.error) {
                        is PhoneNumberAction.Result.CaptchaRequired -> {
                            // kotlin.error is qualified because the local val named error hides
                            // the top-level function inside this branch.
                            val sending =
                                state.value as? PhoneState.SendingNumber
                                    ?: kotlin.error("Unexpected")

                            // Keeps the typed number and records error.phoneNumber and the captcha
                            // alongside it; onCaptchaSolutionEntered later reads this captcha's
                            // id.
                            state.update {
                                PhoneState.VerifyingCaptcha(
                                    currentState.number,
                                    error.phoneNumber,
                                    sending.privacyPolicyUrl,
                                    sending.termsOfServiceUrl,
                                    sending.imprintUrl,
                                    error.captcha
                                )
                            }

                            // The state changes before the dialog event goes out, so a solution
                            // entered from the dialog finds VerifyingCaptcha.
                            events.emit(PhoneNumberEvent.Dialog(error.captcha))
                        }
                        PhoneNumberAction.Result.PhoneNumberInvalid -> {
                            val sending =
                                state.value as? PhoneState.SendingNumber
                                    ?: kotlin.error("Unexpected")

                            // URLs are taken from the SendingNumber state, which holds the same
                            // values copied from the Idle state at click time.
                            state.update {
                                PhoneState.Idle(
                                    currentState.number,
                                    sending.privacyPolicyUrl,
                                    sending.termsOfServiceUrl,
                                    sending.imprintUrl,
                                )
                            }
                            // This outcome returns to Idle and emits Completed rather than an
                            // error message.
                            events.emit(PhoneNumberEvent.Completed)
                        }
                        is PhoneNumberAction.Result.Generic -> {
                            val sending =
                                state.value as? PhoneState.SendingNumber
                                    ?: kotlin.error("Unexpected")

                            state.update {
                                PhoneState.Idle(
                                    currentState.number,
                                    sending.privacyPolicyUrl,
                                    sending.termsOfServiceUrl,
                                    sending.imprintUrl,
                                )
                            }
                            // Without a message the state still returns to Idle, but no error is
                            // shown.
                            error.message?.let {
                                events.emit(PhoneNumberEvent.ShowError(it))
                            }
                        }
                    }
                }
            }
        }
    }
}
