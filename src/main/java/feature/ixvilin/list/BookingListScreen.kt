/*
 * Renders a pull-to-refresh, paged list of bookings, split into single rides and ride series, and
 * reports user actions back through callbacks. BookingListScreen groups the incoming items by
 * type. It hands rides to createRideContent, which adds a sticky header per section title followed
 * by RideCard rows, and it hands series to addGroupedRideSeriesItems, which adds one header
 * followed by RideSeriesCard rows. Both card kinds share HeadlineRow and TextWithLeadingIcon for
 * layout. Paging is driven from the LazyListState and refresh from the pull gesture, while errors
 * and some ride taps surface as snackbars on the shared ScaffoldState.
 */
package feature.ixvilin.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import text2.TextRef
import textref.compose.resolve
import event.ValueFetcher
import event.collectConsumable
import app.compose.list.ListCaption
import theme.AppTheme
import resources.R
import icons.R as IconsR
import resources.R as EmptyStateR
import feature.ixvilin.list.RideItem as BookingListItem

/**
 * Takes all its data from parameters; the only state it keeps is the list scroll position and a
 * coroutine scope tied to this composition. Card taps are reported through onClick as
 * BookingListEvent values, while paging and refresh requests go through onEvent as RideListAction
 * values.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BookingListScreen(
    scaffoldState: ScaffoldState,
    isLoading: Boolean,
    items: ImmutableList<BookingListItem>,
    showRidesActions: Boolean,
    onClick: (BookingListEvent) -> Unit,
    onEvent: (RideListAction) -> Unit,
    errors: Flow<ValueFetcher<TextRef>>,
) {
    // Used to launch showSnackbar from click handlers, which cannot suspend; the scope is
    // cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val lazyListState = rememberLazyListState()

    // Ask for the next page once the end of the list is visible.
    val loadMore = remember(items) {
        // Reading the list state inside derivedStateOf means the screen recomposes only when this
        // Boolean flips, not on every scroll step. Example: first visible index 17 with 3 items
        // visible and 20 in total gives 20 >= 20, so true; at index 10 it gives 13, so false. The
        // items check matters while the list is blank, where 0 + 0 >= 0 would otherwise ask for
        // more.
        derivedStateOf {
            val firstVisibleItem = lazyListState.firstVisibleItemIndex
            val visibleItemsCount = lazyListState.layoutInfo.visibleItemsInfo.size
            visibleItemsCount + firstVisibleItem >= lazyListState.layoutInfo.totalItemsCount &&
                firstVisibleItem >= 0 &&
                items.isNotEmpty()
        }
    }

    // LoadMoreRides is sent once when the end of the list becomes visible, and again after the
    // items change while the end is still visible.
    LaunchedEffect(loadMore, loadMore.value) {
        if (loadMore.value) {
            onEvent(RideListAction.LoadMoreRides.INSTANCE)
        }
    }
    // isLoading drives the refreshing flag, so the spinner stays up for as long as the caller
    // reports loading, whether the load began with a pull or with paging.
    val pullRefreshState = rememberPullRefreshState(isLoading, { onEvent(RideListAction.Refresh.INSTANCE) })
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        LazyColumn(state = lazyListState) {
            // With no items and no load running, a single full-viewport item shows the empty
            // state; while a load runs on an empty list, only the refresh indicator shows.
            if (items.isEmpty() && !isLoading) {
                item { EmptyBookingList() }
            }
            // groupBy keeps groups in order of first appearance, so whichever type comes first in
            // items is drawn first, and items of one type that are not adjacent are still drawn
            // together.
            val groupedScreenItems = items.groupBy { it.type }
            groupedScreenItems.forEach { (type, value) ->
                when (type) {
                    BookingListItem.RideItemType.RIDE -> {
                        // These casts assume every item whose type is RIDE is a Ride and every
                        // RIDE_SERIES item is a RideSeries; any other pairing throws
                        // ClassCastException during composition.
                        val rides = value.map { it as BookingListItem.Ride }
                        // The last lambda is what a ride tap runs while ride actions are shown: it
                        // shows a short snackbar instead of sending an event.
                        createRideContent(
                            this,
                            rides,
                            showRideActions = showRidesActions,
                            onClick,
                            {
                                coroutineScope.launch {
                                    scaffoldState.snackbarHostState.showSnackbar(
                                        context.getString(R.string.booking_list_ride_clicked_message),
                                        context.getString(R.string.snackbar_action),
                                        SnackbarDuration.Short
                                    )
                                }
                            }
                        )
                    }
                    BookingListItem.RideItemType.RIDE_SERIES -> {
                        val rides = value.map { it as BookingListItem.RideSeries }
                        addGroupedRideSeriesItems(this, rides, onClick)
                    }
                }
            }
        }
        // Declared after the LazyColumn so it is drawn on top of the list, pinned to the top
        // centre of the Box.
        PullRefreshIndicator(isLoading, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }

    // Keyed on Unit, so collection starts once when the screen enters composition and lasts until
    // it leaves. showSnackbar suspends until the snackbar goes away, so messages appear one after
    // another, and Indefinite keeps each one up until the user dismisses it or taps the action.
    LaunchedEffect(Unit) {
        errors.collectConsumable { textRef ->
            val message = textRef.resolve(context)
            scaffoldState.snackbarHostState.showSnackbar(
                message,
                context.getString(R.string.snackbar_action),
                SnackbarDuration.Indefinite
            )
        }
    }
}

/**
 * Must be called inside a lazy list item, since fillParentMaxSize sizes it to the list's viewport
 * rather than to its own content, which is what centres the image and text on screen.
 */
@Composable
internal fun LazyItemScope.EmptyBookingList() {
    Column(
        modifier = Modifier.fillParentMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is decorative; the text below carries the meaning for accessibility services.
        Image(
            painter = painterResource(EmptyStateR.drawable.empty_booking_list),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.booking_list_empty),
            modifier = Modifier.padding(top = 12.dp),
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Shows a ride's error in capitals on one line, right-aligned; Kotlin's uppercase uses
 * locale-invariant rules, so the result does not depend on the device language.
 */
@Composable
private fun ErrorText(scError: TextRef) {
    val text = scError.resolve().uppercase()
    val textColor = AppTheme.colors.error
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = textColor,
        textAlign = TextAlign.End,
        maxLines = 1,
        style = MaterialTheme.typography.caption
    )
}

/**
 * The title takes all the width left over by the optional button, so the button stays at the end;
 * passing null for onMoreClicked leaves the button out entirely.
 */
@Composable
private fun HeadlineRow(
    text: String,
    onMoreClicked: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = text, modifier = Modifier.weight(1f), style = MaterialTheme.typography.h6)
        onMoreClicked?.let {
            IconButton(onClick = it) {
                Icon(
                    painter = painterResource(IconsR.drawable.ic_more),
                    contentDescription = null
                )
            }
        }
    }
}

@Composable
private fun PartOfSeriesText() {
    Text(
        text = stringResource(R.string.booking_list_part_of_series),
        color = AppTheme.colors.tertiary,
        maxLines = 1,
        style = MaterialTheme.typography.caption
    )
}

/**
 * fillMaxWidth with End alignment keeps the payment text against the right edge even when no
 * part-of-series label sits to its left.
 */
@Composable
private fun PaymentText(text: TextRef) {
    Text(
        text = text.resolve(),
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colors.tertiary,
        textAlign = TextAlign.End,
        maxLines = 1,
        style = MaterialTheme.typography.caption
    )
}

/**
 * The whole card is clickable through onClick; the more button inside it is a separate touch
 * target that calls onMoreClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun RideCard(
    headline: TextRef,
    from: String,
    paymentText: TextRef?,
    to: String,
    isPartOfSeries: Boolean,
    errorText: TextRef?,
    actions: ImmutableSet<RideAction.RideMenuAction>,
    onClick: () -> Unit,
    onMoreClick: () -> Unit,
) {
    Card(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .fillMaxWidth(),
        onClick = onClick,
        backgroundColor = AppTheme.colors.cardBackground,
        elevation = 4.dp
    ) {
        RideCardData(
            headline = headline,
            from = from,
            paymentText = paymentText,
            to = to,
            isPartOfSeries = isPartOfSeries,
            errorText = errorText,
            actions = actions,
            onMoreClick = onMoreClick,
        )
    }
}

@Composable
private fun RideCardData(
    headline: TextRef,
    from: String,
    paymentText: TextRef?,
    to: String,
    isPartOfSeries: Boolean,
    errorText: TextRef?,
    actions: ImmutableSet<RideAction.RideMenuAction>,
    onMoreClick: () -> Unit,
) = Column(
    modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 16.dp)
) {
    // The more button appears only when the ride has at least one menu action, so an empty set
    // gives a plain headline.
    HeadlineRow(
        text = headline.resolve(),
        onMoreClicked = if (actions.isNotEmpty()) onMoreClick else null
    )
    TextWithLeadingIcon(IconsR.drawable.ic_from, R.string.content_description_from, from)
    Spacer(modifier = Modifier.height(4.dp))
    TextWithLeadingIcon(IconsR.drawable.ic_to, R.string.content_description_to, to)
    Spacer(modifier = Modifier.height(16.dp))
    // SpaceBetween puts the part-of-series label at the start and the payment text at the end when
    // both are present.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        if (isPartOfSeries) PartOfSeriesText()
        if (paymentText != null) PaymentText(paymentText)
    }
    // The error line is shown under everything else only when the ride carries one.
    errorText?.let { ErrorText(it) }
}

/**
 * Lays out a series card as a headline, from and to lines, and a caption with the rides-in-series
 * text. onCancel is what the more button calls, and that button appears only when actions is not
 * empty.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun RideSeriesCard(
    headline: TextRef,
    from: String,
    to: String,
    ridesInSeriesText: TextRef,
    actions: ImmutableSet<RideAction.RideSeriesAction>,
    onClick: () -> Unit,
    onCancel: () -> Unit
) {
    Card(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .fillMaxWidth(),
        onClick = onClick,
        backgroundColor = AppTheme.colors.cardBackground,
        elevation = 4.dp
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            HeadlineRow(text = headline.resolve(), onMoreClicked = if (actions.isEmpty()) null else onCancel)
            Spacer(modifier = Modifier.height(8.dp))
            TextWithLeadingIcon(IconsR.drawable.ic_from, R.string.content_description_from, from)
            Spacer(modifier = Modifier.height(4.dp))
            TextWithLeadingIcon(IconsR.drawable.ic_to, R.string.content_description_to, to)
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = ridesInSeriesText.resolve(),
                color = AppTheme.colors.tertiary,
                maxLines = 1,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Shared by both card kinds for the from and to lines; the icon's content description comes from
 * the given string resource, and long text is cut to one line.
 */
@Composable
private fun TextWithLeadingIcon(
    iconRes: Int,
    leadingIconContentDescription: Int,
    text: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(leadingIconContentDescription),
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.primary
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            color = AppTheme.colors.secondary,
            maxLines = 1,
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Adds one sticky header per distinct section title, each followed by that section's ride cards,
 * in the order the titles first appear in rides. Rides with equal titles that are far apart in the
 * input end up in the same section.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun createRideContent(
    scope: LazyListScope,
    rides: List<BookingListItem.Ride>,
    showRideActions: Boolean,
    onClick: (BookingListEvent) -> Unit,
    onCancel: () -> Unit
) {
    val groupedItems = rides.groupBy { it.sectionTitle }
    groupedItems.forEach { (sectionTitle, sectionRides) ->
        scope.stickyHeader {
            // The surface background keeps cards from showing through the header while it is
            // pinned at the top during scrolling.
            ListCaption(
                text = sectionTitle.resolve(),
                modifier = Modifier
                    .background(AppTheme.colors.surface)
                    .fillMaxWidth()
            )
        }
        // actions is converted to an ImmutableSet for RideCard, while the more button sends the
        // original item.actions in ActionsClicked.
        scope.items(sectionRides) { item ->
            RideCard(
                headline = item.headline,
                from = item.from,
                paymentText = item.paymentText,
                to = item.to,
                isPartOfSeries = item.isPartOfSeries,
                errorText = item.errorText,
                actions = item.actions.toImmutableSet(),
                onClick = if (showRideActions) {
                    // With showRideActions set, a tap runs the callback passed from
                    // BookingListScreen, which shows a snackbar, and no RideClicked event is sent.
                    onCancel
                } else {
                    {
                        // Otherwise the tap reports the ride's id to the caller.
                        onClick(BookingListEvent.RideClicked(item.rideId))
                    }
                },
                onMoreClick = { onClick(BookingListEvent.ActionsClicked(item.actions)) },
            )
        }
    }
}

/**
 * Unlike rides, series are not split into sections: a single fixed header is added above all
 * series cards, so this must run once per list build, which the type grouping in BookingListScreen
 * ensures.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun addGroupedRideSeriesItems(
    scope: LazyListScope,
    series: List<BookingListItem.RideSeries>,
    onClick: (BookingListEvent) -> Unit
) {
    scope.stickyHeader {
        ListCaption(
            text = stringResource(R.string.booking_list_ride_series),
            modifier = Modifier
                .background(AppTheme.colors.surface)
                .fillMaxWidth()
        )
    }
    // Tapping a series card sends SeriesClicked with its id; the more button sends ActionsClicked
    // with the series' actions.
    scope.items(series) { item ->
        RideSeriesCard(
            headline = item.headline,
            from = item.from,
            to = item.to,
            ridesInSeriesText = item.ridesInSeriesText,
            actions = item.actions.toImmutableSet(),
            onClick = { onClick(BookingListEvent.SeriesClicked(item.seriesId)) },
            onCancel = { onClick(BookingListEvent.ActionsClicked(item.actions)) }
        )
    }
}
