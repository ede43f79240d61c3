// The coroutine forms of the knot builders' sources and performers (app.rx) under the knot
// package, where the product delegate imports them.
@file:JvmName("ProductKnotForms")

package app.knot

import app.rx.flowPerform as rxFlowPerform
import app.rx.suspendSource as rxSuspendSource
import de.halfbit.knot.ActionsBuilder
import de.halfbit.knot.EventsBuilder
import kotlinx.coroutines.flow.Flow

/** Emits the change that suspendSource computes, once per subscription. */
fun <Change : Any> EventsBuilder<Change>.suspendSource(suspendSource: suspend () -> Change) =
    rxSuspendSource(suspendSource)

/** Performs actions of type A as a flow: each change the transformed flow emits goes to the reducer. */
inline fun <reified A : Any> ActionsBuilder<*, *>.flowPerform(noinline transform: Flow<A>.() -> Flow<Any>) =
    rxFlowPerform<A>(transform)
