/*
 * Builds the Knot state machine behind the credit card list: card loading, card deletion and the
 * add-card flow. A stream of payment methods feeds load changes into the single reducer. The
 * reducer turns each change into a new CardListState, often with one CreditCardListAction
 * attached. Removal and add-card actions are performed off the reducer and their results come back
 * as changes. Navigation and message actions are forwarded as one-off events to a Subject that the
 * caller passes in and shares with the knot.
 */
package app.paymentmethods

import connectivity.ConnectivityState
import app.logging.LogLevel
import app.logging.Logger
import app.payment2.PaymentMethodMapper
import app.payment2.PaymentMethodProcessor
import app.resources3.ResourceIds
import app.rx.attachReducerLogging
import app.util.result.Result
import app.widget.LoadState
import app.widget.Loaded
import app.widget.Loading
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import de.halfbit.knot.ActionsBuilder
import de.halfbit.knot.Effect
import de.halfbit.knot.EventsBuilder
import de.halfbit.knot.KnotBuilder
import de.halfbit.knot.knot
import de.halfbit.knot.StateBuilder
import io.reactivex.Observable
import io.reactivex.SingleSource
import payment2.PaymentMethod
import io.reactivex.subjects.Subject
import text2.TextRef
import kotlinx.coroutines.Dispatchers

/**
 * Public entry point. The caller keeps a reference to events and subscribes to it; this file only
 * ever calls onNext on it.
 */
fun createKnot(
    actions: PaymentMethodsActions,
    processor: PaymentMethodProcessor,
    mapper: PaymentMethodMapper,
    events: Subject<CreditCardListEvent>
) = buildKnot(actions, processor, mapper, events)

/**
 * The type parameters are, in order, state CardListState, change CardListAction and action
 * CreditCardListAction, so every reducer branch below maps a CardListAction to a CardListState
 * plus an optional CreditCardListAction.
 */
private fun buildKnot(
    actions: PaymentMethodsActions,
    processor: PaymentMethodProcessor,
    mapper: PaymentMethodMapper,
    events: Subject<CreditCardListEvent>
) = knot<CardListState, CardListAction, CreditCardListAction> { val knot = this
    knot.attachReducerLogging(tag = Tag)
    // The knot starts in a LoadingState built with no arguments, before the payment method stream
    // has produced anything.
    knot.state(ResetState)
    knot.events(LoadCardsEvents(actions))
    knot.changes(ChangesHandler(mapper))
    knot.actions(ActionsHandler(actions, processor, events))
}

private const val Tag = "CreditCardList"

private object ResetState : (StateBuilder<CardListState>) -> Unit {

    override fun invoke(state: StateBuilder<CardListState>) {
        state.initial = CardListState.LoadingState()
    }
}

private class LoadCardsEvents(
    private val actions: PaymentMethodsActions
) : (EventsBuilder<CardListAction>) -> Unit {

    override fun invoke(events: EventsBuilder<CardListAction>) {
        // The source is subscribed when the knot starts, and its items enter the reducer as
        // changes.
        events.source(LoadCardsSource(actions, events))
    }

    private class LoadCardsSource(
        private val actions: PaymentMethodsActions,
        private val events: EventsBuilder<CardListAction>
    ) : () -> Observable<CardListAction> {

        /**
         * Each LoadState becomes a change, for example Loading to LoadAction and Loaded([A, B]) to
         * LoadSuccess([A, B]). onErrorReturn turns an upstream error into one LoadFailure, after
         * which this observable completes, so later card updates from this source no longer reach
         * the knot.
         */
        override fun invoke(): Observable<CardListAction> =
            actions.streamPaymentMethods()
                .map(MapLoadResult)
                .onErrorReturn(LoadErrorHandler(events))

        private object MapLoadResult : (LoadState<List<PaymentMethod.Card>>) -> CardListAction {

            override fun invoke(it: LoadState<List<PaymentMethod.Card>>): CardListAction = when (it) {
                is Loading -> CardListAction.LoadAction
                is Loaded -> CardListAction.LoadAction.LoadSuccess(it.value)
            }
        }

        private class LoadErrorHandler(
            private val events: EventsBuilder<CardListAction>
        ) : (Throwable) -> CardListAction {

            override fun invoke(it: Throwable): CardListAction {
                // Logging depends on the ERROR level being enabled, but LoadFailure is returned
                // either way.
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.logError(
                        events,
                        "Exception while loading credit cards.",
                        it
                    )
                }
                return CardListAction.LoadAction.LoadFailure
            }
        }
    }
}

private class ChangesHandler(
    private val mapper: PaymentMethodMapper
) : (KnotBuilder.ChangesBuilder<CardListState, CardListAction, CreditCardListAction>) -> Unit {

    override fun invoke(changes: KnotBuilder.ChangesBuilder<CardListState, CardListAction, CreditCardListAction>) {
        // Every change, whether from the load source or from performed actions, goes through this
        // one reducer.
        changes.reduce(ReduceChange(changes, mapper))
    }

    private class ReduceChange(
        private val changes: KnotBuilder.ChangesBuilder<CardListState, CardListAction, CreditCardListAction>,
        private val mapper: PaymentMethodMapper
    ) : (CardListState, CardListAction) -> Effect<CardListState, CreditCardListAction> {

        override fun invoke(
            state: CardListState,
            change: CardListAction
        ): Effect<CardListState, CreditCardListAction> = when (change) {
            // A reload keeps the cards the current state already holds instead of starting from an
            // empty LoadingState.
            CardListAction.LoadAction -> changes.run { CardListState.LoadingState(state.cards).only }
            is CardListAction.LoadAction.LoadSuccess -> changes.run { CardListState.ReadyState(change.cards).only }
            // On a failed load the old cards stay, the state returns to ready and a message action
            // is emitted for the event subject.
            CardListAction.LoadAction.LoadFailure ->
                changes.run {
                    CardListState.ReadyState(state.cards) +
                    CreditCardListAction.ShowMessage(TextRef.fromResource(ResourceIds.creditCardsLoadingFailed))
                }
            is CardListAction.DeleteAction -> when (state) {
                // A deletion is already running, so the request is ignored.
                is CardListState.DeletingState -> changes.run { state.only }
                else -> changes.run {
                    // For cards [A, B, C] and a delete of B, the new state keeps [A, B, C] and [A,
                    // C] (cards whose id differs from B's), and RemoveCard(B.id) is emitted for
                    // the performer.
                    CardListState.DeletingState(state.cards, state.cards.filterNot { it.id == change.card.id }) +
                    CreditCardListAction.RemoveCard(change.card.id)
                }
            }
            // Success shows no message and keeps the cards of the current state.
            CardListAction.DeleteAction.DeleteSuccess -> changes.run { CardListState.ReadyState(state.cards).only }
            is CardListAction.DeleteAction.DeleteFailure -> {
                if (state !is CardListState.DeletingState) {
                    // unexpected must never return: Kotlin accepts state.oldCards below only if the
                    // call's result type is Nothing, which smart-casts state to DeletingState. A
                    // delete result that arrives in any other state ends here.
                    changes.run { state.unexpected(change) }
                }

                // When change.message is null, as it is for DeleteFailure(null) from an error in
                // the removal Single, the fallback text is built from the deleted card mapped
                // through mapper. The list returns to oldCards, the cards held before the delete.
                changes.run {
                    CardListState.ReadyState(state.oldCards) +
                    CreditCardListAction.ShowMessage(
                        change.message
                            ?: TextRef.fromResource(
                                ResourceIds.creditCardDeletionFailed,
                                mapper.map(state.changedCard)
                            )
                    )
                }
            }
            // Handled like DeleteFailure, with the same guard against arriving outside
            // DeletingState, but always with the no-connection message.
            CardListAction.DeleteAction.DeleteConnectivityError -> {
                if (state !is CardListState.DeletingState) {
                    changes.run { state.unexpected(change) }
                }

                changes.run {
                    CardListState.ReadyState(state.oldCards) +
                    CreditCardListAction.ShowMessage(TextRef.fromResource(ResourceIds.noConnectionError))
                }
            }
            // An interrupt restores the pre-delete cards without showing any message.
            CardListAction.DeleteAction.DeleteInterrupt -> {
                if (state !is CardListState.DeletingState) {
                    changes.run { state.unexpected(change) }
                }

                changes.run { CardListState.ReadyState(state.oldCards).only }
            }
            // The state stays in LoadingState with the current cards until the add-card performer
            // feeds back a NavigateToAddCardAction or its failure.
            CardListAction.AddCardAction -> changes.run {
                CardListState.LoadingState(state.cards) +
                CreditCardListAction.AddCardTapped
            }
            is CardListAction.NavigateToAddCardAction -> changes.run {
                // Navigation is only a request here; the destination leaves through the
                // NavigateToAddCard watcher.
                CardListState.ReadyState(state.cards) +
                CreditCardListAction.NavigateToAddCard(change.destination)
            }
            is CardListAction.NavigateToAddCardAction.NavigateToAddCardFailure -> changes.run {
                // Both add-card outcomes end in ReadyState with unchanged cards, so the loading
                // state from AddCardAction ends either way.
                CardListState.ReadyState(state.cards) +
                CreditCardListAction.ShowMessage(TextRef.fromResource(ResourceIds.addCreditCardFailed))
            }
        }
    }
}

private class ActionsHandler(
    private val actions: PaymentMethodsActions,
    private val processor: PaymentMethodProcessor,
    private val events: Subject<CreditCardListEvent>
) : (ActionsBuilder<CardListAction, CreditCardListAction>) -> Unit {

    override fun invoke(scope: ActionsBuilder<CardListAction, CreditCardListAction>) {
        // perform handlers return changes that go back into the reducer, while watch handlers only
        // consume their action.
        scope.perform<CreditCardListAction.RemoveCard>(
            PerformLoadAction(actions)
        )
        scope.perform<CreditCardListAction.AddCardTapped>(
            PerformCardFlow(CreateFlowPerform(processor))
        )
        scope.watch<CreditCardListAction.NavigateToAddCard>(
            EmitCardSelected(events)
        )
        scope.watch<CreditCardListAction.ShowMessage>(
            EmitCardAction(events)
        )
    }

    /**
     * flatMapSingle subscribes to each removal as soon as its RemoveCard arrives, without waiting
     * for earlier removals, so results can come back in any order.
     */
    private class PerformLoadAction(private val actions: PaymentMethodsActions) :
        (Observable<CreditCardListAction.RemoveCard>) -> Observable<CardListAction> {

        override fun invoke(it: Observable<CreditCardListAction.RemoveCard>): Observable<CardListAction> =
            it.flatMapSingle(PerformLoadActionFlat(actions))

        private class PerformLoadActionFlat(
            private val actions: PaymentMethodsActions
        ) : (CreditCardListAction.RemoveCard) -> SingleSource<out CardListAction> {

            // The error is caught on each inner Single, so a failed removal becomes
            // DeleteFailure(null) instead of terminating the shared RemoveCard stream and with it
            // every later deletion.
            override fun invoke(action: CreditCardListAction.RemoveCard): SingleSource<out CardListAction> =
                actions
                    .removePaymentMethod(action.cardId)
                    .map(MapCardResult)
                    .onErrorReturnItem(CardListAction.DeleteAction.DeleteFailure(null))

            private object MapCardResult : (Result<Unit, ConnectivityState>) -> CardListAction {

                // Success maps to DeleteSuccess. A failure equal to ConnectivityState.Connectivity
                // maps to DeleteConnectivityError, and any other failure state passes its value as
                // the message of DeleteFailure.
                override fun invoke(result: Result<Unit, ConnectivityState>): CardListAction = when (result) {
                    is Result.Success -> CardListAction.DeleteAction.DeleteSuccess
                    is Result.Failure -> when (val error = result.error) {
                        ConnectivityState.Connectivity -> CardListAction.DeleteAction.DeleteConnectivityError
                        else -> CardListAction.DeleteAction.DeleteFailure(error.value)
                    }
                }
            }
        }
    }

    private class CreateFlowPerform(private val processor: PaymentMethodProcessor) :
        (Flow<CreditCardListAction.AddCardTapped>) -> Flow<CardListAction> {

        override fun invoke(it: Flow<CreditCardListAction.AddCardTapped>): Flow<CardListAction> =
            FlowPerformSource(it, processor)

        private class FlowPerformSource(
            private val source: Flow<CreditCardListAction.AddCardTapped>,
            private val processor: PaymentMethodProcessor
        ) : Flow<CardListAction> {

            // Collecting this flow collects the tap flow, and each tap is handled by a new
            // collector that wraps the downstream one.
            override suspend fun collect(collector: FlowCollector<CardListAction>) =
                source.collect(FlowPerformCollector(collector, processor))

            private class FlowPerformCollector(
                private val collector: FlowCollector<CardListAction>,
                private val processor: PaymentMethodProcessor
            ) : FlowCollector<CreditCardListAction.AddCardTapped> {

                // Because emit suspends until process returns and the result has been emitted
                // downstream, taps are handled one at a time, in order. A second tap waits for the
                // first one's result.
                override suspend fun emit(value: CreditCardListAction.AddCardTapped) {
                    val result = processor.process(PaymentMethodProcessor.PaymentMethodType.CreditCard)

                    val action =
                        when (result) {
                            is Result.Failure -> CardListAction.NavigateToAddCardAction.NavigateToAddCardFailure
                            is Result.Success -> CardListAction.NavigateToAddCardAction(result.data)
                        }

                    collector.emit(action)
                }
            }
        }
    }

    private class EmitCardSelected(
        private val events: Subject<CreditCardListEvent>
    ) : (CreditCardListAction.NavigateToAddCard) -> Unit {

        override fun invoke(it: CreditCardListAction.NavigateToAddCard) {
            // The destination from the successful add-card processing is passed on unchanged as a
            // DestinationEvent.
            events.onNext(CreditCardListEvent.DestinationEvent(it.destination))
        }
    }

    private class EmitCardAction(
        private val events: Subject<CreditCardListEvent>
    ) : (CreditCardListAction.ShowMessage) -> Unit {

        override fun invoke(it: CreditCardListAction.ShowMessage) {
            // Every ShowMessage, whether from load, delete or add-card failures, reaches the
            // caller as a TitleEvent carrying the same TextRef.
            events.onNext(CreditCardListEvent.TitleEvent(it.message))
        }
    }

    // Runs the flow based performer on the Rx action stream.
    private class PerformCardFlow(
        private val flowPerform: (Flow<CreditCardListAction.AddCardTapped>) -> Flow<CardListAction>
    ) : (Observable<CreditCardListAction.AddCardTapped>) -> Observable<CardListAction> {

        /**
         * The Rx taps become a Flow, pass through the flow transformer and become an Observable
         * again. Dispatchers.Unconfined runs the collecting coroutine on the current thread until
         * it first suspends, and afterwards on whichever thread resumes it.
         */
        override fun invoke(it: Observable<CreditCardListAction.AddCardTapped>): Observable<CardListAction> =
            it.asFlow().let(flowPerform).asObservable(Dispatchers.Unconfined)
    }
}
