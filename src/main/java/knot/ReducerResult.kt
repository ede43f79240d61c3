package knot

import de.halfbit.knot.Effect as KnotEffect

/** A reducer's answer (Knot's Effect) under the names the privacy delegates build it with. */
@Suppress("FunctionName")
object ReducerResult {
    /** The next state with the action to take, if any. */
    fun <State : Any, Action : Any> WithAction(state: State, action: Action?): KnotEffect<State, Action> =
        KnotEffect.WithAction(state, action)

    fun <State : Any, Action : Any> Effect(state: State, action: Action?): KnotEffect<State, Action> =
        KnotEffect.WithAction(state, action)

    fun <State : Any, Action : Any> Transition(state: State, action: Action?): KnotEffect<State, Action> =
        KnotEffect.WithAction(state, action)
}
