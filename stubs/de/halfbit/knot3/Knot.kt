// Stand-in for Knot 3 (de.halfbit:knot3, not served on Maven Central; only knot 1.6.1 for
// RxJava 2 is): the knot and composite knot the app's view models and delegates build, on
// RxJava 3. Written from the app's callers.
package de.halfbit.knot3

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/** A state machine: changes go in through [change], each is reduced into a new [state]. */
interface Knot<State : Any, Change : Any> : Disposable {
    val state: Observable<State>
    val change: Consumer<Change>
}

/** New state plus the actions a reducer asks for; `state + action` adds one more. */
open class Effect<State : Any, Action : Any> internal constructor(
    val state: State,
    val actions: List<Action>,
) {
    operator fun plus(action: Action?): Effect<State, Action> =
        if (action == null) this else Effect(state, actions + action)

    class WithAction<State : Any, Action : Any>(state: State, action: Action? = null) :
        Effect<State, Action>(state, listOfNotNull(action))
}

/** Runs [perform] only for actions of [type]. */
class TypedActionTransformer<Action : Any, A : Action, Change : Any>(
    private val type: Class<A>,
    private val perform: (Observable<A>) -> Observable<out Change>,
) : (Observable<Action>) -> Observable<out Change> {
    override fun invoke(actions: Observable<Action>): Observable<out Change> = perform(actions.ofType(type))
}

/** Calls [watch] only for values of [type]. */
class TypedWatcher<Value : Any, V : Value>(
    private val type: Class<V>,
    private val watch: (V) -> Unit,
) : (Value) -> Unit {
    override fun invoke(value: Value) {
        if (type.isInstance(value)) watch(type.cast(value))
    }
}

class StateBuilder<State : Any> internal constructor() {
    var initial: State? = null
    internal val watchers = mutableListOf<(State) -> Unit>()

    fun watchAll(watcher: (State) -> Unit) {
        watchers += watcher
    }
}

class ActionsBuilder<Change : Any, Action : Any> internal constructor() {
    internal val transformers = mutableListOf<(Observable<Action>) -> Observable<out Change>>()
    internal val watchers = mutableListOf<(Action) -> Unit>()

    inline fun <reified A : Action> perform(noinline transformer: Observable<A>.() -> Observable<out Change>) =
        performAll(TypedActionTransformer(A::class.java, transformer))

    fun performAll(transformer: (Observable<Action>) -> Observable<out Change>) {
        transformers += transformer
    }

    inline fun <reified A : Action> watch(noinline watcher: (A) -> Unit) =
        watchAll(TypedWatcher(A::class.java, watcher))

    fun watchAll(watcher: (Action) -> Unit) {
        watchers += watcher
    }
}

class EventsBuilder<Change : Any> internal constructor() {
    internal val sources = mutableListOf<() -> Observable<out Change>>()

    fun source(source: () -> Observable<out Change>) {
        sources += source
    }
}

/**
 * The running machine behind both knot kinds. Changes are serialized, so one reducer runs at a
 * time; a change sent while reducing (say by an action answered at once) waits its turn.
 */
internal class Engine<State : Any, Change : Any, Action : Any>(
    initial: State,
    private val reducer: (State, Change) -> Effect<State, Action>,
    private val stateWatchers: List<(State) -> Unit>,
    private val changeWatchers: List<(Change) -> Unit>,
    private val actionWatchers: List<(Action) -> Unit>,
) {
    val stateSubject: BehaviorSubject<State> = BehaviorSubject.createDefault(initial)
    val changes: Subject<Change> = PublishSubject.create<Change>().toSerialized()
    private val actions: Subject<Action> = PublishSubject.create<Action>().toSerialized()
    val disposables = CompositeDisposable()

    fun start(
        transformers: List<(Observable<Action>) -> Observable<out Change>>,
        sources: List<() -> Observable<out Change>>,
    ) {
        disposables.add(changes.subscribe { change ->
            changeWatchers.forEach { it(change) }
            val effect = reducer(stateSubject.value!!, change)
            if (effect.state != stateSubject.value) {
                stateWatchers.forEach { it(effect.state) }
                stateSubject.onNext(effect.state)
            }
            effect.actions.forEach { action ->
                actionWatchers.forEach { it(action) }
                actions.onNext(action)
            }
        })
        transformers.forEach { disposables.add(it(actions).subscribe(changes::onNext)) }
        sources.forEach { disposables.add(it().subscribe(changes::onNext)) }
    }
}
