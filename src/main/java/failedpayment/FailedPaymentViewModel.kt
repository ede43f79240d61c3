/*
 * Drives a failed-payment screen through a Knot store: it loads the outstanding summary, lets the
 * user choose a payment method, confirms payment and finishes a Stripe follow-up. The overridden
 * UI methods only push changes into store.change. The reducer turns each change into a new
 * FailedPaymentState plus an optional action. Actions either run side effects whose outcome
 * returns as another change, or, for FailedPaymentAction.Result, go out through a PublishSubject.
 * The UI reads everything through Observables and Singles built on store.state or that subject, so
 * the reducer's state guards decide which calls each state accepts.
 */
package failedpayment

import android.content.Intent
import androidx.fragment.app.Fragment
import app.failedpayment.PaymentSummarySource
import failedpayment.PaymentAction as FailedPaymentChange
import app.payment2.PaymentConfirmer
import app.payment2.FormatMoneyAction
import app.resources.R
import app.rx.attachStoreLogging
import app.rx.flowPerform
import app.rx.suspendSource
import app.stripe.StripePaymentResultAction
import app.text.Text
import app.ui.list.ClickEvent
import app.util.optional.toOptional
import app.util.result.Result
import de.halfbit.knot.knot
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.Optional
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlin.coroutines.Continuation

/**
 * The store's events and actions blocks and listFlow capture these constructor parameters, so they
 * live as long as the view model.
 */
class FailedPaymentViewModel(
    getFailedPaymentDataAction: PaymentSummarySource,
    formatMoneyAction: FormatMoneyAction,
    failedPaymentListItemFormatter: RideFormatter,
    payOutstandingMoneyAction: PaymentConfirmer,
    stripePaymentResultAction: StripePaymentResultAction,

    ) : PaymentViewModel() {

    /**
     * Carries one-off UI results out of the store. As a PublishSubject it replays nothing, so a
     * subscriber that attaches after a result is emitted never sees it.
     */
    private val actions = PublishSubject.create<FailedPaymentAction.Result>()

    /**
     * Property initializers run in order, so the store exists before the flows below read
     * store.state.
     */
    private val store =
        knot<FailedPaymentState, FailedPaymentChange, FailedPaymentAction> {
            attachStoreLogging("FailedPaymentViewModel")
            state { initial = FailedPaymentState.Loading }
            events {
                // Starts loading as the store's event source. loadInitialData returns DataLoaded
                // or LoadFailed, and that value is delivered as an ordinary change.
                suspendSource { loadInitialData(getFailedPaymentDataAction, formatMoneyAction) }
            }
            changes {
                // Successful path: Loading, then DataLoaded gives Loaded, then PayClicked gives
                // Processing plus PayRequest. A Stripe3DSecure result gives PaymentActionRequired
                // and a PaymentDialog. The activity result gives StripeResult and Confirm, and
                // PaymentSucceeded ends in Closed. Any change not listed falls to the else branch
                // and is rejected.
                reduce { change ->
                    when (change) {
                        is DataLoaded -> FailedPaymentState.Loaded(
                            change.amount,
                            change.formattedAmount,
                            change.rideBookings,
                            change.selectedPaymentMethod,
                            change.paymentMethods,
                        ).only
                        // A failed load moves to Loading.Error and shows the generic error alert
                        // with true as its flag.
                        LoadFailed -> FailedPaymentState.Loading.Error +
                            FailedPaymentAction.Result.Alerts(Text.fromResource(R.string.error_generic), true)
                        is FailedPaymentChange.RideClicked ->
                            if (this is FailedPaymentState.Loaded) {
                                // Ride clicks are ignored outside Loaded. In Loaded the state is
                                // kept and only a Failure result carrying the ride id is emitted.
                                this + FailedPaymentAction.Result.Failure(change.rideId)
                            } else {
                                only
                            }
                        is FailedPaymentChange.PayClicked -> {
                            // unexpected returns Nothing, which is what lets the compiler
                            // smart-cast this to Loaded in the lines below.
                            if (this !is FailedPaymentState.Loaded) unexpected(change)
                            // Processing copies every Loaded field so that PaymentFailed can
                            // rebuild the same Loaded state. The PayRequest requires
                            // selectedPaymentMethod to be set, since it is read with !!.
                            FailedPaymentState.Processing(
                                this.amount,
                                this.formattedAmount,
                                this.rideBookings,
                                this.selectedPaymentMethod,
                                this.paymentMethods,
                            ) + FailedPaymentAction.PayRequest(
                                change.fragment,
                                this.amount,
                                this.rideBookings.map { it.id },
                                this.selectedPaymentMethod!!,
                            )
                        }
                        is PaymentActionRequired -> {
                            // A 3-D Secure request is only valid while a payment is in progress.
                            // The state stays Processing while the dialog is shown.
                            if (this !is FailedPaymentState.Processing) unexpected(change)
                            this + FailedPaymentAction.Result.PaymentDialog(change.confirmation)
                        }
                        is FailedPaymentChange.StripeResult -> {
                            if (this !is FailedPaymentState.Processing) unexpected(change)
                            // The activity result is passed on unchanged as a Confirm action for
                            // StripePaymentResultAction to interpret, and the state stays
                            // Processing.
                            this + FailedPaymentAction.Confirm(change.requestCode, change.data)
                        }
                        PaymentFailed -> {
                            if (this !is FailedPaymentState.Processing) unexpected(change)
                            val alert = FailedPaymentAction.Result.Alerts(Text.fromResource(R.string.error_generic), true)
                            // Failure returns to a Loaded state built from Processing's fields, so
                            // the same rides and selected method are offered again next to the
                            // generic error alert.
                            FailedPaymentState.Loaded(
                                this.amount,
                                this.formattedAmount,
                                this.rideBookings,
                                this.selectedPaymentMethod,
                                this.paymentMethods,
                            ) + alert
                        }
                        PaymentSucceeded -> {
                            if (this !is FailedPaymentState.Processing) unexpected(change)
                            val alert = FailedPaymentAction.Result.Alerts(Text.fromResource(R.string.payment_successful), false)
                            // Closed is the final state; doneFlow's Single emits once the state
                            // reaches it.
                            FailedPaymentState.Closed + alert
                        }
                        is FailedPaymentChange.RetryClicked ->
                            if (this == FailedPaymentState.Loading.Error) {
                                // From Loading.Error, a retry restarts loading because the Error
                                // action re-runs loadInitialData. In any other state the change
                                // must arrive in Loaded and then acts exactly like PayClicked.
                                FailedPaymentState.Loading + FailedPaymentAction.Error
                            } else {
                                if (this !is FailedPaymentState.Loaded) unexpected(change)
                                FailedPaymentState.Processing(
                                    this.amount,
                                    this.formattedAmount,
                                    this.rideBookings,
                                    this.selectedPaymentMethod,
                                    this.paymentMethods,
                                ) + FailedPaymentAction.PayRequest(
                                    change.fragment,
                                    this.amount,
                                    this.rideBookings.map { it.id },
                                    this.selectedPaymentMethod!!,
                                )
                            }
                        FailedPaymentChange.PayByClicked -> {
                            if (this !is FailedPaymentState.Loaded) unexpected(change)
                            // Lists each method's display text in paymentMethods order, so a
                            // position picked from this list can be sent back unchanged through
                            // selectPaymentMethod.
                            this + FailedPaymentAction.Result.Messages(
                                this.paymentMethods.map { it.displayText() }
                            )
                        }
                        is FailedPaymentChange.PaymentMethodSelected -> {
                            if (this !is FailedPaymentState.Loaded) unexpected(change)
                            // index must lie in 0 until paymentMethods.size. With two methods,
                            // index 1 selects the second, and any other value makes List.get
                            // throw.
                            this.copy(selectedPaymentMethod = this.paymentMethods[change.index]).only
                        }
                        FailedPaymentChange.Reload -> {
                            if (this !is FailedPaymentState.Loaded) unexpected(change)
                            // Drops the Loaded data and goes back to Loading. The Error action
                            // triggers a fresh loadInitialData, which ends in DataLoaded or
                            // LoadFailed.
                            FailedPaymentState.Loading + FailedPaymentAction.Error
                        }
                        else -> unexpected(change)
                    }
                }
            }
            actions {
                // Every Result action, whatever its subtype, goes to the actions subject, and the
                // UI flows below filter it by type.
                watch<FailedPaymentAction.Result> { actions.onNext(it) }
                flowPerform<FailedPaymentAction.Error> {
                    // flatMapLatest cancels a still-running load when another Error action
                    // arrives, so only the newest load's change reaches the reducer.
                    flatMapLatest {
                        flowOf(loadInitialData(getFailedPaymentDataAction, formatMoneyAction))
                    }
                }
                flowPerform<FailedPaymentAction.PayRequest> {
                    flatMapLatest { action ->
                        val result = payOutstandingMoneyAction.confirmPayment(
                            action.fragment,
                            action.amount,
                            action.rideIds,
                            action.paymentMethod,
                        )
                        // A newer PayRequest cancels a pending confirmPayment through
                        // flatMapLatest. Of the three outcomes, only Stripe3DSecure carries data:
                        // the confirmation the UI must run next.
                        flowOf<FailedPaymentChange>(
                            when (result) {
                                PaymentConfirmer.ConfirmationResult.Failure -> PaymentFailed
                                PaymentConfirmer.ConfirmationResult.Success -> PaymentSucceeded
                                is PaymentConfirmer.ConfirmationResult.Stripe3DSecure -> PaymentActionRequired(result.confirmation)
                            }
                        )
                    }
                }
                flowPerform<FailedPaymentAction.Confirm> {
                    flatMapLatest { action ->
                        val result = stripePaymentResultAction.handle(action.requestCode, action.data)
                        // The Stripe result resolves only to PaymentSucceeded or PaymentFailed, so
                        // once handle returns the store leaves Processing.
                        flowOf<FailedPaymentChange>(
                            when (result) {
                                StripePaymentResultAction.Result.Failure -> PaymentFailed
                                StripePaymentResultAction.Result.Success -> PaymentSucceeded
                            }
                        )
                    }
                }

            }
        }

    init {
        // Adds the store, which is a Disposable, to the inherited disposables.
        disposables += store
    }

    /**
     * Turns one load into a change. Result.Failure becomes LoadFailed; on success the amount is
     * kept both raw and formatted.
     */
    private suspend fun loadInitialData(
        getFailedPaymentDataAction: PaymentSummarySource,
        formatMoneyAction: FormatMoneyAction,
    ): FailedPaymentChange =
        when (val result = getFailedPaymentDataAction.load()) {
            is Result.Failure -> LoadFailed
            is Result.Success -> {
                val data = result.value
                // format receives the whole outstandingAmount, while the raw amount is kept for
                // the later PayRequest.
                DataLoaded(
                    data.outstandingAmount.amount,
                    formatMoneyAction.format(data.outstandingAmount, false),
                    data.rideBookings,
                    data.selectedPaymentMethod,
                    data.paymentMethods,
                )
            }
        }

    override fun launchAddCard(fragment: Fragment) {
        // Sends RetryClicked, whose effect depends on the state: it reloads from Loading.Error, or
        // it starts a payment from Loaded.
        store.change.accept(FailedPaymentChange.RetryClicked(fragment))
    }

    override fun confirmPayment() {
        // Requests the Messages result listing payment method labels; the reducer accepts it only
        // in Loaded.
        store.change.accept(FailedPaymentChange.PayByClicked)
    }

    override fun launchPaymentDialog(fragment: Fragment) {
        // Starts a payment; the reducer accepts this only in Loaded.
        store.change.accept(FailedPaymentChange.PayClicked(fragment))
    }

    override fun dismissPaymentFlow() {
        // Triggers a reload; the reducer accepts this only in Loaded.
        store.change.accept(FailedPaymentChange.Reload)
    }

    override fun selectPaymentMethod(index: Int) {
        store.change.accept(FailedPaymentChange.PaymentMethodSelected(index))
    }

    /**
     * Only ride item clicks are handled; any other ClickEvent throws IllegalStateException.
     */
    override fun handlePaymentError(clickEvent: ClickEvent) {
        when (clickEvent) {
            is RideAction.OnItemClick -> {
                store.change.accept(FailedPaymentChange.RideClicked(clickEvent.rideId))
            }
            else -> {
                throw IllegalStateException("Unknown clickEvent: $clickEvent")
            }
        }
    }

    override fun handleActivityResult(requestCode: Int, data: Intent?) {
        // data may be null and is forwarded as it is to StripePaymentResultAction.handle.
        store.change.accept(FailedPaymentChange.StripeResult(requestCode, data))
    }

    /**
     * This flow is true exactly when shouldEnableRetry is false. Both read only Loaded states, so
     * they emit nothing during Processing.
     */
    private val shouldEnablePayment =
        store.state
            .ofType<FailedPaymentState.Loaded>()
            .map { state -> state.selectedPaymentMethod != null }
            .distinctUntilChanged()

    private val shouldEnableRetry =
        store.state
            .ofType<FailedPaymentState.Loaded>()
            .map { state -> state.selectedPaymentMethod == null }
            .distinctUntilChanged()

    /**
     * For each subscriber, only the first PaymentDialog seen after subscribing is delivered, and
     * the Single then completes.
     */
    private val paymentDialogFlow =
        actions
            .ofType<FailedPaymentAction.Result.PaymentDialog>()
            .map { result -> result.activity }
            .distinctUntilChanged()
            .firstOrError()

    /**
     * Pairs each alert text with its flag. Unlike the Single flows, this keeps emitting for every
     * alert.
     */
    private val dialogFlow =
        actions
            .ofType<FailedPaymentAction.Result.Alerts>()
            .map { result -> result.message to result.done }


    private val messageFlow =
        actions
            .ofType<FailedPaymentAction.Result.Messages>()
            .map { result -> result.messages }

    /**
     * Emits Unit once per subscriber, when the store reaches Closed.
     */
    private val doneFlow =
        store.state
            .ofType<FailedPaymentState.Closed>()
            .map { Unit }
            .distinctUntilChanged()
            .firstOrError()

    /**
     * Turns the nullable selection into an Optional label, empty when no method is chosen.
     */
    private val selectedPaymentMethod =
        store.state
            .ofType<FailedPaymentState.Loaded>()
            .map { state ->
                state.selectedPaymentMethod
                    ?.let { method -> Optional.of(method.displayText()) }
                    ?: Optional.empty()
            }
            .distinctUntilChanged()

    /**
     * True only in Loaded; any other state maps to false.
     */
    private val isLoadingState =
        store.state
            .map { state ->
                when (state) {
                    is FailedPaymentState.Loaded -> true
                    else -> false
                }
            }
            .distinctUntilChanged()

    /**
     * Delivers the formatted amount of the first Loaded state a subscriber sees. Later Loaded
     * states, such as after a reload, are not sent to that subscriber.
     */
    private val amountFlow =
        store.state
            .ofType<FailedPaymentState.Loaded>()
            .map { state -> state.formattedAmount }
            .distinctUntilChanged()
            .firstOrError()

    private val listFlow =
        store.state
            .ofType<FailedPaymentState.Loaded>()
            .map { state ->
                state
                    .rideBookings
                    .toListItems(failedPaymentListItemFormatter)
            }
            .distinctUntilChanged()
            .firstOrError()

    /**
     * Counts ride bookings, not money: three bookings yield 3.
     */
    private val itemCountFlow =
        store.state
            .ofType<FailedPaymentState.Loaded>()
            .map { state ->
                state
                    .rideBookings
                    .size
            }
            .distinctUntilChanged()
            .firstOrError()
    /**
     * Emits the error of the first Failure result, which the reducer builds from a clicked ride's
     * id.
     */
    private val progressErrorFlow =
        actions
            .ofType<FailedPaymentAction.Result.Failure>()
            .map {
                it.error
            }
            .distinctUntilChanged()
            .firstOrError()

    /**
     * True in Loading and Processing, false in any other state.
     */
    private val isLoadingValueState =
        store.state
            .map { state ->
                when (state) {
                    is FailedPaymentState.Loading -> true
                    is FailedPaymentState.Processing -> true
                    else -> false
                }
            }
            .distinctUntilChanged()

    override fun getSelectedPaymentLabel(): Observable<Optional<String>> =
        selectedPaymentMethod

    override fun isPaymentEnabled(): Observable<Boolean> =
        shouldEnablePayment


    override fun getPaymentResult(): Single<Unit> = doneFlow

    override fun isCancelable(): Observable<Boolean> =
        isLoadingState

    override fun getWarnings(): Observable<List<String>> =
        messageFlow

    override fun isRetryable(): Observable<Boolean> =
        shouldEnableRetry

    /**
     * On the JVM, a suspend (Fragment) -> Unit lambda is a Function2 taking a Fragment and a
     * Continuation, and this cast exposes that shape.
     */
    override fun getConfirmPaymentAction(): Single<Function2<Fragment, Continuation<in Unit>, Any>> {
        return paymentDialogFlow as Single<Function2<Fragment, Continuation<in Unit>, Any>>
    }

    override fun getPaymentConfirmations(): Observable<Pair<Text, Boolean>> =
        dialogFlow

    /**
     * Returns the number of ride bookings from itemCountFlow, not the outstanding money value.
     */
    override fun getPaymentAmount(): Single<Int> =
        itemCountFlow


    override fun getListItems(): Single<List<FailedPaymentListItem>> =
        listFlow

    override fun getErrorMessage(): Single<String> =
        progressErrorFlow

    override fun isProcessing(): Observable<Boolean> =
        isLoadingValueState

    override fun getPaymentAmountText(): Single<Text> =
        amountFlow

}
