// Stand-in for Knot 3 (de.halfbit:knot3, not served on Maven Central): the composite knot, whose
// reducers and actions come from primes that delegates register before compose().
package de.halfbit.knot3

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.reflect.KClass

/**
 * Builds a composite state machine from primes that register reducers, action handlers and event
 * sources before compose(). compositeKnot() requires an initial state and creates the knot with
 * the watchers collected so far. Each registerPrime() appends its prime's reducers; a change goes
 * to the reducer for its exact class, else to the first one whose class accepts it. compose() runs
 * once: it adds the primes' action watchers and starts the engine, after which registerPrime()
 * fails.
 */
interface CompositeKnot<State : Any> : Knot<State, Any> {
    fun <Change : Any, Action : Any> registerPrime(block: PrimeBuilder<State, Change, Action>.() -> Unit)
    fun compose()
}

fun <State : Any> compositeKnot(block: CompositeKnotBuilder<State>.() -> Unit): CompositeKnot<State> =
    CompositeKnotBuilder<State>().also(block).build()

class CompositeKnotBuilder<State : Any> internal constructor() {
    private val stateBuilder = StateBuilder<State>()
    private val changesBuilder = ChangesBuilder()
    private val actionsBuilder = ActionsBuilder()

    fun state(block: StateBuilder<State>.() -> Unit) = stateBuilder.block()
    fun changes(block: ChangesBuilder.() -> Unit) = changesBuilder.block()
    fun actions(block: ActionsBuilder.() -> Unit) = actionsBuilder.block()

    class ChangesBuilder internal constructor() {
        internal val watchers = mutableListOf<(Any) -> Unit>()
        fun watchAll(watcher: (Any) -> Unit) {
            watchers += watcher
        }
    }

    class ActionsBuilder internal constructor() {
        internal val watchers = mutableListOf<(Any) -> Unit>()
        fun watchAll(watcher: (Any) -> Unit) {
            watchers += watcher
        }
    }

    internal fun build(): CompositeKnot<State> {
        val initial = checkNotNull(stateBuilder.initial) { "compositeKnot: state { initial = ... } is missing" }
        return DefaultCompositeKnot(initial, stateBuilder.watchers, changesBuilder.watchers, actionsBuilder.watchers)
    }
}

class PrimeBuilder<State : Any, Change : Any, Action : Any> internal constructor() {
    internal val changesBuilder = ChangesBuilder<State, Change, Action>()
    internal val actionsBuilder = ActionsBuilder<Change, Action>()
    internal val eventsBuilder = EventsBuilder<Change>()

    fun changes(block: ChangesBuilder<State, Change, Action>.() -> Unit) = changesBuilder.block()
    fun actions(block: ActionsBuilder<Change, Action>.() -> Unit) = actionsBuilder.block()
    fun events(block: EventsBuilder<Change>.() -> Unit) = eventsBuilder.block()

    class ChangesBuilder<State : Any, Change : Any, Action : Any> internal constructor() {
        internal val reducers = mutableListOf<Pair<Class<*>, (State, Any) -> Effect<State, Action>>>()

        inline fun <reified C : Change> reduce(noinline reducer: State.(change: C) -> Effect<State, Action>) =
            reduce(C::class, reducer)

        @Suppress("UNCHECKED_CAST")
        fun <C : Change> reduce(type: KClass<C>, reducer: State.(change: C) -> Effect<State, Action>) {
            reducers += type.java to (reducer as (State, Any) -> Effect<State, Action>)
        }

        val State.only: Effect<State, Action> get() = Effect.WithAction(this)
        operator fun State.plus(action: Action?): Effect<State, Action> = Effect.WithAction(this, action)
        fun State.unexpected(change: Change): Nothing = error("Unexpected $change in $this")
    }
}

private class DefaultCompositeKnot<State : Any>(
    initial: State,
    stateWatchers: List<(State) -> Unit>,
    changeWatchers: List<(Any) -> Unit>,
    actionWatchers: List<(Any) -> Unit>,
) : CompositeKnot<State> {
    private val primes = mutableListOf<PrimeBuilder<State, *, *>>()
    private val reducers = mutableListOf<Pair<Class<*>, (State, Any) -> Effect<State, Any>>>()
    private val allActionWatchers = actionWatchers.toMutableList()
    private var composed = false
    private val engine = Engine<State, Any, Any>(initial, ::reduce, stateWatchers, changeWatchers, allActionWatchers)

    override val state: Observable<State> = engine.stateSubject
    override val change: Consumer<Any> = Consumer { engine.changes.onNext(it) }

    @Suppress("UNCHECKED_CAST")
    override fun <Change : Any, Action : Any> registerPrime(block: PrimeBuilder<State, Change, Action>.() -> Unit) {
        check(!composed) { "registerPrime after compose()" }
        val prime = PrimeBuilder<State, Change, Action>().also(block)
        primes += prime
        prime.changesBuilder.reducers.forEach { reducers += it as Pair<Class<*>, (State, Any) -> Effect<State, Any>> }
    }

    /** The reducer registered for the change's own class, else the first for a supertype. */
    private fun reduce(state: State, change: Any): Effect<State, Any> {
        val reducer = reducers.firstOrNull { it.first == change.javaClass }
            ?: reducers.firstOrNull { it.first.isInstance(change) }
            ?: error("No reducer registered for $change")
        return reducer.second(state, change)
    }

    @Suppress("UNCHECKED_CAST")
    override fun compose() {
        check(!composed) { "compose() called twice" }
        composed = true
        primes.forEach { prime -> prime.actionsBuilder.watchers.forEach { allActionWatchers += it as (Any) -> Unit } }
        engine.start(
            primes.flatMap { it.actionsBuilder.transformers } as List<(Observable<Any>) -> Observable<out Any>>,
            primes.flatMap { it.eventsBuilder.sources },
        )
    }

    override fun dispose() = engine.disposables.dispose()
    override fun isDisposed() = engine.disposables.isDisposed
}
