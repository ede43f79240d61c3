/*
 * Runs the SEPA list screen as a Knot state machine. It starts in Loading, and a one-shot event
 * triggers the Load action. The reducer turns each SepaResult into a new SepaScreenState plus at
 * most one follow-up action. Performers call SepaPaymentActions to load and delete, and
 * PaymentMethodProcessor, through a coroutine Flow bridged to RxJava, to open the SEPA screen;
 * each maps its outcome back into a SepaResult for the reducer. Deleting removes the entry at once
 * and keeps the old list so a failure can restore it, and the Navigating operation blocks a second
 * screen request until its result arrives.
 */
@file:JvmName("RegistrationEffect")

package app.sepa

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.payment2.PaymentMethodProcessor
import app.payment2.PaymentMethodProcessor.PaymentMethodType
import app.resources3.ResourceIds
import app.rx.attachReducerLogging
import app.sepa.SepaAction.DeleteSepa
import app.sepa.SepaAction.GetSepaScreen
import app.sepa.SepaAction.Load
import app.sepa.SepaAction.NavigateToSepaScreen
import app.sepa.SepaAction.ShowError
import app.sepa.SepaOperation.Deleting
import app.sepa.SepaOperation.Idle
import app.sepa.SepaOperation.Navigating
import app.sepa.SepaResult.DeleteResult
import app.sepa.SepaResult.LoadResult
import app.sepa.SepaResult.OpenElriRoScreenResult
import app.sepa.SepaScreenState.Failed
import app.sepa.SepaScreenState.Loading
import app.sepa.SepaScreenState.Ready
import app.util.result.Result
import connectivity.ConnectivityState
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable
import de.halfbit.knot3.ActionsBuilder
import de.halfbit.knot3.EventsBuilder
import de.halfbit.knot3.Effect
import de.halfbit.knot3.StateBuilder
import de.halfbit.knot3.Knot
import de.halfbit.knot3.KnotBuilder.ChangesBuilder
import de.halfbit.knot3.knot
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import text2.TextRef
import kotlinx.coroutines.Dispatchers

/**
 * Passes all three arguments unchanged to buildKnot; the returned knot pushes navigation and error
 * requests into requestQueue.
 */
fun createKnot(
    actions: SepaPaymentActions,
    processor: PaymentMethodProcessor,
    requestQueue: Consumer<SepaAction2>
): Knot<SepaScreenState, SepaResult> {
    return buildKnot(actions, processor, requestQueue)
}

private fun buildKnot(
    actions: SepaPaymentActions,
    processor: PaymentMethodProcessor,
    sepaActionQueue: Consumer<SepaAction2>
): Knot<SepaScreenState, SepaResult> = knot {
    attachReducerLogging("SepaList")
    state(InitialStateSetter::configure)
    events(EventsConfigurator::configureEvents)
    changes(ChangesConfigurator::configureChanges)
    // One registrar is built per knot, so every performer and watcher of this knot shares the same
    // actions, processor and queue.
    actions(ActionsRegistrar(actions, processor, sepaActionQueue)::registerActions)
}

private object InitialStateSetter {
    fun configure(scope: StateBuilder<SepaScreenState>) {
        scope.initial = SepaScreenState.Loading
    }
}

private object EventsConfigurator {
    fun configureEvents(registry: EventsBuilder<SepaResult>) {
        // Observable.just emits LoadResult once and then completes; that single change is what
        // starts the first load.
        registry.source(LoadingEventSource)
    }
}

private object LoadingEventSource : () -> Observable<SepaResult> {
    override fun invoke(): Observable<SepaResult> = Observable.just(LoadResult)
}

private object ChangesConfigurator {
    fun configureChanges(scope: ChangesBuilder<SepaScreenState, SepaResult, SepaAction>) {
        scope.reduce(ChangeReducer(scope))
    }
}

/**
 * Reduces changes into state and action
 */
private class ChangeReducer(
    private val scope: ChangesBuilder<SepaScreenState, SepaResult, SepaAction>
) : (SepaScreenState, SepaResult) -> Effect<SepaScreenState, SepaAction> {

    /**
     * Branches written as a bare value compare with equals against that object, while the is
     * branches match subtypes that carry data.
     */
    override fun invoke(
        currentState: SepaScreenState,
        change: SepaResult
    ): Effect<SepaScreenState, SepaAction> = with(scope) {
        // A LoadSuccess on a Ready state copies in the loaded userId, supportEmail and sepas and
        // keeps the current operation. Any other state gets a fresh Ready built from the same
        // three values.
        when (change) {
            // The state stays Loading while the Load action fetches the list.
            LoadResult -> Effect.WithAction(Loading, Load)

            // Failed carries no data, so any list shown before is dropped.
            LoadResult.LoadFailure -> Failed.only

            is LoadResult.LoadSuccess -> when (currentState) {
                is Ready -> (
                    currentState.copy(
                        userId = change.value.userId,
                        supportEmail = change.value.supportEmail,
                        sepas = change.value.sepas
                    )
                ).only
                else -> (
                    Ready(
                        userId = change.value.userId,
                        supportEmail = change.value.supportEmail,
                        sepas = change.value.sepas
                    )
                ).only
            }

            is DeleteResult -> when (currentState) {
                // the previous list is kept so a failed delete can restore it
                is Ready -> Effect.WithAction(
                    currentState.copy(
                        sepas = currentState.sepas.filter { it.id != change.sepa.id },
                        operation = Deleting(currentState.sepas)
                    ), DeleteSepa(change.sepa)

                )
                else -> currentState.unexpected(change)
            }

            // Only the operation returns to Idle, which discards the list kept in Deleting.
            DeleteResult.DeleteSuccess -> when (currentState) {
                is Ready -> currentState.copy(operation = Idle).only
                else -> currentState.unexpected(change)
            }

            is DeleteResult.DeleteFailure -> when (currentState) {
                is Ready -> when (currentState.operation) {
                    is Deleting -> Effect.WithAction(
                        currentState.copy(
                            sepas = currentState.operation.oldSepas,
                            operation = Idle
                        ), change.error?.let {
                            // With a null error the action argument is null. Example: entries A,
                            // B, C and a delete of B leave the list as A, C with Deleting([A, B,
                            // C]); a failure then puts A, B, C back and sets Idle.
                            ShowError(message = it)
                        }

                    )
                    else -> currentState.unexpected(change)
                }
                else -> currentState.unexpected(change)
            }

            // The operation is reset to Idle and the error action is added, so a later open request
            // is accepted again.
            OpenElriRoScreenResult.OpenElriRoScreenError -> when {
                // The error is accepted only while Navigating. Its message is a fixed resource
                // text and does not come from the processor failure.
                currentState is Ready && currentState.operation is Navigating ->
                    Effect.WithAction(currentState.copy(operation = Idle), ShowError(TextRef(ResourceIds.elriRoScreenError)))
                else -> currentState.unexpected(change)
            }

            is OpenElriRoScreenResult.OpenElriRoScreenOpened -> when {


                // The destination from the processor result travels on in NavigateToSepaScreen,
                // which the watcher forwards to the queue.
                currentState is Ready && currentState.operation is Navigating ->
                    Effect.WithAction(
                    currentState.copy(operation = Idle), NavigateToSepaScreen(
                        change.destination
                    )
                )

                else -> currentState.unexpected(change)
            }

            // Matches the OpenElriRoScreenResult object itself, which is the request to open the
            // screen.
            OpenElriRoScreenResult -> when {
                // A request that arrives while Navigating returns the state unchanged with no
                // action, so only one GetSepaScreen is outstanding at a time.
                currentState is Ready && currentState.operation !is Navigating -> Effect.WithAction(
                    currentState.copy(
                        operation = Navigating
                    ), GetSepaScreen
                )
                else -> currentState.only
            }
        }
    }
}

/**
 * Registers actions with their results
 */
class ActionsRegistrar(
    private val sePaActions: SepaPaymentActions,
    private val processor: PaymentMethodProcessor,
    private val sepaActionQueue: Consumer<SepaAction2>,
) {
    /**
     * Load and DeleteSepa are handled with Rx operators, and GetSepaScreen with a Flow adapted to
     * Rx. The two watchers produce no changes; they only push actions into the queue.
     */
    fun registerActions(scope: ActionsBuilder<SepaResult, SepaAction>) {
        with(scope) {

            perform<Load> {
                LoadSepasPerformer(sePaActions).applyResult(this)
            }

            perform<DeleteSepa> {
                DeleteSepaPerformer(sePaActions).applyAsSingle(this)
            }

            perform<GetSepaScreen> {
                getSepaScreen(
                    FlowPerformer(
                        processor
                    )
                ).invoke(this)
            }

            // Each NavigateToSepaScreen becomes SepaAction.NavigateTo with the same destination.
            watch<NavigateToSepaScreen>(DeleteRequestForwarder(sepaActionQueue))

            // Each ShowError becomes SepaAction.ShowError with the same message.
            watch<ShowError>(RetryRequestForwarder(sepaActionQueue))
        }
    }
}

/**
 * Loads sepas
 */
private class LoadSepasPerformer(
    private val sePaActions: SepaPaymentActions
) {
    /**
     * flatMap subscribes to getState for each Load and merges all its emissions, so overlapping
     * loads are not cancelled and every emission reaches the reducer.
     */
    fun applyResult(actions: Observable<Load>): Observable<SepaResult> {
        return actions.flatMap { LoadSepasMapper(sePaActions).applyMapped(it) }
    }
}

private class LoadSepasMapper(
    private val sePaActions: SepaPaymentActions
) {
    fun applyMapped(actions: Load): ObservableSource<out SepaResult> {
        return sePaActions.getState().map(ResultToChangeMapper)
    }
}

/**
 * Success wraps the whole SepaListResult in LoadSuccess, from which the reducer reads userId,
 * supportEmail and sepas. Error becomes LoadFailure.
 */
private object ResultToChangeMapper : (SepaListResult) -> SepaResult {
    override fun invoke(result: SepaListResult): SepaResult {
        return when (result) {
            is SepaListResult.Success -> LoadResult.LoadSuccess(result)
            SepaListResult.Error -> LoadResult.LoadFailure
        }
    }
}

/**
 * Deletes a sepa and maps the outcome to a delete change
 */
private class DeleteSepaPerformer(
    private val sePaActions: SepaPaymentActions
) {
    /**
     * flatMapSingle runs one request per DeleteSepa and merges the results as each finishes, so
     * two quick deletes can complete out of order.
     */
    fun applyAsSingle(actions: Observable<DeleteSepa>): Observable<SepaResult> {
        return actions.flatMapSingle { DeleteSepaMapper(sePaActions).applyChange(it) }
    }
}

private class DeleteSepaMapper(private val sePaActions: SepaPaymentActions) {
    fun applyChange(actions: DeleteSepa): Single<SepaResult> {
        // The request is keyed by the entry id, and the whole action is kept so that a failure can
        // carry the entry.
        return sePaActions.fetchMandate(actions.sepa.id).map(DeleteResultToChange(actions))
    }

}

private class DeleteResultToChange(
    private val deleteAction: DeleteSepa
) : (Result<Unit, ConnectivityState>) -> SepaResult {
    /**
     * A failure carries error.value as its message together with the action's entry. Success
     * carries nothing.
     */
    override fun invoke(result: Result<Unit, ConnectivityState>): SepaResult {

        return when (result) {
            is Result.Failure -> DeleteResult.DeleteFailure(result.error.value, deleteAction.sepa)
            is Result.Success -> DeleteResult.DeleteSuccess
        }
    }

}

/**
 * Gives the processor the Flow-to-Flow shape that getSepaScreen expects.
 */
private class FlowPerformer(
    private val processor: PaymentMethodProcessor
) : (Flow<SepaAction.GetSepaScreen>) -> Flow<SepaResult> {
    override fun invoke(flowPerform: Flow<SepaAction.GetSepaScreen>): Flow<SepaResult> {
        return SepaScreenFlow(flowPerform, processor)
    }
}

private class SepaScreenFlow(
    private val flowPerform: Flow<GetSepaScreen>,
    private val processor: PaymentMethodProcessor
) : Flow<SepaResult> {
    /**
     * Collecting this flow collects the upstream actions. FlowEmitter suspends on the processor
     * for each one before emitting, so requests are handled one after another in arrival order.
     */
    override suspend fun collect(collector: FlowCollector<SepaResult>) {
        flowPerform.collect(
            FlowEmitter(
                collector,
                processor
            )
        )
    }
}

/**
 * Asks the processor for the SEPA screen on every request and emits the outcome
 */
class FlowEmitter<T>(
    private val flowCollector: FlowCollector<SepaResult>,
    private val processor: PaymentMethodProcessor
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for any other type; the value carries nothing further
        // and is not used afterwards.
        value as GetSepaScreen
        // Suspends until the processor answers for the Sepa payment method type.
        val result = processor.process(PaymentMethodType.Sepa)
        // Every failure maps to the same error result whatever its content, while a success passes
        // result.data on as the destination.
        val mapper: SepaResult = when (result) {
            is Result.Failure -> {
                OpenElriRoScreenResult.OpenElriRoScreenError
            }
            is Result.Success -> {
                OpenElriRoScreenResult.OpenElriRoScreenOpened(result.data)
            }
        }
        flowCollector.emit(mapper)
    }
}

/**
 * Wraps the Flow performer so that Knot's Rx-based perform can use it.
 */
private fun getSepaScreen(
    Performer: (Flow<SepaAction.GetSepaScreen>) -> Flow<SepaResult>
): (Observable<SepaAction.GetSepaScreen>) -> Observable<SepaResult> {
    return FlowPerformAdapter(
        Performer
    )
}

private class FlowPerformAdapter(
    private val Performer: (Flow<SepaAction.GetSepaScreen>) -> Flow<SepaResult>
) : (Observable<SepaAction.GetSepaScreen>) -> Observable<SepaResult> {

    /**
     * The action Observable becomes a Flow, runs through the performer and is converted back to an
     * Observable. Dispatchers.Unconfined starts the coroutine in the subscribing thread and
     * continues in whichever thread resumes it, so no thread switch is added.
     */
    override fun invoke(upstream: Observable<SepaAction.GetSepaScreen>): Observable<SepaResult> =
        upstream
            .asFlow()
            .run { Performer(this) }
            .asObservable(Dispatchers.Unconfined)
}

private class DeleteRequestForwarder(
    private val sepaActionQueue: Consumer<SepaAction2>
) : (NavigateToSepaScreen) -> Unit {
    override fun invoke(it: NavigateToSepaScreen) {
        sepaActionQueue.accept(SepaAction.NavigateTo(it.destination))
    }

}

private class RetryRequestForwarder(
    private val sepaActionQueue: Consumer<SepaAction2>
) : (ShowError) -> Unit {
    override fun invoke(it: ShowError) {
        sepaActionQueue.accept(SepaAction.ShowError(it.message))
    }
}
