@file:JvmName("SearchTextFieldFacades")

package search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.privorio.SearchState
import app.ride3.DepartureOrArrival
import ride.search.ui.SearchEvent

/** Kotlin form of the Java composable [SearchTextFieldKt.SearchTextField]; [onClear] hides the keyboard. */
@Composable
fun SearchTextField(
    state: SearchState,
    lounge: DepartureOrArrival,
    locationName: String,
    onClick: (SearchEvent) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
) = SearchTextFieldKt.SearchTextField(state, lounge, locationName, onClick, onClear, modifier, currentComposer, 0, 0)

// Java-callable form of the IME action that the search text field asks for (the Kotlin getter's
// JVM name is mangled).
@JvmName("getSearch") fun getSearch(companion: ImeAction.Companion): ImeAction = companion.Search
