@file:JvmName("ComposeViews")

package composeview

import android.view.View
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import app.compose.ComposeViewUtils

/** A screen state that holds nothing (the screen reads its view model directly). */
@Composable
fun rememberComposeViewState(): State<Unit> = ComposeViewUtils.noOpState(currentComposer, 0)

/**
 * Kotlin form of ComposeViewUtils.createComposeViewWithState: the fragment's view is a scaffold
 * with [topBar] over [content], both given the state [stateFactory] remembers. A composable
 * lambda is, compiled, the Function of composer and change flags that the Java form takes.
 */
@Suppress("UNCHECKED_CAST")
fun <T> createComposeViewWithState(
    fragment: Fragment,
    content: @Composable (State<T>, ScaffoldState) -> Unit,
    stateFactory: @Composable () -> State<T>,
    topBar: (@Composable (State<T>) -> Unit)? = null,
    modifier: Modifier = Modifier,
): View = ComposeViewUtils.createComposeViewWithState(
    fragment,
    modifier,
    stateFactory as Function2<Composer, Int, State<T>>,
    content.unchecked<Function4<State<T>, ScaffoldState, Composer, Int, Unit>>(),
    topBar?.unchecked<Function3<State<T>, Composer, Int, Unit>>(),
    null,
)

/**
 * A cast without Kotlin's arity check: a compiled composable lambda (ComposableLambda) implements
 * every FunctionN, but the arity check only sees the first (Function2) and would reject it.
 */
@Suppress("UNCHECKED_CAST")
private fun <F> Any.unchecked(): F = this as F
