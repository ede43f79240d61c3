package app.knot

import de.halfbit.knot.Effect

/** A reducer's answer (Knot's Effect) in the form the ride state delegates build it. */
object ReducerResult {
    /** The next state with the action to take, if any. */
    @Suppress("FunctionName")
    fun <State : Any, Action : Any> WithAction(state: State, action: Action?): Effect<State, Action> =
        Effect.WithAction(state, action)
}
