/*
 * Runs a tipping dialog as a knot state machine that moves from PreStart through Initialising to
 * Ready. The reducer turns each event into a new state and, where needed, an effect; the actions
 * turn effects into loader or payment calls, or into TipEffect2 messages. Effects such as
 * LoadInitialTipData and SendTip come back as TippingSuccess, TippingError or SendTip result
 * events, which the reducer handles in turn. The dialog must send OnStart first, because every
 * other event is handed to unexpected while in PreStart.
 */
package app.tipping

import app.payment2.TipRequester
import app.payment2.TipResult
import app.resources3.R
import app.rx.attachReducerLogging
import app.rx.flowPerform
import subjects.SignalSubject
import app.tipping2.TippingLoader
import app.util.optional.asOptional
import app.util.result.Result
import de.halfbit.knot.knot
import java.util.Optional
import kotlinx.coroutines.flow.map
import payment2.Money
import text2.TextRef

/**
 * Builds the knot that a dialog drives: tipEffectChannel receives the messages meant for the view,
 * tippingLoader supplies the initial amounts and payment methods, and tipRequester performs the
 * payment.
 */
internal fun createKnot(
    tipEffectChannel: SignalSubject<TipEffect2>, tippingLoader: TippingLoader, tipRequester: TipRequester
) = knot<TipState, TipEvent, TipEffect> {
    attachReducerLogging("TippingDialog")

    // Starting in PreStart means the first event must be OnStart, which carries the rideId kept
    // through every later state.
    state {
        initial = TipState.PreStart
    }

    changes {
        reduce { change ->
            when (val state = this) {
                TipState.PreStart -> when (change) {
                    is TipEvent.OnStart -> TipState.Initialising(rideId = change.rideId) + TipEffect.LoadInitialTipData
                    else -> unexpected(change)
                }

                is TipState.Initialising -> when (change) {
                    is TippingSuccess -> {
                        val tippingData = change.tippingData

                        val customMinAmount = tippingData.min
                        val customMaxAmount = tippingData.max
                        // The custom field starts at zero in the minimum's currency, so later
                        // custom amounts share that currency.
                        val customInputTipAmount = Money(amount = 0, currency = customMinAmount.currency)

                        val fixedTipFirstOptionAmount = tippingData.first
                        val fixedTipSecondOptionAmount = tippingData.second
                        val fixedTipThirdOptionAmount = tippingData.third
                        // Prefers the last used method, then the first available one; with none
                        // and an empty list this is null, and SendTip then only shows an error.
                        val chosenPaymentMethod =
                            change.lastUsedPaymentMethod ?: change.availablePaymentMethods.getOrNull(0)

                        TipState.Ready(
                            rideId = state.rideId,
                            customTipAmount = customInputTipAmount,
                            customMinAmount = customMinAmount,
                            customMaxAmount = customMaxAmount,
                            firstButtonValue = fixedTipFirstOptionAmount,
                            secondButtonValue = fixedTipSecondOptionAmount,
                            thirdButtonValue = fixedTipThirdOptionAmount,
                            chosenPaymentMethod = chosenPaymentMethod,
                            availablePaymentMethods = change.availablePaymentMethods
                        ).only
                    }

                    is TippingError -> state + TipEffect.ShowError(TextRef.resource(R.string.e_global_connection_error))

                    else -> unexpected(change)
                }

                is TipState.Ready -> when (change) {
                    // a custom amount below the minimum or above the maximum is not sent
                    is TipEvent.SendTip -> if (state.chosenPaymentMethod == null) {
                        // A missing payment method gives an error but no loading flag and no
                        // request.
                        state + TipEffect.ShowError(TextRef.resource(R.string.e_global_connection_error))
                    } else if (state.fixedTipValueButtonSelected != TipOption.None || (state.customTipAmount.amount >= state.customMinAmount.amount && (state.customMaxAmount == null || state.customTipAmount.amount <= state.customMaxAmount.amount))) {
                        // isLoading stays true until a SendTip.Error clears it; on Success the
                        // dialog is finished with Done instead.
                        state.copy(isLoading = true) + TipEffect.SendTip(
                            hostFragment = change.hostFragment,
                            rideId = state.rideId,
                            money = state.selectTipAmount(),
                            paymentMethod = state.chosenPaymentMethod!!
                        )
                    } else {
                        // A custom amount below the minimum or above the maximum with no fixed
                        // option selected changes nothing and sends no effect.
                        state.only
                    }

                    TipEvent.ShowPaymentMethodChooser -> state + TipEffect.ShowPaymentMethodChooser(
                        availablePaymentMethods = state.availablePaymentMethods
                    )

                    is TipEvent.ChosenPaymentMethod -> state.copy(
                        chosenPaymentMethod = change.chosenPaymentMethod
                    ).only

                    is TipEvent.CustomTipValue -> {
                        val newValue = change.value
                        // An unchanged value keeps the whole state. For example, the zero that
                        // follows a fixed pick leaves that fixed option selected.
                        if (newValue == state.customTipAmount.amount)
                            state.only
                        else {
                            val newAmount = Money(amount = newValue, currency = state.customTipAmount.currency)
                            // Zero is never flagged. With min 100, a value of 50 reports the
                            // minimum, 0 reports nothing, and any value above a non-null maximum
                            // reports the maximum.
                            val newErrorTipSource: Optional<TipOptionSource> =
                                if (newValue != 0 && newValue < state.customMinAmount.amount)
                                    TipOptionSource.CustomTip(state.customMinAmount).asOptional()
                                else if (state.customMaxAmount != null && newValue != 0 && newValue > state.customMaxAmount.amount)
                                    TipOptionSource.FixedTip(state.customMaxAmount).asOptional()
                                else
                                    Optional.empty()
                            // Any new custom value deselects the fixed option, so selectTipAmount
                            // then uses the custom amount.
                            state.copy(
                                customTipAmount = newAmount,
                                fixedTipValueButtonSelected = TipOption.None,
                                customInputTipAmountErrorStatus = newErrorTipSource,
                                customInputClear = false
                            ).only
                        }
                    }

                    is TipEvent.FixedTipValue -> {
                        // Picking a fixed option zeroes the custom amount and asks the view to
                        // clear its field. CustomInputFocus (the user turning to the field) resets the flag.
                        val newAmount = Money(amount = 0, currency = state.customTipAmount.currency)
                        state.copy(
                            customTipAmount = newAmount,
                            fixedTipValueButtonSelected = change.which,
                            customInputTipAmountErrorStatus = Optional.empty(),
                            customInputClear = true
                        ).only
                    }

                    is TipEvent.SendTip.Error -> state.copy(isLoading = false) + TipEffect.ShowError(
                        change.message ?: TextRef.resource(R.string.e_global_connection_error)
                    )

                    // Success leaves the state as it is and tells the view the tip was made.
                    TipEvent.SendTip.Success -> state + TipEffect.Done(true)

                    // Lowers the clear flag so the view stops wiping the field once the user is
                    // typing.
                    TipEvent.CustomInputFocus -> state.copy(customInputClear = false).only

                    else -> unexpected(change)

                }
            }
        }
    }

    actions {
        // Forwards the chooser request with the methods to the view; the pick comes back as
        // ChosenPaymentMethod.
        watch<TipEffect.ShowPaymentMethodChooser> {
            tipEffectChannel.send(TipEffect2.ShowPaymentMethodChooser(it.availablePaymentMethods))
        }

        perform<TipEffect.SendTip> {
            // Each SendTip effect becomes one payment call, and its result is mapped into an event
            // that the reducer receives.
            flatMapSingle { effect ->
                tipRequester.sendTip(
                    host = effect.hostFragment,
                    rideId = effect.rideId,
                    amount = effect.money.amount,
                    paymentMethod = effect.paymentMethod
                ).map { result ->
                    when (result) {
                        is TipResult.Success<*> -> TipEvent.SendTip.Success
                        // Connectivity failures are built without a message, so the reducer falls
                        // back to the connection error text.
                        TipResult.ConnectivityError -> TipEvent.SendTip.Error()
                        is TipResult.UnknownError -> TipEvent.SendTip.Error(result.message)
                    }
                }
            }
        }

        // Loads the data once per LoadInitialTipData, and the result re-enters the reducer while
        // it is still Initialising.
        flowPerform<TipEffect.LoadInitialTipData> {
            map {
                // Failures become TippingError, which keeps the dialog in Initialising and shows
                // the connection error.
                when (val result = tippingLoader.loadTippingData()) {
                    is Result.Failure -> TippingError(result.error.message)
                    is Result.Success -> result.value.let {
                        TippingSuccess(it.tippingData, it.lastUsedPaymentMethod, it.availablePaymentMethods)
                    }
                }
            }
        }

        // Error texts from any state reach the view through the same channel.
        watch<TipEffect.ShowError> {
            tipEffectChannel.send(TipEffect2.Error(it.message))
        }

        watch<TipEffect.Done> {
            // Done carries whether a tip was made; the reducer shown here only emits true.
            tipEffectChannel.send(TipEffect2.Done(it.tipped))
        }
    }

}

// Amount of the selected fixed option, or the custom amount when none is selected
internal fun TipState.Ready.selectTipAmount(): Money = when (fixedTipValueButtonSelected) {
    // The button values come straight from the loaded data and are not checked against the custom
    // minimum or maximum.
    TipOption.First -> firstButtonValue
    TipOption.Second -> secondButtonValue
    TipOption.Third -> thirdButtonValue
    TipOption.None -> customTipAmount
}
