@file:JvmName("VehicleDetailsScreens")

package app.ui

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import app.compose.createComposeViewWithState as composeViewWithState

/**
 * The fragment's compose view (app.compose createComposeViewWithState) under the names the vehicle
 * details screen uses: the screen state from [eventsProducer], the content, and a floating action
 * button [fab] at the bottom end. (In app.compose it would clash with the personal discounts' form
 * of the same JVM signature, so it stands in this package.)
 */
fun <T> Fragment.createComposeViewWithState(
    eventsProducer: @Composable () -> State<T>,
    uiComposable: @Composable (State<T>, ScaffoldState) -> Unit,
    fab: (@Composable (State<T>) -> Unit)? = null,
): View = composeViewWithState(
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
