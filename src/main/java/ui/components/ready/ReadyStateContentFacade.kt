@file:JvmName("ReadyStateContentFacade")

package ui.components.ready

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.privorio.SearchState
import ride.search.ui.SearchEvent

/** Kotlin form of the Java composable [ReadyStateContentKt.ReadyStateContent]: the search screen before any input. */
@Composable
fun ReadyStateContent(
    ready: SearchState.Ready,
    onEvent: (SearchEvent) -> Unit,
    modifier: Modifier = Modifier,
) = ReadyStateContentKt.ReadyStateContent(ready, onEvent, modifier, currentComposer, 0, 0)
