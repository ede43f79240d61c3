package logging

import android.util.Log
import de.halfbit.knot3.KnotBuilder

/** Logs every change the knot receives under [tag]. */
fun <State : Any, Change : Any, Action : Any> KnotBuilder<State, Change, Action>.loggingOf(tag: String) {
    changes {
        watchAll { change -> Log.d(tag, "change: $change") }
    }
}
