/*
 * Drives the payments screen from a knot store whose state moves between Loading, Failed and
 * Ready. A LoadStarted change is sent once when the store starts, and again on resetState or a
 * Retry effect. The reducer answers it with LoadAction, which calls getPaymentMenuItemsAction and
 * feeds a LoadSuccess or LoadFailure back into the reducer. One-off signals pass through a relay
 * that the getters filter by subtype. Items and the loading flag are read from store state.
 */
package app.feature.payments

import app.payment2.FormatMoneyAction
import app.util.result.Result
import binding.PaymentError
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import de.halfbit.knot3.knot
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.ofType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable
import logging.attachReducerLogging
import effect.Effect

class PaymentsViewModel(
   private val getPaymentMenuItemsAction: PaymentItems,
   private val formatMoneyAction: FormatMoneyAction,
) : PaymentViewModel() {

   /**
    * Carries one-shot signals from both the reducer's SendSignalAction and SendSignalEffect
    * clicks; a PublishRelay replays nothing, so a signal sent before anyone subscribes to its
    * getter is lost.
    */
   private val events: Relay<PaymentSignal> = PublishRelay.create()

   /**
    * Type arguments are state, change and action: each reduce branch returns a new PaymentStatus
    * plus at most one PaymentAction.
    */
   private val store = knot<
            PaymentStatus,
            LoadOutcome,
            PaymentAction> {
      attachReducerLogging(this, "Payments")

      state {
         initial = PaymentStatus.Loading
      }

      changes {
         reduce { change ->
            when (change) {
               is LoadOutcome.LoadStarted -> {
                  when (this) {
                     // A LoadStarted while already Loading still emits LoadAction, so a retry
                     // during the first load starts a second call.
                     PaymentStatus.Loading -> {
                        PaymentStatus.Loading + PaymentAction.LoadAction
                     }

                     // From Failed, the state returns to Loading and a load starts as on first
                     // entry.
                     PaymentStatus.Failed -> {
                        PaymentStatus.Loading + PaymentAction.LoadAction
                     }

                     is PaymentStatus.Ready -> {
                        // Only trigger another load if none is already running
                        copy(loading = true) + if (!loading) PaymentAction.LoadAction else null
                     }
                  }
               }

               is LoadOutcome.LoadStarted.LoadFailure -> {
                  // The state becomes Failed either way; a ShowError signal is emitted only when
                  // the failure carries a non-null error.
                  PaymentStatus.Failed + change.error?.let {
                     PaymentAction.SendSignalAction(
                        PaymentSignal.ShowError(
                           error = it
                        )
                     )
                  }
               }

               is LoadOutcome.LoadStarted.LoadSuccess -> {
                  // Replaces the whole state, so earlier items are discarded and the loading flag
                  // takes Ready's default; .only emits no action.
                  PaymentStatus.Ready(
                     items = change.items,
                  ).only
               }
            }
         }
      }

      actions {
         // The block runs for each SendSignalAction and sends no change back into the store.
         watch<PaymentAction.SendSignalAction> {
            events.accept(it.signal)
         }

         perform<PaymentAction.LoadAction> {
            // Each LoadAction is mapped in turn to a single call of getPaymentMenuItemsAction,
            // started at once on the calling thread (Unconfined), so the action stream is subscribed
            // before the first LoadAction is sent.
            asFlow()
               .map {
                  // Every Result.Failure becomes a Connectivity error that keeps the failure's
                  // error value; success data is formatted with formatMoneyAction before it
                  // reaches state.
                  when (val result = getPaymentMenuItemsAction()) {
                     is Result.Failure -> {
                        LoadOutcome.LoadStarted.LoadFailure(
                           PaymentError.Connectivity(
                              result.error.value,
                              createSaveAction()
                           )
                        )
                     }

                     is Result.Success -> {
                        LoadOutcome.LoadStarted.LoadSuccess(
                           buildPaymentItems(result.data, formatMoneyAction)
                        )
                     }
                  }
               }
               .asObservable(Dispatchers.Unconfined)
         }
      }

      events {
         source {
            // Emits one LoadStarted when the store starts, so the first load needs no call from
            // the view.
            Observable.just(LoadOutcome.LoadStarted)
         }
      }
   }

   /**
    * Each event getter keeps one signal subtype from the relay and maps it to Unit, dropping its
    * payload.
    */
   override fun getSubmitEvents() = events.ofType<PaymentSignal.BuyServiceCredits>().map { }
   override fun getCancelEvents(): Observable<Unit> = events.ofType<PaymentSignal.EnterCode>().map { }
   override fun getRetryEvents(): Observable<Unit> = events.ofType<PaymentSignal.GoToCards>().map { }
   override fun getDismissEvents(): Observable<Unit> = events.ofType<PaymentSignal.GoToSelvaTecAccount>().map { }
   override fun getConfirmEvents(): Observable<Unit> = events.ofType<PaymentSignal.GoToPasses>().map { }
   override fun getRefreshEvents(): Observable<Unit> = events.ofType<PaymentSignal.GoToPaypal>().map { }
   override fun getDebitEvents(): Observable<Unit> = events.ofType<PaymentSignal.GoToSepa>().map { }
   override fun getOptionsState(): Observable<PurchaseOptions> = events.ofType<PaymentSignal.ShowPurchaseOptions>().map { it.options }
   override fun getErrorState(): Observable<PaymentError> = events.ofType<PaymentSignal.ShowError>().map { it.error }
   /**
    * Any non-Ready state yields an empty PaymentItems2, so Loading and Failed both show no items.
    */
   override fun getPaymentItemsState(): Observable<PaymentItems2> = store.state.map { (it as? PaymentStatus.Ready)?.items ?: PaymentItems2() }.distinctUntilChanged()
   /**
    * True for Loading or for Ready with its loading flag set; Failed reads as false.
    */
   override fun getLoadingState(): Observable<Boolean> = store.state.map { it == PaymentStatus.Loading || ((it as? PaymentStatus.Ready)?.loading ?: false) }.distinctUntilChanged()

   override fun resetState() {
      // Sends the same change as the Retry effect; from Ready it refreshes while keeping the
      // current items.
      store.change.accept(LoadOutcome.LoadStarted)
   }

   override fun dispatchAction(clickEvent: Effect) {
      // Any Effect that is not a PaymentEffect throws IllegalStateException here.
      check(clickEvent is PaymentEffect) { "Unsupported event type: $clickEvent" }

      // SendSignalEffect goes straight to the relay and leaves store state unchanged.
      when (clickEvent) {
         is PaymentEffect.SendSignalEffect -> events.accept(clickEvent.signal)
         PaymentEffect.Retry -> store.change.accept(LoadOutcome.LoadStarted)
      }
   }

}
