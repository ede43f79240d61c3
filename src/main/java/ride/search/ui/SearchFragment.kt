/*
 * Hosts a Compose search screen for choosing a trip origin or destination, with the side picked by
 * the lounge argument. onCreateView builds the screen from the view model's state and results and
 * sends every UI event to handleAction. handleAction logs analytics keyed on lounge and forwards
 * the event to the view model. onViewCreated logs the screen view and starts bindViewModel, which
 * returns each chosen location to the caller as a fragment result and then moves the flow on.
 * lounge and locationName come from fragment arguments and are read while the view is built and
 * created, so they need values by then.
 */
package ride.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.analytics.events.SetDestinationFormScreen
import app.analytics.events.SetOriginFormScreen
import app.analytics.events.SetRouteDestFormFavCancelTap
import app.analytics.events.SetRouteDestFormFavItemTapEvent
import app.analytics.events.SetRouteDestFormFavSaveTapEvent
import app.analytics.events.SetRouteDestFormListItemTap
import app.analytics.events.SetRouteDestFormNoFavIconTap
import app.analytics.events.SetRouteOriginFormFavCancelTap
import app.analytics.events.SetRouteOriginFormFavItemTapEvent
import app.analytics.events.SetRouteOriginFormFavSaveTapEvent
import app.analytics.events.SetRouteOriginFormListItemTap
import app.analytics.events.SetRouteOriginFormNoFavIconTap
import app.analytics.events.FavDestinationIconTap
import app.analytics.events.FavOriginIconTap
import app.compose.ComposeScreens as ComposeViewUtils
import app.navigator.navigator
import app.ride3.DepartureOrArrival
import app.privorio.SearchView
import app.privorio.SearchViewModelFactory
import analytics.AnalyticsEvents
import app.ui.ext.FragmentArgumentDelegate
import kotlinx.coroutines.flow.collectLatest

/**
 * Fragment containing compose contents to search for different types of locations.
 */
class SearchFragment : Fragment() {

    /**
     * Reference to provide compose screen content.
     * @see SearchContent
     */
    private val viewModel: SearchView by viewModels { SearchViewModelFactory }

    /**
     * Flag to differentiate between origin and destination.
     * @see FragmentArgumentDelegate
     * @see DepartureOrArrival
     */
    var lounge: DepartureOrArrival by FragmentArgumentDelegate()

    /**
     * Reference to provide location name.
     * @see FragmentArgumentDelegate
     */
    var locationName: String by FragmentArgumentDelegate()


    /**
     * Logs the list item tap for the current [lounge].
     *
     * @see SetRouteOriginFormListItemTap
     * @see SetRouteDestFormListItemTap
     */
    private fun trackListItemTap() {
        // A when used as an expression must be exhaustive, so these two branches cover every
        // DepartureOrArrival value; for example, Departure logs the origin-form list tap.
        AnalyticsEvents.logEvent(
            when (lounge) {
                DepartureOrArrival.Departure -> SetRouteOriginFormListItemTap
                DepartureOrArrival.Arrival -> SetRouteDestFormListItemTap
            },
        )
    }


    /**
     * Observes search data provided via [view model][viewModel] and triggers flow step transition.
     *
     * @param viewModel View model rendering this compose screen
     *
     * @see setFragmentResult
     */
    private fun bindViewModel(viewModel: SearchView) {
        // Collection is tied to the view's lifecycle, not the fragment's. It is suspended while
        // the view is below STARTED and cancelled when the view is destroyed, so a view recreated
        // from the back stack starts one fresh collector instead of adding a second.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Every location emitted by the view model leads to one published result and one
            // navigation step.
            viewModel.observeLocations().collectLatest { location ->
                val bundle = bundleOf("search-fragment-location" to location)
                // The location travels under the key "search-fragment-location" inside a result
                // whose request key is "search-fragment-bundle". A listener must use both exact
                // strings to read it. The result is stored before navigating, so it is already
                // waiting when the flow step is shown.
                setFragmentResult("search-fragment-bundle", bundle)
                // Both this and the back-pressed event leave the screen through the same flow-step
                // navigation.
                navigator().navigateToFlowStep()
            }
        }
    }


    /**
     * Handles compose events thrown and delegates to [view model][viewModel] for further processing or navigation.
     *
     * @param event Compose events reference
     */
    private fun handleAction(event: SearchEvent) {
        // Events that carry data are matched with is; events without data are matched by equality
        // against their INSTANCE objects.
        when (event) {
            is SearchEvent.OnBackPressed -> navigator().navigateToFlowStep()

            is SearchEvent.OnSearchStationClick -> {
                // Only a searched station passes its searchType along with the selection; each tap
                // on a list item is also counted by trackListItemTap.
                viewModel.selectLocation(event.station, event.searchType)
                trackListItemTap()
            }

            is SearchEvent.OnFixedStationClick -> {
                // Fixed stations, last rides and points of interest all go through showLocation,
                // each with its own payload field.
                viewModel.showLocation(event.station)
                trackListItemTap()
            }

            is SearchEvent.OnLastRideClick -> {
                viewModel.showLocation(event.destination)
                trackListItemTap()
            }

            is SearchEvent.OnPointOfInterestClick -> {
                viewModel.showLocation(event.poi)
                trackListItemTap()
            }

            is SearchEvent.OnSearchPlaceClick -> {
                // A searched place passes its searchType, like a searched station, and counts as a
                // list tap.
                viewModel.showPlaceDetails(event.place, event.searchType)
                trackListItemTap()
            }

            is SearchEvent.OnFavoritePlaceClick -> {
                // A favourite tap logs two events: the lounge-specific favourite-item event here,
                // and then the generic list-item tap.
                AnalyticsEvents.logEvent(
                    when (lounge) {
                        DepartureOrArrival.Departure -> SetRouteOriginFormFavItemTapEvent.instance
                        DepartureOrArrival.Arrival -> SetRouteDestFormFavItemTapEvent.instance
                    },
                )
                viewModel.showTitle(event.placeId)
                trackListItemTap()
            }

            is SearchEvent.OnFavIconClick -> {
                // Tapping the favourite icon is only logged; the view model is not called.
                AnalyticsEvents.logEvent(
                    when (lounge) {
                        DepartureOrArrival.Departure -> FavOriginIconTap.INSTANCE
                        DepartureOrArrival.Arrival -> FavDestinationIconTap.INSTANCE
                    },
                )
            }

            is SearchEvent.OnNoFavIconClick -> {
                AnalyticsEvents.logEvent(
                    when (lounge) {
                        DepartureOrArrival.Departure -> SetRouteOriginFormNoFavIconTap
                        DepartureOrArrival.Arrival -> SetRouteDestFormNoFavIconTap
                    },
                )
                // After the lounge-specific log, only the placeId of the tapped item is forwarded.
                viewModel.showError(event.placeId)
            }

            is SearchEvent.OnFavCancelClick -> {
                // Cancelling is only logged, like the favourite icon tap.
                AnalyticsEvents.logEvent(
                    when (lounge) {
                        DepartureOrArrival.Departure -> SetRouteOriginFormFavCancelTap.INSTANCE
                        DepartureOrArrival.Arrival -> SetRouteDestFormFavCancelTap.INSTANCE
                    },
                )
            }

            is SearchEvent.OnFavSaveClick -> {
                AnalyticsEvents.logEvent(
                    when (lounge) {
                        DepartureOrArrival.Departure -> SetRouteOriginFormFavSaveTapEvent.instance
                        DepartureOrArrival.Arrival -> SetRouteDestFormFavSaveTapEvent.instance
                    },
                )
                // The favourite object from the event is forwarded after its save tap has been
                // logged.
                viewModel.removeFavorite(event.favorite)
            }

            is SearchEvent.OnSearch -> viewModel.showSubtitle(event.query, event.searchType)
            is SearchEvent.OnClearSearch -> viewModel.showFavorites(event.searchType)
            is SearchEvent.OnFavoritesFilterClick -> viewModel.setSearchEnabled(event.isSelected)
            is SearchEvent.OnFixedStationsFilterClick -> viewModel.setLoading(event.isSelected)
            is SearchEvent.OnLastRidesFilterClick -> viewModel.setResultsVisible(event.isSelected)
            is SearchEvent.OnPointOfInterestsFilterClick -> viewModel.setFavoriteEnabled(event.isSelected)
            // The remaining events are forwarded without any analytics logging.
            SearchEvent.OnHomeAddressClick.INSTANCE -> viewModel.hideKeyboard()
            SearchEvent.OnWorkAddressClick.INSTANCE -> viewModel.showKeyboard()
            SearchEvent.OnQuitSetAddressEditModeClick.INSTANCE -> viewModel.showEmptyState()
            SearchEvent.OnSettingsClick.INSTANCE -> viewModel.hideLoading()
            SearchEvent.OnDismissSettingsDropDownMenuClick.INSTANCE -> viewModel.navigateBack()
            SearchEvent.OnChangeHomeAddressClick.INSTANCE -> viewModel.clearSearch()
            SearchEvent.OnChangeWorkAddressClick.INSTANCE -> viewModel.showLoading()
            SearchEvent.OnClearSavedAddresses.INSTANCE -> viewModel.refreshResults()
        }
    }


    /**
     * Builds the compose screen with its top bar and scaffold content, both fed by the
     * state collected from the [view model][viewModel].
     *
     * @param inflater Layout inflater
     * @param container Parent view group
     * @param savedInstanceState Saved instance state
     *
     * @see SearchTopBarContent
     * @see SearchContent
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeViewUtils.createComposeView(
        this,
        state = { viewModel.observeState().collectAsStateWithLifecycle() },
        scaffold = { state, scaffoldState ->
            SearchContent(
                state.value,
                scaffoldState,
                viewModel.observeResults(),
                remember<(SearchEvent) -> Unit> { { handleAction(it) } },
            )
        },
        topBar = { state ->
            SearchTopBarContent(
                state.value,
                lounge,
                locationName,
                remember<(SearchEvent) -> Unit> { { handleAction(it) } },
            )
        },
    )


    /**
     * Logs the screen view and starts observing the [view model][viewModel].
     *
     * @param view    View object of the container with this fragment.
     * @param savedInstanceState Saved instance state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any value other than Departure falls into else and logs the destination form screen.
        when {
            lounge == DepartureOrArrival.Departure -> AnalyticsEvents.logEvent(SetOriginFormScreen.INSTANCE)
            else -> AnalyticsEvents.logEvent(SetDestinationFormScreen)
        }

        // Binding starts here, not in onCreate, because bindViewModel uses viewLifecycleOwner,
        // which exists only after onCreateView has returned a view.
        bindViewModel(viewModel)
    }
}
