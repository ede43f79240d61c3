package knot

import de.halfbit.knot.Effect
import de.halfbit.knot.KnotBuilder
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

/** A knot as its view model holds it: the state stream and the change consumer (de.halfbit.knot). */
typealias Store<State, Change> = de.halfbit.knot.Knot<State, Change>

/**
 * Builds a [Store] with de.halfbit.knot's `knot { }`: the initial state, one reducer answering
 * `next(...)`, and actions performed as coroutine flows ([StoreBuilder.Actions.flowPerform]) or
 * handled one by one ([StoreBuilder.Actions.action]). Actions may be of any type.
 */
fun <State : Any, Change : Any> knot(block: StoreBuilder<State, Change>.() -> Unit): Store<State, Change> {
    val builder = StoreBuilder<State, Change>().apply(block)
    return de.halfbit.knot.knot<State, Change, Any> {
        // First: a later state { } / changes { } block replaces the knot builder's earlier one,
        // while the watchers the extensions add stay.
        builder.extensions.forEach { extension -> extension() }
        val initial = builder.initial ?: error("knot: no initial state")
        state { this.initial = initial() }
        changes {
            val reducer = builder.reducer ?: error("knot: no reducer")
            reduce { change -> reducer(this, change) }
        }
        actions {
            builder.performers.forEach { performer -> perform<Any> { performer(this) } }
            watchAll { action -> builder.handlers.forEach { handler -> handler(action) } }
        }
    }
}

class StoreBuilder<State : Any, Change : Any> internal constructor() {
    internal var initial: (() -> State)? = null
    internal var reducer: (State.(Change) -> Effect<State, Any>)? = null
    @PublishedApi internal val performers = mutableListOf<(Observable<Any>) -> Observable<Change>>()
    @PublishedApi internal val handlers = mutableListOf<(Any) -> Unit>()
    internal val extensions = mutableListOf<KnotBuilder<State, Change, Any>.() -> Unit>()

    /** The initial state. */
    fun state(initial: () -> State) {
        this.initial = initial
    }

    fun changes(block: Changes<State, Change>.() -> Unit) {
        Changes(this).block()
    }

    fun actions(block: Actions<Change>.() -> Unit) {
        Actions(this).block()
    }

    /** Configures the underlying de.halfbit.knot builder (logging). */
    fun configure(extension: KnotBuilder<State, Change, Any>.() -> Unit) {
        extensions += extension
    }

    class Changes<State : Any, Change : Any> internal constructor(private val builder: StoreBuilder<State, Change>) {
        /** The reducer: `this` is the current state. */
        fun reduce(reducer: State.(change: Change) -> Effect<State, Any>) {
            builder.reducer = reducer
        }

        /** Stays in or moves to [state], then performs [action] if there is one. */
        fun next(state: State, action: Any? = null): Effect<State, Any> = Effect.WithAction(state, action)

        /** Moves to [newState] without an action. */
        fun next(newState: State): Effect<State, Any> = Effect.WithAction(newState, null)

        /** Performs [action] after the actions already in this effect. */
        fun Effect<State, Any>.then(action: Any): Effect<State, Any> = this + action

        /** A change the state does not handle: logged and ignored, the state stays. */
        fun unhandled(state: State, change: Change): Effect<State, Any> {
            android.util.Log.w("Store", "unhandled $change in $state")
            return Effect.WithAction(state, null)
        }
    }

    class Actions<Change : Any> @PublishedApi internal constructor(@PublishedApi internal val builder: StoreBuilder<*, Change>) {
        /** Turns the actions of type [A] into changes through a coroutine flow. */
        inline fun <reified A : Any> flowPerform(noinline transform: Flow<A>.() -> Flow<Change>) {
            builder.performers += { actions -> actions.ofType(A::class.java).asFlow().transform().asObservable() }
        }

        /** Runs [handler] for each action of type [A]. */
        inline fun <reified A : Any> action(noinline handler: (A) -> Unit) {
            builder.handlers += { action -> if (action is A) handler(action) }
        }

        /** Sends a one-off effect to the view. */
        fun <T : Any> PublishSubject<T>.send(value: T) = onNext(value)
    }
}
