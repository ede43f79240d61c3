@file:JvmName("ComposeViewForms")

package app.compose

import android.view.View
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment

/**
 * The fragment's compose view (createComposeViewWithState) under the argument names
 * the personal discounts screen uses: [BodyContent] under [TopAppBar], both given the state
 * [createScaffoldState] remembers.
 */
@Suppress("FunctionParameterNaming")
fun <T> Fragment.createComposeViewWithState(
    createScaffoldState: @Composable () -> State<T>,
    BodyContent: @Composable (State<T>, ScaffoldState) -> Unit,
    TopAppBar: (@Composable (State<T>) -> Unit)? = null,
): View = createComposeViewWithState(
    state = createScaffoldState,
    content = BodyContent,
    topBar = TopAppBar,
)
