/*
 * createPaypalList hides a private store behind the Store interface. Actions arrive on a relay and
 * are handled on the main thread, and each one is allowed only in certain states. Load and add do
 * their work on Dispatchers.IO, and load, add and remove all observe their results on the main
 * thread, where they replace the state held in a BehaviorSubject. The last loaded PayPal rows are
 * kept in a field so that each later state can carry them. All subscriptions share one
 * CompositeDisposable, and dispose ends it.
 */
@file:JvmName("PaypalListKt")

package app.paypal

import app.logging.LogLevel
import app.logging.Logger
import app.payment2.PaymentMethodProcessor
import app.payment2.PaymentMethodsSource
import app.payment2.ReceiptLookup
import app.util.result.Result
import app.widget.Loaded
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle
import payment2.PaymentMethod
import store.Store

/**
 * The PayPal list's store. It streams the user's payment methods and shows the PayPal ones; the
 * add action looks up the add screen and hands it out as a Navigate event; a confirmed removal
 * removes the method and hands out a Removed event. Any failure ends in Error, from which a
 * ClickAction loads again.
 */
fun createPaypalList(
    streamPaymentMethodsAction: PaymentMethodsSource,
    getAddPaymentMethodScreenAction: PaymentMethodProcessor,
    removePaymentMethodAction: ReceiptLookup,
    events: (PaymentMethodsEvent) -> Unit,
): Store<PaymentMethodsState, Action> =
    PaypalListStore(streamPaymentMethodsAction, getAddPaymentMethodScreenAction, removePaymentMethodAction, events)

/**
 * Loading starts from init, and the subject replays the latest state, so a screen that subscribes
 * late still sees it.
 */
private class PaypalListStore(
    private val streamPaymentMethodsAction: PaymentMethodsSource,
    private val getAddPaymentMethodScreenAction: PaymentMethodProcessor,
    private val removePaymentMethodAction: ReceiptLookup,
    private val events: (PaymentMethodsEvent) -> Unit,
) : Store<PaymentMethodsState, Action> {

    // The subject starts as Refreshing with no rows, so it always holds a value and current can
    // use !!.
    private val states = BehaviorSubject.createDefault<PaymentMethodsState>(PaymentMethodsState.Loaded.Refreshing(emptyList()))
    private val disposables = CompositeDisposable()
    // The running load is kept so that a reload can remove it from the composite first, which also
    // disposes it. This means only one stream runs at a time.
    private var loading: Disposable? = null
    // Holds the PayPal rows from the last Loaded result, and a successful removal trims them.
    private var items: List<PaymentMethodItem> = emptyList()

    override val state: Observable<PaymentMethodsState> = states
    override val acceptor: Relay<Action> = PublishRelay.create()

    init {
        // Actions may be accepted on any thread, and observeOn moves perform onto the main thread,
        // where the results are also observed.
        disposables.add(acceptor.observeOn(AndroidSchedulers.mainThread()).subscribe(::perform))
        load()
    }

    private val current: PaymentMethodsState get() = states.value!!

    private fun perform(action: Action) {
        when (action) {
            // A retry is taken only from Error, and add and remove only from Ready, so a second
            // tap while Adding or Removing does nothing.
            Action.ClickAction -> if (current == PaymentMethodsState.Error) load()
            Action.ValueChangeAction -> if (current is PaymentMethodsState.Loaded.Ready) add()
            is Action.BackAction -> if (current is PaymentMethodsState.Loaded.Ready) remove(action.id)
        }
    }

    private fun load() {
        loading?.let { disposables.remove(it) }
        // Shows the rows already known while reloading. On the first load, or on a retry after
        // Error, these are the old rows or none.
        states.onNext(PaymentMethodsState.Loaded.Refreshing(items))
        // A Loading emission leaves items unchanged, and a Loaded one replaces them.
        val subscription = streamPaymentMethodsAction.loadPaymentMethods()
            .asObservable(Dispatchers.IO)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ source ->
                if (source is Loaded<*>) {
                    // Only PayPal entries become rows, keyed by id and shown by title. For
                    // example, [Card, Paypal p1] gives the single row p1.
                    @Suppress("UNCHECKED_CAST")
                    items = (source.value as List<PaymentMethod>)
                        .filterIsInstance<PaymentMethod.Paypal>()
                        .map { PaymentMethodItem(it.id, it.title) }
                }
                // An add or removal in progress keeps its state; its result shows the new rows.
                if (current !is PaymentMethodsState.Adding && current !is PaymentMethodsState.Removing) {
                    states.onNext(
                        when {
                            // A Loaded result gives Ready, and Loading gives Refreshing while no
                            // rows are known, else Updating. An emission that arrives while in
                            // Error also replaces Error.
                            source is Loaded<*> -> PaymentMethodsState.Loaded.Ready(items)
                            items.isEmpty() -> PaymentMethodsState.Loaded.Refreshing(items)
                            else -> PaymentMethodsState.Loaded.Updating(items)
                        }
                    )
                }
            }, { error ->
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this, "Failed to load payment methods", error)
                }
                // A failed stream ends this subscription, and only a ClickAction from Error starts
                // a new one.
                states.onNext(PaymentMethodsState.Error)
            })
        loading = subscription
        disposables.add(subscription)
    }

    private fun add() {
        // Adding blocks further actions and holds back load results until the look-up answers.
        states.onNext(PaymentMethodsState.Adding)
        disposables.add(
            rxSingle(Dispatchers.IO) { getAddPaymentMethodScreenAction.process(PaymentMethodProcessor.PaymentMethodType.Paypal) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    when (result) {
                        is Result.Success -> {
                            // Ready is set before the event, so the list accepts actions again by
                            // the time the screen navigates.
                            states.onNext(PaymentMethodsState.Loaded.Ready(items))
                            events(PaymentMethodsEvent.Navigate(result.data))
                        }
                        is Result.Failure -> states.onNext(PaymentMethodsState.Error)
                    }
                }, { states.onNext(PaymentMethodsState.Error) })
        )
    }

    private fun remove(id: String) {
        // The name is read before removal so that the Removed event can show it. An id with no row
        // falls back to the id itself.
        val name = items.firstOrNull { it.id == id }?.name ?: id
        states.onNext(PaymentMethodsState.Removing)
        disposables.add(
            removePaymentMethodAction.lookupReceipt(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    when (result) {
                        is Result.Success -> {
                            // The rows are trimmed here without waiting for the stream, and a
                            // later Loaded emission replaces them.
                            items = items.filterNot { it.id == id }
                            states.onNext(PaymentMethodsState.Loaded.Ready(items))
                            events(PaymentMethodsEvent.Removed(name))
                        }
                        is Result.Failure -> states.onNext(PaymentMethodsState.Error)
                    }
                }, { states.onNext(PaymentMethodsState.Error) })
        )
    }

    // Ends the action subscription and any running load, add or removal, so late results change
    // nothing.
    override fun dispose() = disposables.dispose()

    override fun isDisposed() = disposables.isDisposed
}
