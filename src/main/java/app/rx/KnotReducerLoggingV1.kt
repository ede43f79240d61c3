@file:JvmName("KnotReducerLoggingV1")

package app.rx

import de.halfbit.knot.KnotBuilder

/**
 * attachReducerLogging for the `knot { }` builder of de.halfbit.knot: logs every state, change and
 * action under tag.
 */
fun <State : Any, Change : Any, Action : Any> KnotBuilder<State, Change, Action>.attachReducerLogging(tag: String) {
    val logState = LogReducerState(tag)
    val logChange = LogReducerChange(tag)
    val logAction = LogReducerAction(tag)
    state { watchAll { logState.log(it) } }
    changes { watchAll { logChange.log(it) } }
    actions { watchAll { logAction.log(it) } }
}
