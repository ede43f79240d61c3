/*
 * Drives the payments screen from a Knot state machine plus a side channel for one-off signals.
 * Pushing Change.Load (from reload or a Retry click) feeds the knot, whose Action.Load is handled
 * by LoadActionPerformer. The performer calls the injected GetPaymentMenuItemsAction and returns a
 * Success or Failure change. The items and progress-bar streams are read from knot state. Error
 * and navigation streams are filtered by type from the signal subject, which click events feed
 * directly.
 */
package com.dormeria.ui.screens.payment.main

import com.dormeria.domain.payment.actions.FormatMoneyAction
import com.dormeria.lib.knot.enableLogging
import com.dormeria.ui.clickable.ClickEvent
import com.dormeria.utils.binding.Error
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class DefaultPaymentsViewModel @Inject constructor(
    val actions: GetPaymentMenuItemsAction,
    val formatMoneyAction: FormatMoneyAction
) : PaymentsViewModel() {

    /**
     * A PublishSubject delivers only to current subscribers, so a signal sent while nobody
     * observes these streams is lost and not replayed.
     */
    val signal: Subject<Signal> = PublishSubject.create()

    private val knot: Knot<State, Change> = knot<State, Change, Action> {
        enableLogging("Payments")
        state(StateReducer)
        changes(ChangeReducer)
        actions {
            // The performer gets the whole view model and reads its actions and formatMoneyAction
            // properties.
            perform<Action.Load>(LoadActionPerformer(this@DefaultPaymentsViewModel))
        }
        events(EventMapper)
    }

    /**
     * Each access builds a new chain, and distinctUntilChanged drops mapped values equal to the
     * previous one, so state changes that leave the items unchanged do not reach the UI.
     */
    override val items: Observable<PaymentItems>
        get() = knot.state
            .map(ItemsMapper())
            .distinctUntilChanged()

    override val progressBarVisible: Observable<Boolean>
        get() = knot.state
            .map(ProgressBarVisibleMapper())
            .distinctUntilChanged()

    override val error: Observable<Error>
        get() = signal
            .ofType<Signal.ShowError>()
            .map { it.error }

    /**
     * The navigation streams map the signal to Unit and keep only the fact that it happened.
     */
    override val actionGoToCards: Observable<Unit>
        get() = signal
            .ofType<Signal.GoToCards>()
            .map { }

    override val actionGoToSepa: Observable<Unit>
        get() = signal
            .ofType<Signal.GoToSepa>()
            .map { }

    override val actionGoToPasses: Observable<Unit>
        get() = signal
            .ofType<Signal.GoToPasses>()
            .map { }

    override val actionGoToPaypal: Observable<Unit>
        get() = signal
            .ofType<Signal.GoToPaypal>()
            .map { }

    override val actionGoToSelvaTecAccount: Observable<Unit>
        get() = signal
            .ofType<Signal.GoToSelvaTecAccount>()
            .map { }

    override val actionShowPurchaseOptions: Observable<PurchaseOptions>
        get() = signal
            .ofType<Signal.ShowPurchaseOptions>()
            .map { it.options }

    override val actionBuyServiceCredits: Observable<Unit>
        get() = signal
            .ofType<Signal.BuyServiceCredits>()
            .map { }

    override val actionEnterCode: Observable<Unit>
        get() = signal
            .ofType<Signal.EnterCode>()
            .map { }

    /**
     * Only Event subtypes are handled, so any other ClickEvent from the adapter throws; Retry
     * takes the same Change.Load path as reload.
     */
    override fun onItemClicked(clickEvent: ClickEvent) {
        when (clickEvent) {
            is Event -> when (clickEvent) {
                is Event.SendSignal -> signal.onNext(clickEvent.signal)
                Event.Retry -> knot.change.accept(Change.Load)
            }
            else -> throw IllegalStateException("Unsupported event type: $clickEvent")
        }
    }

    override fun reload() {
        knot.change.accept(Change.Load)
    }
}
