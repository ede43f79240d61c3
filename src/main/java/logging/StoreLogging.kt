@file:JvmName("StoreLogging")

package logging

import app.rx.attachReducerLogging as attachKnotLogging
import knot.StoreBuilder

/** Logs the store's states, changes and actions under [tag] (app.rx.attachReducerLogging). */
fun <State : Any, Change : Any> StoreBuilder<State, Change>.attachReducerLogging(tag: String) =
    configure { attachKnotLogging(tag) }
