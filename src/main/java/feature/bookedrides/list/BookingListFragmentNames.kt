package feature.bookedrides.list

import android.view.View
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import app.compose.createComposeViewWithState
import app.navigation2.Destination
import app.navigator.FragmentHost
import com.dormeria.lib.api.models.ApiLocation
import event.ValueFetcher
import feature.ixvilin.list.BookingListEvent
import feature.ixvilin.list.BookingListScreen
import feature.ixvilin.list.RideItem
import feature.ixvilin.list.RideListAction
import feature.ixvilin.list.RideListViewModel
import io.reactivex.rxjava3.core.Observable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import text2.TextRef

// The names the booked-rides fragment uses for its compose view, list screen and view model.

/** The latest value of the (RxJava 3) observable as compose state, [initial] until the first. */
@Composable
fun <T : Any> Observable<T>.collectAsState(initial: T): State<T> {
    val state = remember(this) { mutableStateOf(initial) }
    DisposableEffect(this) {
        val disposable = subscribe { state.value = it }
        onDispose { disposable.dispose() }
    }
    return state
}

/** Whether a ride is ongoing: the list then shows a message instead of opening a ride's status. */
val RideListViewModel.isLoading: Observable<Boolean> get() = loading

/** [createComposeViewWithState] with the fragment's name for the state provider. */
fun <T> Fragment.createComposeViewWithState(
    modifier: Modifier = Modifier,
    scaffoldStateProvider: @Composable () -> State<T>,
    content: @Composable (State<T>, ScaffoldState) -> Unit,
): View = createComposeViewWithState(modifier = modifier, state = scaffoldStateProvider, content = content)

/**
 * [BookingListScreen] under the fragment's names: [canLoadMore] is the list's loading flag,
 * [isLoading] the ongoing-ride flag that turns ride taps into a message.
 */
@Composable
fun BookingListScreen(
    scaffoldState: ScaffoldState,
    canLoadMore: Boolean,
    rides: ImmutableList<RideItem>,
    isLoading: Boolean,
    onEvent: (BookingListEvent) -> Unit,
    onListAction: (RideListAction) -> Unit,
    uiState: Flow<ValueFetcher<TextRef>>,
) = BookingListScreen(
    scaffoldState = scaffoldState,
    isLoading = canLoadMore,
    items = rides,
    showRidesActions = isLoading,
    onClick = onEvent,
    onEvent = onListAction,
    errors = uiState,
)

/** Opens the destination on top of the current screen (the list, which the tap came from). */
fun FragmentHost.navigateSingleTop(destination: Destination) = navigate(destination)

/** Drops every open workflow and starts over at the destination. */
fun FragmentHost.navigateAndClearStack(destination: Destination) = addCallback(destination)

/** The status of a ride; [closeToMain] is the status screen's "opened from the bookings" flag. */
fun StatusDestination(rideId: String, closeToMain: Boolean) =
    app.navigation2.StatusDestination(rideId, closeToMain)

val ApiLocation.latitude: Double get() = lat
val ApiLocation.longitude: Double get() = lng
