/*
 * Builds the search screen's Compose UI: a shadowed top bar with a title picked by departure or
 * arrival plus a search field, and a body that switches on the SearchState subtype. All user
 * actions from both parts go out through a single onClick callback as SearchEvent values. The top
 * bar waits until it has been laid out before moving focus into the field and showing the
 * keyboard, and it drops focus whenever the state is Ready. The body also collects notifications
 * and shows each one as a short snackbar.
 */
package ride.search.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import composables.TopAppBar
import event.ValueFetcher
import event.collectConsumable
import resources.R as ImagesR
import kotlinx.coroutines.flow.Flow
import app.ride3.DepartureOrArrival
import ui.components.ready.ReadyStateContent
import ride.search.ui.SearchEvent.OnBackPressed
import search.ui.SearchTextField
import search.ui2.SearchStateContent
import app.privorio.SearchState
import app.privorio.SearchState.Loading
import app.privorio.SearchState.Ready
import app.privorio.SearchState.Search
import resources.R as StringsR
import text2.TextRef

@Composable
internal fun SearchTopBarContent(
    state: SearchState,
    lounge: DepartureOrArrival,
    locationName: String,
    onClick: (SearchEvent) -> Unit
) {
    // remember keeps the same FocusRequester across recompositions, so the effect below calls the
    // same instance that is attached to the search field.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Becomes true once the bar has been laid out, so focus can be requested safely.
    var flag by remember { mutableStateOf(false) }

    // This runs on every composition while the state is Ready, not only on entering it, so focus
    // and the keyboard stay dismissed while results are shown.
    if (state is Ready) {
        focusManager.clearFocus()
        keyboardController?.hide()
    }

    Column(
        modifier = Modifier
            .shadow(5.dp)
            .onGloballyPositioned { flag = true }
    ) {
        val text = stringResource(
            id = when (lounge) {
                DepartureOrArrival.Departure -> StringsR.string.search_title_departures
                DepartureOrArrival.Arrival -> StringsR.string.search_title_arrivals
            }
        )

        TopAppBar(text) { onClick(OnBackPressed.INSTANCE) }

        SearchTextField(
            state = state,
            lounge = lounge,
            locationName = locationName,
            onClick = { onClick(it) },
            onClear = { keyboardController?.hide() },
            modifier = Modifier.focusRequester(focusRequester)
        )
    }

    // The effect is keyed on both state and flag, so it relaunches when either changes. For
    // example, the first layout sets flag to true, and each later state is checked again with
    // shouldRequestFocus.
    LaunchedEffect(state, flag) {
        if (flag && state.shouldRequestFocus()) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
}

@Composable
internal fun SearchContent(
    state: SearchState,
    scaffoldState: ScaffoldState,
    notifications: Flow<ValueFetcher<TextRef>>,
    onClick: (SearchEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // weight comes from ColumnScope. Every branch gets this same modifier, so the state
        // content fills the space between the spacer and the image.
        val contentModifier = Modifier.weight(1f)
        when (state) {
            is Ready -> ReadyStateContent(state, onClick, contentModifier)
            is Search -> SearchStateContent(state, onClick, contentModifier)
            is Loading -> Box(
                modifier = contentModifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
        Image(
            painter = painterResource(id = ImagesR.drawable.search_ride_schedule),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 8.dp)
                .wrapContentSize()
        )
    }

    // The context is read during composition because composition locals cannot be read inside the
    // effect's coroutine. It is then used to resolve each TextRef.
    val context: Context = LocalContext.current

    // Keyed on Unit, this collection starts once when the screen enters composition and is
    // cancelled when it leaves. showSnackbar suspends until its snackbar is dismissed or times
    // out.
    LaunchedEffect(Unit) {
        notifications.collectConsumable {
            scaffoldState.snackbarHostState.showSnackbar(
                message = it.resolve(context),
                duration = SnackbarDuration.Short
            )
        }
    }
}
