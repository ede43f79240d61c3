@file:JvmName("KnotNames")

package knots

import app.logging.LogLevel
import app.logging.Logger
import de.halfbit.knot.KnotBuilder

/**
 * Names the knot in the log: each change it receives and each state it reaches is logged at debug
 * level under [name]. Call it before `state` and `changes`, which then set the initial state and
 * the reducer; the watchers added here stay.
 */
fun <State : Any, Change : Any, Action : Any> KnotBuilder<State, Change, Action>.named(name: String) {
    state {
        watchAll { if (Logger.isLoggable(LogLevel.DEBUG)) Logger.debug(name, "state: $it") }
    }
    changes {
        watchAll { if (Logger.isLoggable(LogLevel.DEBUG)) Logger.debug(name, "change: $it") }
    }
}
