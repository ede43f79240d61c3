/*
 * Drives the credits screen with a Knot store: each PurchaseEvent goes through reduceChange, which
 * returns a new State plus an optional PurchaseAction. Actions load data, start card setup or run
 * the purchase, and feed their outcome back as further events. One-off outcomes travel through the
 * effects subject as CreditsEffect values; the init blocks turn them into error and confirmation
 * messages, and the public streams turn them into navigation, payment options and back.
 * purchaseCreditPackage relies on offeredMethods and lastState, which subscriptions made during
 * construction keep current.
 */
package credits

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.flow.SharedFlowEventQueue
import app.navigation2.Destination
import app.payment2.CreditPackagePurchaser
import app.payment2.FormatMoneyAction
import app.payment2.PaymentMethodMapper
import app.payment2.PaymentMethodProcessor
import app.payment2.PaymentMethodTypesSource
import app.payment2.PaymentMethodsSource
import app.payment2.TipResult
import app.resources3.ResourceIds
import app.rx.attachReducerLogging
import app.ui.base.ScopedViewModel
import app.util.result.Result
import app.widget.Loaded
import com.dormeria.lib.api.models.ApiMoney
import com.dormeria.lib.api.models.ApiOfferedCreditPackage
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import event.ValueFetcher
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import payment.credits.LoadInitialCreditDataAction
import payment2.Money
import payment2.PaymentMethod
import payment2.PaymentMethodCategory
import resources.R
import text2.TextRef
import java.util.Optional

/**
 * The credits screen: loads the offered credit packages and the methods credits can be paid with,
 * lets the user pick a package and buys it with the chosen method (or first opens the add-card
 * screen when there is no method).
 */
class CreditsViewModel(
    private val loadInitialCreditDataAction: LoadInitialCreditDataAction,
    private val creditPackagePurchaser: CreditPackagePurchaser,
    private val paymentMethodProcessor: PaymentMethodProcessor,
    private val formatMoneyAction: FormatMoneyAction,
    private val paymentMethodMapper: PaymentMethodMapper,
    paymentMethodsSource: PaymentMethodsSource,
    paymentMethodTypesSource: PaymentMethodTypesSource,
) : ScopedViewModel() {

    /** One entry of the payment method picker: the method's [name] and the package it pays for. */
    class PaymentMethodOption(
        private val name: TextRef,
        private val id: String,
        private val packageId: Int,
    ) {
        /**
         * id is the method's position in the offered list, written as a string;
         * purchaseCreditPackage turns it back into an index.
         */
        fun name(): TextRef = name
        fun id(): String = id
        fun packageId(): Int = packageId
    }

    /**
     * A PublishSubject keeps no value, so an effect emitted while nothing is subscribed is lost.
     */
    private val effects = PublishSubject.create<CreditsEffect>()
    /**
     * Both queues are filled only from the effects subscription in the first init block.
     */
    private val errors = SharedFlowEventQueue<TextRef>()
    private val messages = SharedFlowEventQueue<TextRef>()

    /**
     * reduceChange decides every state transition. The actions block runs the resulting
     * PurchaseActions and maps their results back into PurchaseEvents, so state is never changed
     * outside the reducer.
     */
    private val store: Knot<State, PurchaseEvent> = knot<State, PurchaseEvent, PurchaseAction> {
        // Attaches the app's reducer logging under the label "Credits".
        attachReducerLogging("Credits")

        // Starts with default State; the packages and methods are requested only when the Init
        // event arrives.
        state {
            initial = State()
        }

        changes {
            reduce { change -> reduceChange(this, change) }
        }

        actions {
            // switchMapSingle drops a load still in flight when a newer Init action arrives, so
            // only the latest result reaches the reducer.
            perform<PurchaseAction.Init> {
                switchMapSingle {
                    // The suspend load runs on the IO dispatcher; its Result becomes exactly one
                    // event, either Init.Success or Init.Error.
                    rxSingle(Dispatchers.IO) {
                        when (val result = loadInitialCreditDataAction.loadInitialCreditData()) {
                            is Result.Success -> PurchaseEvent.Init.Success(
                                paymentTypes = result.data.paymentMethods,
                                packages = result.data.offeredCreditPackages,
                            )
                            is Result.Failure -> PurchaseEvent.Init.Error(result.error.message)
                        }
                    }
                }
            }
            // Runs when the user presses buy with no usable payment method; a successful outcome
            // carries the destination for the add-card screen.
            perform<PurchaseAction.SetupPayment> {
                switchMapSingle {
                    // Every failure from the processor is reported as NoConnection, which the
                    // reducer shows as the connectivity error.
                    rxSingle(Dispatchers.Main) {
                        when (val result = paymentMethodProcessor.process(PaymentMethodProcessor.PaymentMethodType.CreditCard)) {
                            is Result.Success -> PurchaseEvent.NavigationEvent.Navigate(result.data)
                            is Result.Failure -> PurchaseEvent.NavigationEvent.NoConnection
                        }
                    }
                }
            }
            // A newer BuyPackage action cancels the pending purchase Single, and only its result
            // is reduced.
            perform<PurchaseAction.BuyPackage> {
                switchMapSingle { action ->
                    creditPackagePurchaser.purchaseCreditPackage(
                        action.fragment,
                        action.selectedPackage.id,
                        1,
                        action.paymentMethod,
                    ).map { result ->
                        when (result) {
                            is TipResult.Success -> PurchaseEvent.BuyPackage.Success
                            is TipResult.UnknownError -> PurchaseEvent.BuyPackage.Error(
                                result.message ?: TextRef.fromResource(ResourceIds.genericErrorMessage)
                            )
                            // An UnknownError without a message falls back to the generic error
                            // text; a ConnectivityError always shows the connectivity text.
                            TipResult.ConnectivityError -> PurchaseEvent.BuyPackage.Error(
                                TextRef.fromResource(ResourceIds.connectivityErrorMessage)
                            )
                        }
                    }
                }
            }
            // Forwards side effects to the subject without producing an event, so the state stays
            // unchanged.
            watch<PurchaseAction.DispatchSideEffect> { effects.onNext(it.sideEffect) }
        }

        events {
            // Fires once when the store subscribes its sources, which starts the first load
            // through reduceChange.
            source { Observable.just(PurchaseEvent.Init) }
            // The methods credits can be paid with, again on every change (a card added from here).
            source {
                // Loading and failed states of the source are skipped. Each loaded list is then
                // narrowed to the types allowed for SERVICE_CREDITS, so a method of another type
                // never appears. For example, if only card types are allowed, a loaded list
                // holding one card and one other method yields just the card.
                paymentMethodsSource.loadPaymentMethods().filterIsInstance<Loaded<List<PaymentMethod>>>().map { loaded ->
                    val types = paymentMethodTypesSource.loadPaymentTypes(PaymentMethodCategory.SERVICE_CREDITS)
                    // The cast widens the event so that the source's type matches the store's
                    // PurchaseEvent input.
                    PurchaseEvent.PaymentMethodsChanged(loaded.value.filter { it.type in types }) as PurchaseEvent
                }.asObservable()
            }
        }
    }

    init {
        // Adding the store to disposables ties the knot's subscriptions to the view model's
        // lifetime.
        disposables += store
        // Errors and the purchase confirmation go to the screen as consumable messages.
        disposables += effects.subscribe { effect ->
            when (effect) {
                is CreditsEffect.Error -> viewModelScope.launch { errors.emit(effect.message) }
                // Any other effect is consumed instead through the ofType streams declared below.
                CreditsEffect.ShowConfirmation ->
                    viewModelScope.launch { messages.emit(TextRef.fromResource(R.string.payment_successful)) }
                else -> Unit
            }
        }
    }

    /** The package cards; the selected one is highlighted. */
    val creditItems: Observable<List<CreditsItem>> = store.state
        .map { state ->
            state.offeredPackages.map { creditPackage ->
                CreditsItem(
                    creditPackage = creditPackage,
                    isSelected = creditPackage == state.selectedPackage,
                    valueText = creditPackage.value.format(),
                    youPayText = creditPackage.cost.format(),
                )
            }
        }
        .distinctUntilChanged()

    /** The buy button's text: the selected package's price; none while nothing is selected. */
    val priceText: Observable<Optional<TextRef>> = store.state
        .map { state -> Optional.ofNullable(state.selectedPackage?.cost?.format()) }
        .distinctUntilChanged()

    /** Buying is possible with a package selected, nothing loading and no purchase made yet. */
    val buttonEnabled: Observable<Boolean> = store.state
        .map { it.selectedPackage != null && !it.isLoading && it.purchase == CreditsLoadingStatus.None }
        .distinctUntilChanged()

    /** The top bar's progress line. */
    val working: Observable<Boolean> = store.state.map { it.isLoading }.distinctUntilChanged()

    /**
     * Carries the texts of CreditsEffect.Error, both load and purchase failures.
     */
    val errorMessage: Flow<ValueFetcher<TextRef>> = errors.observe()

    /**
     * Carries only the payment-successful text after a completed purchase.
     */
    val message: Flow<ValueFetcher<TextRef>> = messages.observe()

    /** Where to go to add a payment method first. */
    val navigation: Observable<Destination> =
        effects.ofType<CreditsEffect.OpenAddCreditCardScreen>().map { it.destination }

    /** The methods to pay the selected package with, for the picker. */
    val paymentMethods: Observable<List<PaymentMethodOption>> =
        effects.ofType<CreditsEffect.ShowPaymentOptions>().map { options ->
            options.paymentMethods.mapIndexed { index, paymentMethod ->
                PaymentMethodOption(
                    name = paymentMethodMapper.map(paymentMethod),
                    id = index.toString(),
                    packageId = options.selectedPackage.id,
                )
            }
        }

    /** The screen is left (back). */
    val submitted: Observable<Unit> = effects.ofType<CreditsEffect.NavigateBack>().map { }

    /**
     * This holds the method list from the last ShowPaymentOptions effect. The picker's index ids
     * point into this list.
     */
    private var offeredMethods: List<PaymentMethod> = emptyList()

    init {
        // Subscribed during construction, so the list is stored whenever the options are offered.
        disposables += effects.ofType<CreditsEffect.ShowPaymentOptions>().subscribe { offeredMethods = it.paymentMethods }
    }

    /**
     * Taps reach the store only as events. Whether buying is possible is decided by the reducer
     * against the current state.
     */
    fun handleClickEvent(event: ClickEvent) {
        when (event) {
            // Going back bypasses the store and is emitted as a NavigateBack effect, which
            // submitted exposes.
            ClickEvent.OnBackPressed -> effects.onNext(CreditsEffect.NavigateBack)
            is ClickEvent.OnCreditsItemPressed -> store.change.accept(PurchaseEvent.ChangeSelection(event.item.creditPackage))
            ClickEvent.OnSubmitPressed -> store.change.accept(PurchaseEvent.PrimaryAction)
        }
    }

    /** Buys the package [packageId] with the picked method ([paymentMethodId] as the picker gave it). */
    fun purchaseCreditPackage(paymentMethodId: String, packageId: Int, fragment: Fragment) {
        // The id is parsed back into an index. An index outside the offered list ends the call
        // without any event; for example, "1" with one method gives null.
        val paymentMethod = offeredMethods.getOrNull(paymentMethodId.toInt()) ?: return
        // The package is looked up by id in the latest state; if no state has arrived yet, or the
        // id is unknown, nothing happens.
        val creditPackage = lastState?.offeredPackages?.firstOrNull { it.id == packageId } ?: return
        store.change.accept(PurchaseEvent.BuyPackage(creditPackage, paymentMethod, fragment))
    }

    /**
     * This field holds the last State emitted by the store. It stays null until the first
     * emission.
     */
    private var lastState: State? = null

    init {
        disposables += store.state.subscribe { lastState = it }
    }

    /**
     * Builds a payment2.Money from the API amount and currency and lets formatMoneyAction produce
     * the display text.
     */
    private fun ApiMoney.format(): TextRef = formatMoneyAction.format(Money(amount, currency))

    private fun reduceChange(state: State, change: PurchaseEvent): de.halfbit.knot.Effect<State, PurchaseAction> =
        when (change) {
            // Both parts are marked as loading before the Init action runs, so isLoading can cover
            // the first load.
            PurchaseEvent.Init -> de.halfbit.knot.Effect.WithAction(
                state.copy(packages = PackagesState.Loading, paymentMethods = PaymentMethodsState.Loading),
                PurchaseAction.Init,
            )
            is PurchaseEvent.Init.Success -> de.halfbit.knot.Effect.WithAction(
                state.copy(
                    packages = change.packages.firstOrNull()
                        ?.let { PackagesState.Loaded(change.packages, it) } ?: PackagesState.Empty,
                    paymentMethods = if (change.paymentTypes.isEmpty()) PaymentMethodsState.Empty
                    else PaymentMethodsState.NonEmpty(change.paymentTypes),
                )
            )
            is PurchaseEvent.Init.Error -> de.halfbit.knot.Effect.WithAction(
                state.copy(packages = PackagesState.Unknown, paymentMethods = PaymentMethodsState.Unknown),
                change.message?.let { PurchaseAction.DispatchSideEffect(CreditsEffect.Error(it)) },
            )
            is PurchaseEvent.PaymentMethodsChanged -> de.halfbit.knot.Effect.WithAction(
                state.copy(paymentMethods = if (change.methods.isEmpty()) PaymentMethodsState.Empty else PaymentMethodsState.NonEmpty(change.methods))
            )
            is PurchaseEvent.ChangeSelection -> de.halfbit.knot.Effect.WithAction(
                when (val packages = state.packages) {
                    is PackagesState.Loaded -> state.copy(packages = packages.copy(selected = change.newSelection))
                    else -> state
                }
            )
            PurchaseEvent.PrimaryAction -> {
                // Each branch of the when below returns the state unchanged and only chooses which
                // action, if any, follows the tap.
                val selected = state.selectedPackage
                val methods = state.paymentMethods
                de.halfbit.knot.Effect.WithAction(
                    state,
                    when {
                        // This guard stops a second purchase flow from being started while
                        // something is still loading or nothing is selected.
                        selected == null || state.isLoading -> null
                        // Methods are present, so the picker is shown with the selected package
                        // and those methods.
                        methods is PaymentMethodsState.NonEmpty ->
                            PurchaseAction.DispatchSideEffect(CreditsEffect.ShowPaymentOptions(selected, methods.methods))
                        // With no methods, card setup starts. Loading or Unknown methods fall to
                        // the else branch and ignore the tap.
                        methods == PaymentMethodsState.Empty -> PurchaseAction.SetupPayment
                        else -> null
                    }
                )
            }
            is PurchaseEvent.NavigationEvent.Navigate -> de.halfbit.knot.Effect.WithAction(
                state, PurchaseAction.DispatchSideEffect(CreditsEffect.OpenAddCreditCardScreen(change.destination))
            )
            // Both navigation failures leave the state as it is and only show an error.
            PurchaseEvent.NavigationEvent.NoConnection -> de.halfbit.knot.Effect.WithAction(
                state, PurchaseAction.DispatchSideEffect(CreditsEffect.Error(TextRef.fromResource(ResourceIds.connectivityErrorMessage)))
            )
            PurchaseEvent.NavigationEvent.Error -> de.halfbit.knot.Effect.WithAction(
                state, PurchaseAction.DispatchSideEffect(CreditsEffect.Error(TextRef.fromResource(ResourceIds.genericErrorMessage)))
            )
            is PurchaseEvent.BuyPackage -> de.halfbit.knot.Effect.WithAction(
                state.copy(purchase = CreditsLoadingStatus.Loading),
                PurchaseAction.BuyPackage(change.fragment, change.selectedPackage, change.paymentMethod),
            )
            // The status stays Completed afterwards, which keeps buttonEnabled false. An error
            // resets the status to None so that buying can be retried.
            PurchaseEvent.BuyPackage.Success -> de.halfbit.knot.Effect.WithAction(
                state.copy(purchase = CreditsLoadingStatus.Completed),
                PurchaseAction.DispatchSideEffect(CreditsEffect.ShowConfirmation),
            )
            is PurchaseEvent.BuyPackage.Error -> de.halfbit.knot.Effect.WithAction(
                state.copy(purchase = CreditsLoadingStatus.None),
                PurchaseAction.DispatchSideEffect(CreditsEffect.Error(change.message)),
            )
        }
}
