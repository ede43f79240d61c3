/*
 * Builds the sign-up flow's state machine on Knot: the reducer turns each change into a new
 * SignUpState plus optional actions, and each message or navigation signal travels as an
 * Action.DispatchSignal to the given consumer. On start a suspend source fetches the registration
 * setup (legal URLs, email requirement, minimum age, newsletter and receipt availability) and
 * feeds it back as a change. A sign-up press is checked against names, email, age confirmation and
 * terms, and only when all pass does it set signingUp and emit Action.Request. The performer of
 * that action calls the sign-up gateway and answers with a success, failure or interrupted change,
 * each of which clears signingUp. The private properties below hold the validation rules that the
 * reducer and the selector functions share.
 */
@file:JvmName("SignUpLogic")

package app.signup

import app.resources3.ResourceIds
import app.rx.attachReducerLogging
import app.rx.bindSuspendSource
import text2.TextRef
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import registration.RegistrationGateway
import registration.SignUpAction
import registration.SignUpAction.SignUpDetails
import app.signup.Failure as RegistrationFailure
import app.signup.FlagState as Toggle
import app.signup.Success as RegistrationSuccess

internal fun createKnot(
    registration: RegistrationGateway,
    signUp: SignUpAction,
    effectConsumer: Consumer<Signal>
): Knot<SignUpState, RegistrationAction> {
    // Type arguments are the state, the changes fed to the reducer, and the internal actions the
    // reducer may emit.
    return knot<SignUpState, RegistrationAction, Action> {
        attachReducerLogging("Registration")
        state {
            initial = SignUpState()
        }
        changes {
            reduce {
                when(it) {
                    is RegistrationSuccess -> copy(
                        initialLoading = false,
                        emailRequired = it.emailRequired,
                        termsOfServiceUrl = it.termsOfServiceUrl,
                        privacyPolicyUrl = it.privacyPolicyUrl,
                        imprintUrl = it.imprintUrl,
                        minimumAge = it.minimumAge,
                        receipts = Toggle(it.receiptsEnabled),
                        newsletters = ToggleState(it.newsletterEnabled)
                    ).only
                    is RegistrationFailure -> this + it.message?.let { message -> Signal.ShowError(message).effect() }
                    is RegistrationAction.FirstName -> copy(firstName = it.firstName).only
                    is RegistrationAction.LastName -> copy(lastName = it.lastName).only
                    is RegistrationAction.Email -> copy(email = it.email).only
                    // A disabled toggle can not be changed by the user
                    is RegistrationAction.Newsletter -> if (newsletters == ToggleState.Disabled.INSTANCE) only else copy(newsletters = ToggleState.Enabled(it.value)).only
                    is RegistrationAction.Receipts -> if (receipts == Toggle.Disabled.INSTANCE) only else copy(receipts = Toggle.Enabled(it.value)).only
                    is RegistrationAction.Terms -> copy(terms = it.value).only
                    is RegistrationAction.MinimumAgeConfirmation -> copy(minimumAgeConfirmed = it.value).only
                    is RegistrationAction.SignUp -> when {
                        // Checks run in a fixed order, so only the first failing rule is reported:
                        // names and email, then age, then terms, then an already running request.
                        hasFirstAndLastName && hasValidEmail -> when {
                            // canSubmit is false only when minimumAge is non-null, so minimumAge!!
                            // holds on this branch.
                            !canSubmit -> copy(invalidInputFields = false) + Signal.ShowError(TextRef.ofResource(ResourceIds.minimumAgeNotConfirmed, minimumAge!!)).effect()
                            !terms -> copy(invalidInputFields = false) + Signal.ShowError(TextRef.ofResource(ResourceIds.termsNotAccepted)).effect()
                            // Drops a repeated press while a request is in flight, so no second
                            // Action.Request is emitted.
                            signingUp -> only
                            else -> copy(invalidInputFields = false, signingUp = true) + Action.Request(signupInput)
                        }
                        else -> copy(
                            invalidInputFields = true
                        ).only
                    }
                    is RegistrationAction.SignUp.SignUpSuccess -> copy(signingUp = false) + Signal.Finished.effect()
                    is RegistrationAction.SignUp.SignUpFailure -> copy(signingUp = false) + Signal.ShowError(it.error).effect()
                    is RegistrationAction.SignUp.SignUpInterrupted -> copy(signingUp = false).only
                    is RegistrationAction.ShowUrl -> {
                        // Picks the URL that arrived with the registration setup; the fields keep
                        // the initial SignUpState values until then.
                        val url = when(it.selection) {
                            LegalDocument.TermsOfService -> termsOfServiceUrl
                            LegalDocument.PrivacyPolicy -> privacyPolicyUrl
                            LegalDocument.Imprint -> imprintUrl
                        }
                        // A blank URL becomes an error signal rather than an attempt to open it.
                        val action = if(url.isBlank()) Signal.ShowError(TextRef.ofResource(ResourceIds.urlUnavailable)).effect() else Signal.OpenUrl(url).effect()
                        only + action
                    }
                }
            }
        }
        events {
            bindSuspendSource {
                // Runs once when the knot starts; a successful setup becomes a RegistrationSuccess
                // change, an error becomes RegistrationFailure.
                when (val result = registration.startRegistration()) {
                    is RegistrationGateway.RegistrationResult.RegistrationData -> RegistrationSuccess(
                        termsOfServiceUrl = result.termsOfServiceUrl,
                        privacyPolicyUrl = result.privacyPolicyUrl,
                        imprintUrl = result.imprintUrl,
                        emailRequired = result.emailRequired,
                        minimumAge = result.minimumAge,
                        newsletterEnabled = result.newsletterEnabled,
                        receiptsEnabled = result.receiptsEnabled
                    )
                    is RegistrationGateway.RegistrationResult.Error -> RegistrationFailure(result.message)
                }
            }
        }
        actions {
            perform<Action.Request> {
                // flatMapLatest cancels a still running signUp call when a newer Request arrives;
                // the signingUp guard normally stops that from happening.
                asFlow()
                    .flatMapLatest { action ->
                        val change: RegistrationAction = when (val result = signUp.signUp(action.request)) {
                            is SignUpAction.SignUpResult.Success -> RegistrationAction.SignUp.SignUpSuccess.INSTANCE
                            is SignUpAction.SignUpResult.ErrorResult -> RegistrationAction.SignUp.SignUpFailure(result.text)
                            // An interrupted sign-up only clears signingUp and shows no error.
                            SignUpAction.SignUpResult.Interrupted -> RegistrationAction.SignUp.SignUpInterrupted.INSTANCE
                        }
                        flowOf(change)
                    }
                    .asObservable(Dispatchers.IO)
            }
            // The only path by which signals leave the knot; every effect() ends up here.
            watch<Action.DispatchSignal> { effectConsumer.accept(it.signal) }
        }
    }
}

/**
 * Builds the gateway request; minimumAgeConfirmed is sent as null when the setup gave no minimum
 * age.
 */
private val SignUpState.signupInput: SignUpDetails get() {
    return SignUpDetails(
        firstName = firstName,
        lastName = lastName,
        email = email,
        newsletters = newsletters.enabled,
        receipts = receipts.enabled,
        minimumAgeConfirmed = minimumAge?.let { minimumAgeConfirmed }
    )
}

// An email is only needed when it is required or when newsletters or receipts are enabled
private val SignUpState.hasValidEmail: Boolean get() {
    // && binds tighter than ||, so a blank email passes only when email is not required and both
    // toggles are off. Example: emailRequired false, newsletter switched on, email blank gives
    // false.
    return !emailRequired && !receipts.enabled && !newsletters.enabled || email.isNotBlank()
}

private val SignUpState.canSubmit: Boolean get() {
    // With minimumAge null the check passes; with a minimum age it is true only once the user
    // confirmed it.
    return minimumAge?.let { minimumAgeConfirmed } ?: true
}

/**
 * Whitespace-only names count as missing.
 */
private val SignUpState.hasFirstAndLastName: Boolean get() = firstName.isNotBlank() && lastName.isNotBlank()

/**
 * Utility wrapper converting the [Signal] to [Action.DispatchSignal] action.
 */
private fun Signal.effect() = Action.DispatchSignal(this)

/**
 * An unavailable (Disabled) toggle reads as off, so it never asks for an email or sends a true
 * flag.
 */
private val ToggleState.enabled: Boolean get() = when(this) {
    is ToggleState.Disabled -> false
    is ToggleState.Enabled -> enabled
}

private val Toggle.enabled: Boolean get() = when(this) {
    is Toggle.Disabled -> false
    is Toggle.Enabled -> enabled
}

/**
 * The Boolean is availability, not the user's choice: an available newsletter starts switched off
 * as Enabled(false), an unavailable one is Disabled.
 */
private fun ToggleState(enabled: Boolean) = if(enabled) ToggleState.Enabled(false) else ToggleState.Disabled.INSTANCE

/**
 * Same rule for receipts: available starts as Enabled(false), unavailable is Disabled, which the
 * reducer then refuses to change.
 */
private fun Toggle(enabled: Boolean) = if(enabled) Toggle.Enabled(false) else Toggle.Disabled.INSTANCE

// The forms the Java selectors call.

/**
 * True when a field with its own error is missing (the first or the last name); otherwise an
 * invalid input is the email, which has only the general error.
 */
internal fun hasInvalidInput(state: SignUpState): Boolean = !state.hasFirstAndLastName

/** Whether the newsletter is switched on; an unavailable newsletter counts as off. */
internal fun unwrapFlag(newsletters: ToggleState): Boolean = newsletters.enabled

/** Whether receipts are switched on; unavailable receipts count as off. */
internal fun unwrapToggle(receipts: Toggle): Boolean = receipts.enabled
