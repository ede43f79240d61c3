// Stand-in for Knot 3 (de.halfbit:knot3, not served on Maven Central): the `knot { }` builder.
package de.halfbit.knot3

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Builds a single-reducer state machine: knot() runs the builder block, then build() requires an
 * initial state and a reducer and starts the engine at once. A later reduce() call replaces an
 * earlier one, so only the last reducer runs.
 */
fun <State : Any, Change : Any, Action : Any> knot(
    block: KnotBuilder<State, Change, Action>.() -> Unit,
): Knot<State, Change> = KnotBuilder<State, Change, Action>().also(block).build()

class KnotBuilder<State : Any, Change : Any, Action : Any> internal constructor() {
    private val stateBuilder = StateBuilder<State>()
    private val changesBuilder = ChangesBuilder<State, Change, Action>()
    private val actionsBuilder = ActionsBuilder<Change, Action>()
    private val eventsBuilder = EventsBuilder<Change>()

    fun state(block: StateBuilder<State>.() -> Unit) = stateBuilder.block()
    fun changes(block: ChangesBuilder<State, Change, Action>.() -> Unit) = changesBuilder.block()
    fun actions(block: ActionsBuilder<Change, Action>.() -> Unit) = actionsBuilder.block()
    fun events(block: EventsBuilder<Change>.() -> Unit) = eventsBuilder.block()

    internal fun build(): Knot<State, Change> {
        val initial = checkNotNull(stateBuilder.initial) { "knot: state { initial = ... } is missing" }
        val reducer = checkNotNull(changesBuilder.reducer) { "knot: changes { reduce { ... } } is missing" }
        val engine = Engine(initial, reducer, stateBuilder.watchers, changesBuilder.watchers, actionsBuilder.watchers)
        engine.start(actionsBuilder.transformers, eventsBuilder.sources)
        return object : Knot<State, Change> {
            override val state: Observable<State> = engine.stateSubject
            override val change: Consumer<Change> = Consumer { engine.changes.onNext(it) }
            override fun dispose() = engine.disposables.dispose()
            override fun isDisposed() = engine.disposables.isDisposed
        }
    }

    class ChangesBuilder<State : Any, Change : Any, Action : Any> internal constructor() {
        internal var reducer: ((State, Change) -> Effect<State, Action>)? = null
        internal val watchers = mutableListOf<(Change) -> Unit>()

        fun reduce(reducer: State.(change: Change) -> Effect<State, Action>) {
            this.reducer = reducer
        }

        fun watchAll(watcher: (Change) -> Unit) {
            watchers += watcher
        }

        val State.only: Effect<State, Action> get() = Effect.WithAction(this)
        operator fun State.plus(action: Action?): Effect<State, Action> = Effect.WithAction(this, action)
        infix fun State.and(action: Action?): Effect<State, Action> = Effect.WithAction(this, action)
        fun State.unexpected(change: Change): Nothing = error("Unexpected $change in $this")
    }
}
