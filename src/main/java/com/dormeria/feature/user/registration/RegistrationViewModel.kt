/*
 * Wires the registration knot. It sets the initial State, uses ChangeReducer for changes and adds
 * a one-shot suspend source that loads initial data and turns it into InitialLoadingFinished.
 * Action.SignUp runs SignUpAction inside a coroutine flow and maps the result back into a SignUp
 * change. Action.DispatchSignal forwards each signal to the supplied consumer. The State
 * extensions below give the reducer its validation rules and the sign-up request.
 */
package com.dormeria.feature.user.registration

import com.dormeria.feature.user.registration.actions.GetInitialRegistrationDataAction
import com.dormeria.feature.user.registration.actions.SignUpAction
import com.dormeria.lib.knot.enableLogging
import com.dormeria.lib.knot.suspendSource
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

private const val TAG = "Registration"

/**
 * Lets the reducer emit UI signals as actions; they reach signalConsumer through the
 * DispatchSignal watch further down.
 */
internal fun Signal.toAction() = Action.DispatchSignal(this)

internal fun createKnot(
    getInitialDataAction: GetInitialRegistrationDataAction,
    signUpAction: SignUpAction,
    signalConsumer: Consumer<Signal>
): Knot<State, Change> = knot<State, Change, Action> {
    enableLogging(TAG)

    state {
        setInitial(State())
    }

    changes {
        reduce(ChangeReducer(this))
    }

    events {
        // The initial load runs once as an event source. Both result types map to
        // InitialLoadingFinished, but only Success clears isLoading in the reducer.
        suspendSource {
            getInitialDataAction()
                .let {
                    when (it) {
                        is GetInitialRegistrationDataAction.Result.RegistrationData -> Change.InitialLoadingFinished.Success(
                            termsOfServiceUrl = it.termsOfServiceUrl,
                            privacyPolicyUrl = it.privacyPolicyUrl,
                            imprintUrl = it.imprintUrl,
                            emailRequired = it.emailRequired,
                            minimumAge = it.minimumAge
                        )
                        GetInitialRegistrationDataAction.Result.Failure -> Change.InitialLoadingFinished.Failure
                    }
                }
        }
    }

    actions {
        // Sign-up requests run as a coroutine flow bridged to the Rx-based knot
        perform<Action.SignUp> {
            // transformLatest cancels a still-running sign-up when a newer Action.SignUp arrives,
            // so only the latest request's result becomes a change.
            asFlow()
                .transformLatest { perform ->
                    emitAll(
                        signUpAction(perform.request)
                            .let { result ->
                                when (result) {
                                    is SignUpAction.SignUpResult.Success -> Change.SignUp.Success
                                    is SignUpAction.SignUpResult.Failure -> Change.SignUp.Failure(result.text)
                                    SignUpAction.SignUpResult.Interrupted -> Change.SignUp.Interrupted
                                }
                            }.let { flowOf(it) }
                    )
                }
                .asObservable(Dispatchers.Unconfined)
        }

        // The watch is a pure side effect that produces no change. Each signal reaches the
        // consumer in the order the reducer emitted it.
        watch<Action.DispatchSignal> {
            signalConsumer.accept(it.signal)
        }
    }
}

/**
 * minimumAgeConfirmed is sent as null when no minimum age was loaded; otherwise it carries the
 * current confirmation value.
 */
internal fun State.createSignUp(): SignUpAction.SignUpDetails =
    SignUpAction.SignUpDetails(
        firstName = firstName,
        lastName = lastName,
        email = email,
        newsletters = newsletters,
        receipts = receipts,
        minimumAgeConfirmed = minimumAge?.let { minimumAgeConfirmed }
    )

internal val State.nameFieldsAreValid: Boolean
    get() = firstName.isNotBlank() && lastName.isNotBlank()

/**
 * The email may stay blank only if it is not required and neither receipts nor newsletters are
 * selected; for example, newsletters = true with a blank email fails.
 */
internal val State.emailFieldIsValid: Boolean
    get() = (!emailRequired && !receipts && !newsletters) || email.isNotBlank()

/**
 * Passes when no minimumAge is set; otherwise the result equals minimumAgeConfirmed.
 */
internal val State.minimumAgeConfirmationValid: Boolean
    get() = minimumAge?.let { minimumAgeConfirmed } ?: true
