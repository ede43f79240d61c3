/*
 * Drives the SEPA mandate screen as a Knot state machine. Payment UI results from paymentActions
 * become Loaded or Error changes. The reducer moves a ready state's operation through Idle,
 * Preparing, Confirming, Saving and Saved, emitting one action per step. Actions call
 * paymentActions and feed their results back in as changes, or push effects to the consumer. Any
 * Error returns a ready state to Idle, so the user can edit the fields and retry.
 */
@file:JvmName("ElriRoViewModelKt")

package app.elriro

import app.resources3.I18nResources
import app.rx.attachReducerLogging
import de.halfbit.knot.Effect
import de.halfbit.knot.Knot
import de.halfbit.knot.KnotBuilder
import de.halfbit.knot.knot
import io.reactivex.functions.Consumer
import text2.TextRef

internal fun elriRoKnot(
    paymentActions: PaymentActions,
    effects: Consumer<SepaEffect>,
): Knot<SepaState, SepaState2> = createKnot(paymentActions, effects)

private fun isBusy(operation: SaveState): Boolean =
    operation != SaveState.Idle && operation != SaveState.Saved

private fun createKnot(
    paymentActions: PaymentActions,
    effects: Consumer<SepaEffect>,
): Knot<SepaState, SepaState2> = knot<SepaState, SepaState2, SepaAction> {

    attachReducerLogging(tag = "ElriRo")

    state {
        // Only a Loaded change leaves this state; an Error first moves it to SepaFailed.
        initial = SepaState.SepaLoading
    }

    events {
        source {
            // Every uiState emission becomes a change, so a second success after the state is
            // ready reaches the unexpected branch below.
            paymentActions.uiState.map { result ->
                when (result) {
                    is ElriRoResult.ElriRoSuccess ->
                        SepaState2.Loaded(result)
                    ElriRoResult.ElriRoFailure -> SepaState2.Error(
                        TextRef.fromResource(I18nResources.errorGeneric),
                    )
                }
            }
        }
    }

    changes {
        reduce { change ->
            when (change) {
                is SepaState2.Loaded -> {
                    // Loading is only valid from SepaLoading or SepaFailed, so a retry after a
                    // failure can still load.
                    when (this) {
                        is SepaState.SepaReady -> unexpected(change)
                        SepaState.SepaLoading, SepaState.SepaFailed -> {}
                    }
                    val result = change.result
                    // The iban field is not taken from the result.
                    SepaState.SepaReady(
                        name = result.name,
                        email = result.email,
                        company = result.company,
                    ).only
                }

                is SepaState2.Name ->
                    reduceWithGuard(this, change, SaveState.Idle) { ready ->
                        ready.copy(name = change.name).only
                    }

                is SepaState2.Email ->
                    reduceWithGuard(this, change, SaveState.Idle) { ready ->
                        ready.copy(email = change.email).only
                    }

                is SepaState2.Iban ->
                    reduceWithGuard(this, change, SaveState.Idle) { ready ->
                        ready.copy(iban = change.iban).only
                    }

                // This goes through reduceOrPass rather than the guard, so a tap while loading,
                // failed or already busy leaves the state unchanged instead of being unexpected.
                SepaState2.PrepareSepa ->
                    reduceOrPass(this, SaveState.Idle) { ready ->
                        ready.copy(operation = SaveState.Preparing) +
                            SepaAction.PrepareSepa(
                                ready.name.trim(),
                                ready.email.trim(),
                                ready.iban.trim(),
                            )
                    }

                is SepaState2.PrepareSepa.PrepareSuccess ->
                    reduceWithGuard(this, change, SaveState.Preparing) { ready ->
                        ready.copy(operation = SaveState.Confirming) +
                            SepaAction.ConfirmSepa(change.result.params)
                    }

                is SepaState2.SaveSepa ->
                    reduceWithGuard(this, change, SaveState.Confirming) { ready ->
                        ready.copy(operation = SaveState.Saving) +
                            SepaAction.SaveSepa(change.requestCode, change.data)
                    }

                is SepaState2.SaveSepa.SaveSuccess ->
                    reduceWithGuard(this, change, SaveState.Saving) { ready ->
                        ready.copy(operation = SaveState.Saved).only
                    }

                is SepaState2.Error -> {
                    // The operation is reset to Idle from any step, for example Saving, which
                    // re-enables editing and PrepareSepa.
                    when (this) {
                        is SepaState.SepaReady ->
                            this.copy(operation = SaveState.Idle) +
                                change.error?.let(SepaAction::SepaShowError)

                        // An error before the data is ready is terminal until a later Loaded
                        // change arrives.
                        SepaState.SepaLoading, SepaState.SepaFailed ->
                            SepaState.SepaFailed.only
                    }
                }
            }
        }
    }

    actions {
        perform<SepaAction.PrepareSepa> {
            // switchMapSingle disposes a still-pending call when a newer PrepareSepa arrives, so
            // only the latest result becomes a change.
            switchMapSingle {
                paymentActions.createPaymentMethod(it.name, it.email, it.iban).map { result ->
                    when (result) {
                        is ConfirmSepaResult.ConfirmSepaSuccess ->
                            SepaState2.PrepareSepa.PrepareSuccess(result)
                        ConfirmSepaGenericError ->
                            SepaState2.Error(TextRef.fromResource(I18nResources.errorGeneric))
                        // A cancellation carries a null message, so the Error change returns to
                        // Idle without creating a SepaShowError action.
                        ConfirmSepaCancelled ->
                            SepaState2.Error(null)
                    }
                }
            }
        }
        perform<SepaAction.SaveSepa> {
            switchMapSingle {
                paymentActions.handleActivityResult(it.requestCode, it.data).map { result ->
                    when (result) {
                        SepaSaveResult.SepaSaveSuccess ->
                            SepaState2.SaveSepa.SaveSuccess
                        IbanInvalid ->
                            SepaState2.Error(TextRef.fromResource(I18nResources.errorIbanInvalid))
                        EmailInvalid ->
                            SepaState2.Error(TextRef.fromResource(I18nResources.errorEmailInvalid))
                        NameInvalid ->
                            SepaState2.Error(TextRef.fromResource(I18nResources.errorNameInvalid))
                        SepaSaveGenericError ->
                            SepaState2.Error(TextRef.fromResource(I18nResources.errorGeneric))
                    }
                }
            }
        }
        // This watcher produces no change, so the state stays in Confirming until a SaveSepa
        // change arrives with the request code and data. The effect receives the activity from
        // whoever consumes it.
        watch<SepaAction.ConfirmSepa> { action ->
            effects.accept(SepaEffect.SepaEffectBlock { activity ->
                paymentActions.confirmPayment(activity, action.params)
            })
        }
        // The message may be any TextRef taken from an Error change, but only non-null ones get
        // here.
        watch<SepaAction.SepaShowError> {
            effects.accept(SepaEffect.SepaEffectError(it.message))
        }
    }
}

// Applies [block] to a ready state; any other state is unexpected for [change].
private fun KnotBuilder.ChangesBuilder<SepaState, SepaState2, SepaAction>.reduceWithGuard(
    state: SepaState,
    change: SepaState2,
    expected: SaveState,
    block: (SepaState.SepaReady) -> Effect<SepaState, SepaAction>,
): Effect<SepaState, SepaAction> = reduceOrPass(state, expected, block) {
    // A ready state whose operation differs from expected is still kept as it is, so only the
    // loading and failed states reach this branch.
    state.unexpected(change)
}

// Applies [block] to a ready state; any other state is kept as it is.
private fun KnotBuilder.ChangesBuilder<SepaState, SepaState2, SepaAction>.reduceOrPass(
    state: SepaState,
    expected: SaveState,
    block: (SepaState.SepaReady) -> Effect<SepaState, SepaAction>,
): Effect<SepaState, SepaAction> = reduceOrPass(state, expected, block) {
    // A state that is not ready yet is kept unchanged.
    state.only
}

/**
 * block runs only when a ready state's operation equals expected. For example, PrepareSuccess
 * arriving while the operation is Idle returns the state unchanged. pass decides what happens to
 * the loading and failed states.
 */
private fun KnotBuilder.ChangesBuilder<SepaState, SepaState2, SepaAction>.reduceOrPass(
    state: SepaState,
    expected: SaveState,
    block: (SepaState.SepaReady) -> Effect<SepaState, SepaAction>,
    pass: () -> Effect<SepaState, SepaAction>,
): Effect<SepaState, SepaAction> = when (state) {
    is SepaState.SepaReady ->
        if (state.operation == expected) block(state) else state.only
    SepaState.SepaLoading, SepaState.SepaFailed ->
        pass()
}

/**
 * This is true for Preparing, Confirming and Saving, and for any other value except Idle and
 * Saved.
 */
val SaveState.isProcessing: Boolean
    get() = isBusy(this)
