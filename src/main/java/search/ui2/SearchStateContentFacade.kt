@file:JvmName("SearchStateContentFacade")

package search.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.privorio.SearchState
import ride.search.ui.SearchEvent

/** Kotlin form of the Java composable [SearchStateContent.SearchStateContent]: the search results. */
@Composable
fun SearchStateContent(
    state: SearchState.Search,
    onEvent: (SearchEvent) -> Unit,
    modifier: Modifier = Modifier,
) = SearchStateContent.SearchStateContent(state, onEvent, modifier, currentComposer, 0, 0)
