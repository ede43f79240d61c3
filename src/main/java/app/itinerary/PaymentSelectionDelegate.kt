/*
 * Drives payment method selection for a ride booking and derives the fare text and bookability
 * shown for it from the shared ride state. Events enter through registered changes, which update
 * the payment selection inside a loaded confirmation step and emit signals. Those signals run
 * actions: loading the payment setup in the background, storing the preferred method, and relaying
 * the dialog signal. Relayed dialog signals reach subscribers of getHops2. Changes only take
 * effect once subscribe2 has primed the knot.
 */
package app.itinerary

import app.booking.state.BookingState
import app.booking.state.BookingState.Booking.Confirmation.Loaded
import app.booking.state.PaymentMethodsState
import app.booking.state.RideState2
import app.booking.state.findOfferedSolution
import app.itinerary.PaymentEvent.OnPaymentMethodSelected
import app.itinerary.PaymentEvent.OnPaymentMethodSelectorClicked
import app.itinerary.PaymentEvent.PaymentSetupFailed
import app.itinerary.PaymentEvent.PaymentSetupLoaded
import app.payment2.FormatMoneyAction
import app.payment2.PaymentMethodMapper
import app.payment2.PaymentSetupSource
import app.payment2.PreferredPaymentMethodWriter
import app.rx.SignalSubject
import app.rx.StateSource
import app.rx.toFlow
import app.rx.toObservable
import app.text.CallableTextItem
import app.util.optional.toOptional
import app.util.result.Result
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import payment2.PaymentMethodCategory
import text2.TextRef
import java.util.Optional

class PaymentSelectionDelegate(
    private val knot: CompositeKnot<RideState2>,
    private val loadPaymentSetupAction: PaymentSetupSource,
    private val savePreferredPaymentMethodAction: PreferredPaymentMethodWriter,
    private val formatPaymentMethodAction: PaymentMethodMapper,
    private val formatMoneyAction: FormatMoneyAction,
) : StateSource<RideState2>,
    BookingBottomState {

    /**
     * Carries dialog signals from the action handler in subscribe2 to subscribers of getHops2.
     */
    private val intentRelay = SignalSubject.create<PaymentSignal.ShowPaymentsDialog>()

    override fun getFareText(): Observable<TextRef> = knot.state
        .map {
            // Steps other than a confirmation yield null, and the elvis after this when turns that
            // null into TextRef.EMPTY. A confirmation whose destination has no offered solution
            // also becomes EMPTY.
            when (it) {
                is RideState2.StartingState -> TextRef.EMPTY
                is RideState2.ReadyState -> when (val step = it.step) {
                    is BookingState.Booking.Confirmation -> {
                        val offeredSolution = step.rideData.findOfferedSolution(step.bookingData.destination)
                        // A selected method exists only once the setup has loaded as Present;
                        // until then createFareText receives null.
                        val selectedPaymentMethod = when (val setup = step.paymentSelection) {
                            is PaymentMethodsState.Present -> setup.selected
                            else -> null
                        }
                        offeredSolution?.toFareType()
                            ?.createFareText(
                                selectedPaymentMethod,
                                formatMoneyAction,
                                formatPaymentMethodAction,
                                step.optionsData?.rideSeries
                            )
                    }
                    else -> null
                }
            } ?: TextRef.EMPTY
        }
        .distinctUntilChanged()

    override fun getBookable(): Observable<Optional<Boolean>> = knot.state
        .mapFareOptional {
            val offeredSolution = it.rideData.findOfferedSolution(it.bookingData.destination)
            // A missing offered solution counts as not bookable; otherwise the solution's own
            // availability decides.
            if (offeredSolution == null) false.toOptional() else offeredSolution.available.toOptional()
        }

    private val hasMultiplePaymentMethods: Observable<Boolean> = knot.state
        .map {
            // True only for a ready state in the Loaded step whose selection is Present with more
            // than one method. For example, two methods give true, while one method or a selection
            // not yet loaded gives false.
            val showSelector = when (val step = (it as? RideState2.ReadyState)?.step) {
                is Loaded -> {
                    val selection = step.paymentSelection
                    selection is PaymentMethodsState.Present && selection.paymentMethods.size > 1
                }
                else -> false
            }
            showSelector
        }.distinctUntilChanged()

    override fun getHops2(): Observable<List<CallableTextItem>> = intentRelay
        .ofType(PaymentSignal.ShowPaymentsDialog.ShowPaymentsDialogSignal::class.java)
        .map { it.items }

    override fun subscribe2(knot: CompositeKnot<RideState2>) {
        knot.prime {

            // Every handler below works only on a ready state in the Loaded confirmation step and
            // returns the state unchanged otherwise.
            registerChanges {
                // A setup that arrives after the user has left the Loaded step is ignored rather
                // than applied to another step.
                on<PaymentSetupLoaded> { state, change ->
                    val readyState = state as? RideState2.ReadyState
                    val confirmationLoaded = readyState?.step as? Loaded
                    if (readyState == null || confirmationLoaded == null) {
                        unchanged(state)
                    } else {
                        // Replaces any previous selection wholesale, with the setup's preferred
                        // method preselected.
                        changed(
                            newState = readyState.copy(
                                step = confirmationLoaded.copy(
                                    paymentSelection = PaymentMethodsPresent(
                                        paymentMethods = change.paymentSetup.paymentMethods,
                                        selected = change.paymentSetup.preferredPaymentMethod
                                    )
                                )
                            )
                        )
                    }
                }

                on<PaymentSetupFailed> { state, change ->
                    val readyState = state as? RideState2.ReadyState
                    val step = readyState?.step
                    if (step is Loaded) {
                        // A failed load leaves the loaded confirmation as it is, and in any other
                        // step it is dropped as well.
                        unchanged(state)
                    } else {
                        unchanged(state)
                    }
                }

                on<OnPaymentMethodSelectorClicked> { state, change ->
                    val readyState = state as? RideState2.ReadyState
                    val confirmationState = readyState?.step as? Loaded
                    val paymentSetup = confirmationState?.paymentSelection as? PaymentMethodsState.Present
                    // The dialog can only open once the payment setup is Present.
                    if (readyState == null || confirmationState == null || paymentSetup == null) {
                        unchanged(state)
                    } else {
                        val items = paymentSetup.paymentMethods.map {
                            // Here knot is the parameter of subscribe2, which shadows the
                            // constructor field, so each item is built with that knot's input.
                            it.createBottomModel(formatPaymentMethodAction, knot.input)
                        }
                        changed(state, PaymentSignal.ShowPaymentsDialog.ShowPaymentsDialogSignal(items))
                    }
                }

                on<OnPaymentMethodSelected> { state, change ->
                    val readyState = state as? RideState2.ReadyState
                    val confirmationState = readyState?.step as? Loaded
                    val paymentSetup = confirmationState?.paymentSelection as? PaymentMethodsState.Present
                    if (readyState == null || confirmationState == null || paymentSetup == null) {
                        unchanged(state)
                    } else {
                        changed(
                            newState = readyState.copy(
                                step = confirmationState.copy(
                                    paymentSelection = paymentSetup.copy(
                                        selected = change.paymentMethod
                                    )
                                )
                            ),
                            signal = PaymentSignal.StorePaymentMethod(change.paymentMethod)
                        )
                    }
                }
            }

            registerActions {
                perform<PaymentSignal.LoadPaymentSetup> {
                    toFlow()
                        .map {
                            val result = loadPaymentSetupAction(PaymentMethodCategory.RIDE)
                            when (result) {
                                is Result.Failure -> PaymentSetupFailed(result.error.value)
                                is Result.Success -> PaymentSetupLoaded(result.data)
                            }
                        }
                        .toObservable(Dispatchers.Default)
                }
                handle<PaymentSignal.StorePaymentMethod> {
                    savePreferredPaymentMethodAction(it.paymentMethod)
                }
                handle<PaymentSignal.ShowPaymentsDialog> {
                    intentRelay.emit(it)
                }
            }
        }
    }

    override fun dismiss() {
        // Posts the selector-clicked event, so the dialog signal is emitted again whenever the
        // payment setup is Present.
        knot.input.accept(OnPaymentMethodSelectorClicked)
    }
}
