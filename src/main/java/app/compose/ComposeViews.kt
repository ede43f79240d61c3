@file:JvmName("ComposeViews")

package app.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.material.ScaffoldState
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

/**
 * Kotlin form of [ComposeViewUtils.createComposeView]: a composable lambda is, once compiled, the
 * (Composer, Int) function that the Java form takes.
 */
@Suppress("UNCHECKED_CAST")
fun Fragment.createComposeView(modifier: Modifier = Modifier, content: @Composable () -> Unit): View =
    ComposeViewUtils.createComposeView(this, modifier, content as (Composer, Int) -> Unit)

/**
 * Kotlin form of [ComposeViewUtils.createComposeViewWithState]: a scaffold screen whose content and
 * bars read the [State] that [state] provides.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.createComposeViewWithState(
    modifier: Modifier = Modifier,
    state: @Composable () -> State<T>,
    content: @Composable (State<T>, ScaffoldState) -> Unit,
    topBar: (@Composable (State<T>) -> Unit)? = null,
    bottomBar: (@Composable (State<T>) -> Unit)? = null,
): View = ComposeViewUtils.createComposeViewWithState(
    this,
    modifier,
    state as (Composer, Int) -> State<T>,
    content.unchecked<(State<T>, ScaffoldState, Composer, Int) -> Unit>(),
    topBar?.unchecked<(State<T>, Composer, Int) -> Unit>(),
    bottomBar?.unchecked<(State<T>, Composer, Int) -> Unit>(),
)

/**
 * A cast without Kotlin's arity check: a compiled composable lambda (ComposableLambda) implements
 * every FunctionN, but the arity check only sees its first (Function2) and would reject it.
 */
@Suppress("UNCHECKED_CAST")
private fun <F> Any.unchecked(): F = this as F

/** A state that never changes, for screens that have none of their own. */
@Composable
fun rememberNoOpState(): State<Unit> = ComposeViewUtils.noOpState(currentComposer, 0)

/** Kotlin form of [ScreenContainerKt.ScreenContainer]: the themed screen surface around content. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ScreenContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    ScreenContainerKt.ScreenContainer(modifier, content as (Composer, Int) -> Unit, currentComposer, 0, 0)
