@file:JvmName("KnotReducerLoggingCalls")

package logging

import app.rx.attachReducerLogging as attachReducerLoggingTo
import de.halfbit.knot3.KnotBuilder

/** Logs the knot's states, changes and actions under [tag] (app.rx.attachReducerLogging, as a two-argument call). */
fun <State : Any, Change : Any, Action : Any> attachReducerLogging(builder: KnotBuilder<State, Change, Action>, tag: String) =
    builder.attachReducerLoggingTo(tag)
