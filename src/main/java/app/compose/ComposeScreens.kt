package app.compose

import android.view.View
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

/**
 * Kotlin form of [ComposeViewUtils.createComposeViewWithState] under the parameter names the
 * search screen passes: [scaffold] is the scaffold's content, [topBar] its top bar.
 */
object ComposeScreens {
    fun <T> createComposeView(
        fragment: Fragment,
        state: @Composable () -> State<T>,
        scaffold: @Composable (State<T>, ScaffoldState) -> Unit,
        topBar: (@Composable (State<T>) -> Unit)? = null,
        bottomBar: (@Composable (State<T>) -> Unit)? = null,
        modifier: Modifier = Modifier,
    ): View = fragment.createComposeViewWithState(modifier, state, scaffold, topBar, bottomBar)
}
