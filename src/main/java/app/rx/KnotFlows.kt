package app.rx

import de.halfbit.knot.ActionsBuilder
import de.halfbit.knot.EventsBuilder
import de.halfbit.knot.KnotBuilder
import io.reactivex.subjects.UnicastSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

// Coroutine forms of the knot 1 builders' sources and performers.

/** Emits the change that suspendSource computes, once per subscription. */
fun <Change : Any> EventsBuilder<Change>.suspendSource(suspendSource: suspend () -> Change) =
    bindSuspendSource(suspendSource)

/** Performs actions of type A as a flow: each change the transformed flow emits goes to the reducer. */
@Suppress("UNCHECKED_CAST")
inline fun <reified A : Any> ActionsBuilder<*, *>.flowPerform(noinline transform: Flow<A>.() -> Flow<Any>) {
    (this as ActionsBuilder<Any, Any>).perform<A> {
        // Taken at once: the flow starts on an IO thread later, and an action sent before then would be lost.
        subscribeWith(UnicastSubject.create<A>()).asFlow().transform().asObservable(Dispatchers.IO)
    }
}

/** Logs the store's states, changes and actions under the tag. */
fun <State : Any, Change : Any, Action : Any> KnotBuilder<State, Change, Action>.attachStoreLogging(tag: String) =
    StoreLoggingKt.attachReducerLogging(this, tag)
