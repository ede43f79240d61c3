/*
 * Builds the Knot state machine for adding PayPal as a payment method. Start (only from Initial)
 * or Restart moves to Running and emits LoadPaypal, which fetches a client token and then runs the
 * PayPal flow, whose results mapToChange turns into changes. Running collects a nonce and a secure
 * element separately, and once both are present onUpdate switches to CreatingPaymentMethod and
 * emits CreatePaymentMethod, whose result ends in Success or Error. A cancellation becomes an
 * error only while the operation is StartingPaypal.
 */
package com.dormeria.lib.paypal

import com.dormeria.domain.payment.actions.AddPaypalPaymentMethodAction
import com.dormeria.domain.payment.actions.CreatePaypalClientTokenAction
import com.dormeria.domain.payment.actions.EditPaymentMethodsResult
import com.dormeria.domain.payment.actions.RunAddPaypalFlowAction
import com.dormeria.lib.knot.enableLogging
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.textref.TextRef
import de.halfbit.knot.Effect
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import io.reactivex.Observable

/**
 * Creates a new knot for the AddPaypalViewModel
 *
 * @param [createPaypalClientTokenAction] [CreatePaypalClientTokenAction] instance
 * @param [runAddPaypalFlowAction] [RunAddPaypalFlowAction] instance
 * @param [addPaypalPaymentMethodAction] [AddPaypalPaymentMethodAction] instance
 * @return [Knot] for the AddPaypalViewModel
 */
@Suppress("LongMethod")
internal fun createKnot(
    createPaypalClientTokenAction: CreatePaypalClientTokenAction,
    runAddPaypalFlowAction: RunAddPaypalFlowAction,
    addPaypalPaymentMethodAction: AddPaypalPaymentMethodAction
): Knot<State, Change> = knot<State, Change, Action> {
    enableLogging("AddPaypal")

    state {
        // Start acts only from this Initial state and is ignored in every other state, so running
        // the flow again requires Change.Restart.
        setInitial(State.Initial)
    }

    changes {
        reduce { change ->
            when (change) {
                is Change.Start -> when (this) {
                    is State.Initial -> State.Running(
                        nonce = null,
                        secureElement = null,
                        operation = Operation.LoadingPaypal
                    ) + Action.LoadPaypal(change.hostFragment)
                    else -> only
                }
                is Change.Restart -> {
                    // Restart ignores the current state, so it also leaves Error or Success and
                    // drops any nonce or secure element collected earlier.
                    State.Running(
                        nonce = null,
                        secureElement = null,
                        operation = Operation.LoadingPaypal
                    ) + Action.LoadPaypal(change.hostFragment)
                }
                is Change.ConfigurationFetched -> {
                    // Moving from LoadingPaypal to StartingPaypal is what makes a later Cancelled
                    // turn into an error.
                    when (this) {
                        is State.Running -> copy(operation = Operation.StartingPaypal).only
                        else -> only
                    }
                }
                is Change.NonceCreated -> {
                    // The nonce and the secure element can arrive in either order. For example, a
                    // nonce arriving while secureElement is still null keeps the operation
                    // unchanged, and the later SecureElementCollected fills both, so onUpdate
                    // emits CreatePaymentMethod.
                    when (this) {
                        is State.Running -> copy(nonce = change.nonce).onUpdate()
                        else -> only
                    }
                }
                is Change.SecureElementCollected -> {
                    when (this) {
                        is State.Running -> copy(secureElement = change.secureElement).onUpdate()
                        else -> only
                    }
                }
                is Change.Cancelled -> {
                    // A cancellation only counts as an error while PayPal is being started
                    when ((this as? State.Running)?.operation) {
                        // A cancellation during LoadingPaypal or CreatingPaymentMethod, or outside
                        // Running, leaves the state unchanged.
                        Operation.StartingPaypal -> State.Error(TextRef.stringRes(R.string.paypal_setup_cancelled)).only
                        else -> only
                    }
                }
                is Change.Error -> State.Error(change.message).only
                is Change.PaymentMethodCreated -> {
                    // Success replaces whatever state is current, including Error.
                    State.Success.only
                }
            }
        }
    }

    actions {
        perform<Action.LoadPaypal> {
            // switchMap disposes the previous token request and flow subscription when a new
            // LoadPaypal arrives, so results from an earlier attempt cannot reach the reducer
            // after a Restart.
            switchMap { action ->
                createPaypalClientTokenAction().flatMapObservable { result ->
                    when (result) {
                        is CreatePaypalClientTokenAction.Result.Success -> {
                            // The PayPal flow starts only after a client token is obtained, and
                            // each result it emits becomes a change.
                            mapToChange(
                                runAddPaypalFlowAction(
                                    action.hostFragment,
                                    result.clientToken
                                )
                            )
                        }
                        is CreatePaypalClientTokenAction.Result.UnknownError -> {
                            // A failure without its own message falls back to the generic error
                            // text.
                            Observable.just(
                                Change.Error(result.message ?: TextRef.stringRes(R.string.common_error_generic))
                            )
                        }
                        is CreatePaypalClientTokenAction.Result.ConnectivityError -> {
                            Observable.just(Change.Error(TextRef.stringRes(R.string.common_no_connection)))
                        }
                    }
                }
            }
        }

        perform<Action.CreatePaymentMethod> {
            // switchMapSingle drops a pending request when a newer CreatePaymentMethod arrives. A
            // nonce or secure element arriving while both are already set emits another action
            // through onUpdate.
            switchMapSingle {
                addPaypalPaymentMethodAction(
                    it.nonce,
                    it.secureElement
                ).map { result ->
                    when (result) {
                        is EditPaymentMethodsResult.Success -> Change.PaymentMethodCreated
                        is EditPaymentMethodsResult.ConnectivityError -> Change.Error(TextRef.stringRes(R.string.common_no_connection))
                        is EditPaymentMethodsResult.UnknownError -> {
                            Change.Error(
                                result.message ?: TextRef.stringRes(R.string.common_error_generic)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Creates Effect based on running state. If both nonce and secure element have been collected, the state with
 * [Operation.CreatingPaymentMethod] and [Action.CreatePaymentMethod] are returned.
 *
 * @receiver [State.Running] representing the current state
 * @return [Effect] for the current state
 */
private fun State.Running.onUpdate(): Effect<State, Action> = when {
    (nonce != null && secureElement != null) -> Effect.WithAction<State, Action>(
        copy(operation = Operation.CreatingPaymentMethod),
        Action.CreatePaymentMethod(
            nonce = nonce,
            secureElement = secureElement
        )
    )
    else -> Effect.WithAction<State, Action>(this)
}

/**
 * Converts each result of the PayPal flow into a reducer change. Braintree and fragment-creation
 * failures share the same setup error text, and a cancellation is passed on as Cancelled for the
 * reducer to judge.
 */
private fun mapToChange(results: Observable<RunAddPaypalFlowAction.Result>): Observable<Change> = results.map { result ->
    when (result) {
        is RunAddPaypalFlowAction.Result.NonceCreated -> Change.NonceCreated(result.nonce)
        is RunAddPaypalFlowAction.Result.SecureElementCollected -> Change.SecureElementCollected(result.secureElement)
        is RunAddPaypalFlowAction.Result.BraintreeConfigurationFetched -> Change.ConfigurationFetched
        is RunAddPaypalFlowAction.Result.BraintreeFragmentError -> {
            // The exception is logged here only because the user-facing change carries just the
            // generic setup message.
            if (Logger.isLoggable(Severity.ERROR)) {
                Logger.logError(TAG, "Braintree error", result.exception)
            }
            Change.Error(TextRef.stringRes(R.string.paypal_setup_error))
        }
        is RunAddPaypalFlowAction.Result.BraintreeFragmentCancelled -> {
            // The cancellation code is logged only as a warning, because whether it counts as an
            // error depends on the current operation.
            if (Logger.isLoggable(Severity.WARN)) {
                Logger.logWarn(TAG, "Braintree fragment cancelled with error code ${result.code}", null)
            }
            Change.Cancelled
        }
        is RunAddPaypalFlowAction.Result.FragmentCreationError -> {
            // Unlike a Braintree error, a fragment creation failure is not logged.
            Change.Error(TextRef.stringRes(R.string.paypal_setup_error))
        }
    }
}

/**
 * Log tag used by mapToChange.
 */
private const val TAG = "AddPaypalViewModel"
