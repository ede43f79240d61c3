/*
 * Drives a screen that lists personal discounts for sale and buys one through a Knot store.
 * Commands go through the reducer, which returns new State and at most one Event. Event actions
 * call the discount, add-card and purchase sources and feed their results back as Commands.
 * DispatchSignal events push one-off Signals into commandRelay. The public getters read either the
 * store's state (list, selection, button text, loading) or filtered slices of commandRelay (dialog
 * rows, add-card destination, completion, errors). Loading starts in the constructor, and a
 * purchase goes selectDiscount, then cancel (which sends PurchaseClicked), then confirmPayment
 * with the chosen method.
 */
package personal.discounts

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.navigation2.Destination
import app.payment2.FormatMoneyAction
import app.payment2.PaymentMethodMapper
import app.payment2.PaymentMethodProcessor
import app.payment2.PaymentMethodTypesSource
import app.payment2.PaymentMethodsSource
import app.payment2.WelsaVikFetcher
import app.resources3.ResourceIds
import app.time.TimeFormatter
import app.time.TimeProvider
import app.ui.ext.letIfNotNull
import com.dormeria.lib.api.models.ApiWelsaVikResponse
import com.dormeria.lib.api.models.ApiWelsaVikTypeResponse
import de.halfbit.knot3.Knot
import de.halfbit.knot3.knot
import event.ValueFetcher
import event.asEventQueue
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.ofType
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.PublishSubject
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxSingle
import app.payment2.TipResult
import app.util.result.Result
import app.widget.Loaded
import payment2.PaymentMethod
import text2.TextRef

internal class WelsaVikViewModel(
    getAvailablePersonalDiscountsAction: WelsaVikSource,
    private val formatMoneyAction: FormatMoneyAction,
    getPaymentMethodTypesAction: PaymentMethodTypesSource,
    streamPaymentMethodsAction: PaymentMethodsSource,
    private val formatPaymentMethodAction: PaymentMethodMapper,
    getAddPaymentMethodScreenAction: PaymentMethodProcessor,
    purchaseWelsaVikAction: WelsaVikFetcher,
    private val timeFormatter: TimeFormatter,
    private val timeProvider: TimeProvider,
) : DiscountViewModel() {

    /**
     * Inputs to the reducer. The nested Success types are separate commands that an action returns
     * once its work ends; they extend Command directly, not their outer object.
     */
    private sealed class Command {
        data object FetchWelsaVikTypes : Command() {
            data class Success(val items: List<ApiWelsaVikTypeResponse>) : Command()
        }

        data object PurchaseClicked : Command()
        data class PaymentMethodAvailable(val paymentMethods: List<PaymentMethod>) : Command()
        data object FetchCreditCardScreen : Command() {
            data class Success(val destination: Destination) : Command()
        }

        data class ItemSelected(val item: WelsaVikItem?) : Command()

        data class ConfirmPurchase(
            val hostFragment: Fragment,
            val purchaseItem: WelsaVikItem,
            val paymentMethod: PaymentMethod,
        ) : Command() {
            data class Success(val item: ApiWelsaVikResponse) : Command()

            data object Interrupted : Command()
        }

        data class Failure(
            val message: TextRef = TextRef.ofResource(ResourceIds.genericError),
        ) : Command()
    }

    /**
     * Outputs of the reducer that the actions react to. DispatchSignal carries a Signal out of the
     * store without changing state.
     */
    private sealed class Event {
        data object FetchPersonalDiscounts : Event()
        data object OpenCreditCardScreen : Event()

        data class ConfirmPurchase(
            val hostFragment: Fragment,
            val purchaseItem: WelsaVikItem,
            val paymentMethod: PaymentMethod,
        ) : Event()

        data class DispatchSignal(val signal: Signal) : Event()
    }

    /**
     * One-off notices for the screen, kept out of State and sent through commandRelay, a
     * PublishSubject, so a subscriber sees only those emitted while it is subscribed.
     */
    private sealed class Signal {
        data class ConfirmPurchase(val list: List<PaymentMethodDialogData>) : Signal()
        data object Done : Signal()
        data class SetupPayment(val destination: Destination) : Signal()
        data class Error(val error: TextRef) : Signal()
    }

    /**
     * loading is set while a fetch, add-card lookup or purchase runs, and it makes PurchaseClicked
     * a no-op. buttonText depends on both paymentMethods and itemSelected, so each reducer branch
     * that changes either one recomputes it.
     */
    private data class State(
        val progressVarVisible: Boolean = false,
        val buttonText: TextRef = TextRef.EMPTY,
        val itemSelected: WelsaVikItem? = null,
        val paymentMethods: List<PaymentMethod> = emptyList(),
        val loading: Boolean = false,
        val personalDiscounts: List<WelsaVikItem> = emptyList(),
    )

    /**
     * Must stay declared before store, because createStore binds commandRelay::onNext, which reads
     * this field at that moment.
     */
    private val commandRelay: PublishSubject<Signal> = PublishSubject.create()

    /**
     * createStore hands this view model to the builder, so the reducer can reach
     * formatMoneyAction, formatPaymentMethodAction and the private text helpers.
     */
    private var store: Knot<State, Command> = createStore(
        getAvailablePersonalDiscountsAction = getAvailablePersonalDiscountsAction,
        getPaymentMethodTypesAction = getPaymentMethodTypesAction,
        streamPaymentMethodsAction = streamPaymentMethodsAction,
        signalConsumer = commandRelay::onNext,
        getAddPaymentMethodScreenAction = getAddPaymentMethodScreenAction,
        purchaseWelsaVikAction = purchaseWelsaVikAction,
    )

    init {
        with(store) {
            disposables += this
            // Starts the first load: the reducer sets loading and emits FetchPersonalDiscounts.
            change.accept(Command.FetchWelsaVikTypes)
        }
    }

    /**
     * Emits only when PurchaseClicked finds a selection, no running load and at least one usable
     * payment method.
     */
    override fun getPaymentMethods(): Observable<List<PaymentMethodDialogData>> =
        commandRelay.ofType<Signal.ConfirmPurchase>().map(Signal.ConfirmPurchase::list)

    /**
     * Emits once per successful purchase (Signal.Done).
     */
    override fun getPricing(): Observable<Unit> =
        commandRelay.ofType<Signal.Done>().map { Unit }

    /**
     * Emits the add-card destination after PurchaseClicked found no usable payment method.
     */
    override fun getPaymentState(): Observable<Destination> =
        commandRelay.ofType<Signal.SetupPayment>().map(Signal.SetupPayment::destination)

    override fun getTitleText(): Observable<TextRef> =
        store.state.map { it.buttonText }.distinctUntilChanged()

    override fun getDiscounts(): Observable<List<WelsaVikItem>> =
        store.state.map { it.personalDiscounts }.distinctUntilChanged()

    /**
     * Wrapped in Optional because RxJava 3 streams cannot emit null, while a null selection is a
     * valid state.
     */
    override fun getSelectedDiscount(): Observable<Optional<WelsaVikItem>> =
        store.state.map { Optional.ofNullable(it.itemSelected) }.distinctUntilChanged()

    override fun isLoading(): Observable<Boolean> =
        store.state.map { it.loading }.distinctUntilChanged()

    /**
     * Sets loading and starts the purchase. Unlike PurchaseClicked, the reducer does not check
     * loading or the selection first.
     */
    override fun confirmPayment(
        selectedDiscount: WelsaVikItem,
        paymentMethod: PaymentMethod,
        fragment: Fragment,
    ) {
        store.change.accept(
            Command.ConfirmPurchase(
                hostFragment = fragment,
                purchaseItem = selectedDiscount,
                paymentMethod = paymentMethod,
            ),
        )
    }

    /**
     * Sends PurchaseClicked, so the reducer chooses between ignoring it, opening the add-card flow
     * and showing the payment-method dialog.
     */
    override fun cancel() = store.change.accept(Command.PurchaseClicked)

    /**
     * A null item clears the selection and resets the button text to the purchase hint.
     */
    override fun selectDiscount(item: WelsaVikItem?) {
        store.change.accept(Command.ItemSelected(item))
    }

    /**
     * Error signals from a failed discount fetch, add-card lookup or purchase, queued through
     * asEventQueue in viewModelScope.
     */
    override fun getMessages(): Flow<ValueFetcher<TextRef>> =
        commandRelay.ofType<Signal.Error>()
            .map { it.error }
            .asEventQueue(viewModelScope)

    private fun createStore(
        getAvailablePersonalDiscountsAction: WelsaVikSource,
        getPaymentMethodTypesAction: PaymentMethodTypesSource,
        streamPaymentMethodsAction: PaymentMethodsSource,
        signalConsumer: Consumer<Signal>,
        getAddPaymentMethodScreenAction: PaymentMethodProcessor,
        purchaseWelsaVikAction: WelsaVikFetcher,
    ): Knot<State, Command> = knot(
        KnotConfigurer(
            getPaymentMethodTypesAction = getPaymentMethodTypesAction,
            streamPaymentMethodsAction = streamPaymentMethodsAction,
            viewModel = this,
            purchaseWelsaVikAction = purchaseWelsaVikAction,
            getAvailablePersonalDiscountsAction = getAvailablePersonalDiscountsAction,
            getAddPaymentMethodScreenAction = getAddPaymentMethodScreenAction,
            signalConsumer = signalConsumer,
        ),
    )

    /**
     * Builds the description of one discount type: the title alone, or the title and its validity
     * on two lines. A FIXED_START_AND_END type with both dates gets a date range. A
     * RELATIVE_TO_CREATION type with validityInSeconds gets a remaining time. Any other type, or a
     * missing value, gets just the title.
     */
    private fun toButtonText(response: ApiWelsaVikTypeResponse): TextRef {
        val formattedDescription = when (response.type) {
            ApiWelsaVikTypeResponse.Type.FIXED_START_AND_END -> {
                // Yields null unless both dates are present, which falls through to the title-only
                // text.
                letIfNotNull(
                    response.validFrom,
                    response.validUntil,
                ) { start, end ->
                    formatDateRange(start, end)
                }
            }

            ApiWelsaVikTypeResponse.Type.RELATIVE_TO_CREATION -> {
                response.validityInSeconds?.let { formatRemainingTime(it) }
            }

            else -> null
        }

        val descriptionText = if (formattedDescription != null) {
            TextRef.ofString("%s\n%s", response.title, formattedDescription)
        } else {
            TextRef.ofString(response.title)
        }

        return descriptionText
    }

    /**
     * Wraps a Signal so the reducer can return it as the effect's event.
     */
    private fun toDispatchSignal(signal: Signal): Event = Event.DispatchSignal(signal)

    private fun toPaymentButtonText(
        list: List<PaymentMethod>,
        item: WelsaVikItem?,
    ): TextRef {
        // Shows the hint until both a method and a selection exist. For example, a selection with
        // no methods still shows the hint, since PurchaseClicked would then open the add-card
        // screen.
        return if (list.isEmpty() || item == null) {
            TextRef.ofResource(ResourceIds.welsaVikPurchaseHint)
        } else {
            item.costText
        }
    }

    /**
     * Formats both dates in the provider's zone with the medium style and joins them with " - "
     * inside the validity resource.
     */
    private fun formatDateRange(startDate: LocalDate, endDate: LocalDate): TextRef {
        val startDateString = timeFormatter.formatDate(
            localDate = startDate,
            zoneId = timeProvider.zone,
            format = TimeFormatter.TimeFormat.DATE_MEDIUM,
        )
        val endDateString = timeFormatter.formatDate(
            localDate = endDate,
            zoneId = timeProvider.zone,
            format = TimeFormatter.TimeFormat.DATE_MEDIUM,
        )

        val formattedDateRange = TextRef.ofResource(
            ResourceIds.welsaVikValidity,
            "$startDateString - $endDateString",
        )

        return formattedDateRange
    }

    /**
     * Picks the largest unit still under its threshold, and each until truncates to whole units.
     * For example, 5400 seconds gives 90 minutes and 1 hour, so hours with 1. 90000 seconds gives
     * 1500 minutes, 25 hours and 1 day, so days with 1. 30 seconds gives 0 minutes.
     */
    private fun formatRemainingTime(seconds: Int): TextRef {
        val now: Instant = timeProvider.now
        val myNow: Instant = now.plusSeconds(seconds.toLong())

        val minutes = now.until(myNow, ChronoUnit.MINUTES)
        val hours = now.until(myNow, ChronoUnit.HOURS)
        val days = now.until(myNow, ChronoUnit.DAYS)

        val textRef = if (minutes < 60) {
            TextRef.ofResource(ResourceIds.durationMinutes, minutes)
        } else if (hours < 24) {
            TextRef.ofResource(ResourceIds.durationHours, hours)
        } else {
            TextRef.ofResource(ResourceIds.durationDays, days)
        }

        val formattedTime = TextRef.ofResource(ResourceIds.welsaVikValidity, textRef)

        return formattedTime
    }

    /**
     * The knot of the screen: loads the discount types and the payment methods they can be paid
     * with, keeps the selection and its button text, and runs the purchase (or first the add-card
     * screen when no method exists). Signals for the screen go to [signalConsumer].
     */
    private class KnotConfigurer(
        private val getPaymentMethodTypesAction: PaymentMethodTypesSource,
        private val streamPaymentMethodsAction: PaymentMethodsSource,
        private val viewModel: WelsaVikViewModel,
        private val purchaseWelsaVikAction: WelsaVikFetcher,
        private val getAvailablePersonalDiscountsAction: WelsaVikSource,
        private val getAddPaymentMethodScreenAction: PaymentMethodProcessor,
        private val signalConsumer: Consumer<Signal>,
    ) : (de.halfbit.knot3.KnotBuilder<State, Command, Event>) -> Unit {

        /**
         * Wires the builder: an empty initial State, one reducer for all commands, one action per
         * event type, and the payment-method stream as an extra command source.
         */
        override fun invoke(builder: de.halfbit.knot3.KnotBuilder<State, Command, Event>) = with(builder) {
            state {
                initial = State()
            }

            changes {
                reduce { command -> reduce(this, command) }
            }

            actions {
                perform<Event.FetchPersonalDiscounts> {
                    // switchMapSingle disposes a fetch still running when a new
                    // FetchPersonalDiscounts arrives, so only the latest result reaches the
                    // reducer.
                    switchMapSingle {
                        rxSingle(Dispatchers.IO) {
                            // Runs on the IO dispatcher. A connectivity failure maps to its own
                            // message, and any other failure maps to the generic error.
                            when (val result = getAvailablePersonalDiscountsAction.fetchDiscountTypes()) {
                                is Result.Success -> Command.FetchWelsaVikTypes.Success(result.data)
                                is Result.Failure -> Command.Failure(
                                    if (result.error is WelsaVikSource.LoadFailure.ConnectivityFailure) {
                                        TextRef.ofResource(ResourceIds.connectivityErrorMessage)
                                    } else {
                                        TextRef.ofResource(ResourceIds.genericError)
                                    }
                                )
                            }
                        }
                    }
                }
                perform<Event.OpenCreditCardScreen> {
                    switchMapSingle {
                        rxSingle(Dispatchers.Main) {
                            // Looks up the credit-card add screen on the main dispatcher. A
                            // failure carries the source's own message into the error signal.
                            when (val result = getAddPaymentMethodScreenAction.process(PaymentMethodProcessor.PaymentMethodType.CreditCard)) {
                                is Result.Success -> Command.FetchCreditCardScreen.Success(result.data)
                                is Result.Failure -> Command.Failure(result.error.message)
                            }
                        }
                    }
                }
                // As with the other actions, a new ConfirmPurchase event disposes the wait for one
                // still running.
                perform<Event.ConfirmPurchase> {
                    switchMapSingle { event ->
                        rxSingle(Dispatchers.Main) {
                            // Buys by the item's tag id with the chosen method and host fragment,
                            // and waits for the RxJava 2 result through the rx2 await bridge.
                            val result = purchaseWelsaVikAction
                                .fetchWelsaVik(event.hostFragment, event.purchaseItem.tag.id, event.paymentMethod)
                                .await()
                            when (result) {
                                is TipResult.Success -> Command.ConfirmPurchase.Success(result.value)
                                is TipResult.UnknownError -> result.message?.let { Command.Failure(it) } ?: Command.Failure()
                                TipResult.ConnectivityError -> Command.Failure(TextRef.ofResource(ResourceIds.connectivityErrorMessage))
                            }
                        }
                    }
                }
                // Passes each signal to commandRelay without touching state.
                watch<Event.DispatchSignal> { signalConsumer.accept(it.signal) }
            }

            events {
                // The methods the user has that personal discounts can be paid with, on every change.
                source {
                    // Skips emissions that are not Loaded, and keeps only methods whose type is
                    // among those loaded for the PERSONAL_DISCOUNT category. These types are
                    // loaded again on every emission, so each change in the user's methods
                    // re-sends the filtered list.
                    streamPaymentMethodsAction.loadPaymentMethods()
                        .filterIsInstance<Loaded<List<PaymentMethod>>>()
                        .map { loaded ->
                            val types = getPaymentMethodTypesAction.loadPaymentTypes(payment2.PaymentMethodCategory.PERSONAL_DISCOUNT)
                            // The cast widens the element type to Command for the event source.
                            Command.PaymentMethodAvailable(loaded.value.filter { it.type in types }) as Command
                        }
                        .asObservable()
                }
            }
        }

        /**
         * Every command yields new state and at most one event. WithAction without an event only
         * updates state.
         */
        private fun reduce(state: State, command: Command): de.halfbit.knot3.Effect<State, Event> = when (command) {
            // Success clears loading and builds each WelsaVikItem from the title, the description
            // from toButtonText, the price formatted as Money, and the raw response.
            Command.FetchWelsaVikTypes ->
                de.halfbit.knot3.Effect.WithAction(state.copy(loading = true), Event.FetchPersonalDiscounts)
            is Command.FetchWelsaVikTypes.Success -> de.halfbit.knot3.Effect.WithAction(
                state.copy(
                    loading = false,
                    personalDiscounts = command.items.map { response ->
                        WelsaVikItem(
                            response.title,
                            viewModel.toButtonText(response),
                            viewModel.formatMoneyAction.format(payment2.Money(response.price.amount, response.price.currency)),
                            response,
                        )
                    },
                )
            )
            is Command.ItemSelected -> de.halfbit.knot3.Effect.WithAction(
                state.copy(itemSelected = command.item, buttonText = viewModel.toPaymentButtonText(state.paymentMethods, command.item))
            )
            is Command.PaymentMethodAvailable -> de.halfbit.knot3.Effect.WithAction(
                state.copy(
                    paymentMethods = command.paymentMethods,
                    buttonText = viewModel.toPaymentButtonText(command.paymentMethods, state.itemSelected),
                )
            )
            // Checked in order. With no selection or a running load, nothing changes. With no
            // payment methods, it sets loading and asks for the add-card destination. Otherwise it
            // maps each method to a dialog row paired with the selected item and leaves state
            // unchanged.
            Command.PurchaseClicked -> {
                val item = state.itemSelected
                when {
                    item == null || state.loading -> de.halfbit.knot3.Effect.WithAction(state)
                    state.paymentMethods.isEmpty() ->
                        de.halfbit.knot3.Effect.WithAction(state.copy(loading = true), Event.OpenCreditCardScreen)
                    else -> de.halfbit.knot3.Effect.WithAction(
                        state,
                        viewModel.toDispatchSignal(
                            Signal.ConfirmPurchase(
                                state.paymentMethods.map { method ->
                                    PaymentMethodDialogData(viewModel.formatPaymentMethodAction.map(method), item, method)
                                }
                            )
                        ),
                    )
                }
            }
            Command.FetchCreditCardScreen -> de.halfbit.knot3.Effect.WithAction(state)
            is Command.FetchCreditCardScreen.Success -> de.halfbit.knot3.Effect.WithAction(
                state.copy(loading = false), viewModel.toDispatchSignal(Signal.SetupPayment(command.destination))
            )
            is Command.ConfirmPurchase -> de.halfbit.knot3.Effect.WithAction(
                state.copy(loading = true),
                Event.ConfirmPurchase(command.hostFragment, command.purchaseItem, command.paymentMethod),
            )
            is Command.ConfirmPurchase.Success -> de.halfbit.knot3.Effect.WithAction(
                state.copy(loading = false), viewModel.toDispatchSignal(Signal.Done)
            )
            Command.ConfirmPurchase.Interrupted -> de.halfbit.knot3.Effect.WithAction(state.copy(loading = false))
            is Command.Failure -> de.halfbit.knot3.Effect.WithAction(
                state.copy(loading = false), viewModel.toDispatchSignal(Signal.Error(command.message))
            )
        }
    }
}
