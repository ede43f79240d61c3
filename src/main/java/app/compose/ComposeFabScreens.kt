@file:JvmName("ComposeFabScreens")

package app.compose

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

/**
 * [createComposeViewWithState] under the names the vehicle details screen uses: the screen state
 * from [eventsProducer], the content, and a floating action button [fab] at the bottom end.
 */
fun <T> Fragment.createComposeViewWithState(
    eventsProducer: @Composable () -> State<T>,
    uiComposable: @Composable (State<T>, ScaffoldState) -> Unit,
    fab: (@Composable (State<T>) -> Unit)? = null,
): View = createComposeViewWithState(
    state = eventsProducer,
    content = { state, scaffoldState ->
        Box(Modifier.fillMaxSize()) {
            uiComposable(state, scaffoldState)
            if (fab != null) {
                Box(Modifier.align(Alignment.BottomEnd)) { fab(state) }
            }
        }
    },
)
