/*
 * Drives a place-and-station search screen by holding one SearchState flow that moves between
 * Loading, Ready (saved addresses, filters, settings menu) and Search (query results). UI
 * callbacks launch coroutines in viewModelScope. Each one updates that state, writes to the
 * saved-address, favorites or filter stores, or emits to one of two side channels: a shared flow
 * of chosen locations and a source of one-off text messages. Filter and favorite changes coming
 * back from the stores are folded into the state only when it is of the matching variant. Typed
 * queries pass through a debounced flow, so only the latest settled query is searched.
 */
package app.privorio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.poi.Location2
import app.resources3.ResourceIds
import app.ride.favorites.LocationSearch
import app.ride.favorites.LocationSearch.LocationResult as LocationResult2
import app.privorio.SearchState.Search.SearchType
import app.storage.FavoriteAddresses
import app.storage.SearchFilterStore
import com.dormeria.feature.ride.creation.search.repositories.AddressFavorite
import com.dormeria.feature.ride.creation.search.repositories.SavedAddresses
import com.dormeria.feature.ride.creation.search.repositories.SavedAddresses.SavedAddress
import com.dormeria.feature.ride.creation.search.repositories.UserSavedAddressesRepository
import coroutine.utils.createLoggingStateFlow
import event.FlowSource
import event.ValueFetcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ride.search.mappers.markFavoriteTypes
import ride.search.mappers.markFavorites
import ride.search.mappers.toSavedLocation
import ride.search.mappers.toSearchResults
import ride.search.mappers.toSearchState
import ch.PlaceAndStationSearch
import ride.search.ready.SearchDataLoader
import ride.search.ready.SearchFilter.FilterType
import text2.TextRef

/**
 * Implements SearchActions. Saving Home or Work addresses, resolving place ids and loading the
 * Ready screen are each delegated to a different collaborator.
 */
class DefaultSearchViewModel(
    private val getReadyDataAction: SearchDataLoader,
    private val getSearchDataAction: PlaceAndStationSearch,
    private val resolvePlaceAction: LocationSearch,
    private val favoritesRepository: FavoriteAddresses,
    private val searchFiltersRepository: SearchFilterStore,
    private val userSavedAddressesRepository: UserSavedAddressesRepository
) : ViewModel(), SearchActions {

    /**
     * Starts as Loading, is bound to viewModelScope and is labelled "Search". Every state change
     * in this class goes through this single flow.
     */
    private val stateFlow = createLoggingStateFlow<SearchState>(
        SearchState.Loading,
        viewModelScope,
        "Search"
    )

    /**
     * Read-only view handed out by observeState, so callers cannot emit into it.
     */
    private val state: StateFlow<SearchState> = stateFlow
    /**
     * Has no replay or buffer. A location emitted while nobody collects observeLocations is
     * dropped, and with collectors present, emit suspends until they take it.
     */
    private val stationSelections = MutableSharedFlow<Location2>()
    private val stationSelectionFlow: Flow<Location2> = stationSelections
    /**
     * Carries one-off messages such as errors and "address saved" notices. Callers read them via
     * observeResults.
     */
    private val resultsFactory = FlowSource.create<TextRef>()
    private val results = resultsFactory.observe()
    /**
     * The search type travels with each query so the resulting Search state remembers whether it
     * is a Home, Work or general search.
     */
    private val searchQueries = MutableSharedFlow<Pair<String, SearchType>>()

    init {
        // Launched before the collectors below, so the state is Loading when they first see it.
        loadReadyState()

        viewModelScope.launch {
            searchFiltersRepository.filters.collectLatest {
                stateFlow.update { oldState ->
                    if (oldState is SearchState.Ready) {
                        // Filter updates are merged only into a Ready state. Values that arrive
                        // during Loading or Search are not written into the state.
                        oldState.copy(filters = oldState.filters.markFavoriteTypes(it))
                    } else {
                        oldState
                    }
                }
            }
        }

        viewModelScope.launch {
            favoritesRepository.favoritesFlow.collectLatest {
                stateFlow.update { oldState ->
                    if (oldState is SearchState.Search) {
                        // Favorite marks are applied only to Search results, which keeps the star
                        // state of listed places in step with the store.
                        oldState.copy(places = oldState.places.markFavorites(it))
                    } else {
                        oldState
                    }
                }
            }
        }

        // Search queries are debounced; a newer query cancels the running search
        viewModelScope.launch {
            // Typing "a", "ab", "abc" less than 400 ms apart searches only "abc". If a new query
            // settles while a search is still running, collectLatest cancels the older search. A
            // query of only spaces passes the empty check in onPlacesAndStationsSearch and is
            // searched here as an empty string.
            searchQueries.debounce(400).collectLatest { (query, type) ->
                val result = getSearchDataAction.search(query.trim())
                if (result.isConnectionError) {
                    // The message is extra: the mapped result state is still emitted below, even
                    // on a connection error.
                    resultsFactory.emit(TextRef.fromResource(ResourceIds.connectionErrorMessage))
                }
                // Overrides whatever searchType the mapper set with the one that came with the
                // query.
                stateFlow.emit(result.toSearchState().copy(searchType = type))
            }
        }
    }

    /**
     * Each call starts an independent load, so when calls overlap, the one that finishes last sets
     * the state.
     */
    private fun loadReadyState() {
        viewModelScope.launch {
            stateFlow.emit(SearchState.Loading)
            val data = getReadyDataAction.load()
            if (data.isConnectionError) {
                // As with searches, the error only adds a message and the mapped data is still
                // emitted.
                resultsFactory.emit(TextRef.fromResource(ResourceIds.connectionErrorMessage))
            }
            stateFlow.emit(data.toSearchResults())
        }
    }

    /**
     * For Home and Work the place is stored under its title and id, a confirmation is sent, and
     * the Ready screen is reloaded so it shows the new address. For General the place id is
     * resolved to a location. Other types do nothing.
     */
    override fun onSearchPlaceSelected(place: SearchPlace, searchType: SearchType) {
        viewModelScope.launch {
            when (searchType) {
                SearchType.Home -> {
                    userSavedAddressesRepository.setHome(SavedAddress.Place(place.title, place.placeId))
                    resultsFactory.emit(TextRef.fromResource(ResourceIds.homeAddressSavedMessage))
                    loadReadyState()
                }
                SearchType.Work -> {
                    userSavedAddressesRepository.setWork(SavedAddress.Place(place.title, place.placeId))
                    resultsFactory.emit(TextRef.fromResource(ResourceIds.workAddressSavedMessage))
                    loadReadyState()
                }
                SearchType.General -> onPlaceSelected(place.placeId)
                else -> Unit
            }
        }
    }

    override fun observeLocations(): Flow<Location2> = stationSelectionFlow

    override fun onChangeHomeAddressClick() {
        viewModelScope.launch {
            if (stateFlow.value is SearchState.Ready) {
                // An empty query goes to onClearSearch, which switches to an empty Search state
                // tagged Home.
                onPlacesAndStationsSearch("", SearchType.Home)
            }
        }
    }

    override fun onClearSearch(searchType: SearchType) {
        viewModelScope.launch {
            when (searchType) {
                // Empty Home and Work Search states stand for "pick an address" mode. General goes
                // back to the Ready screen instead.
                SearchType.Home -> stateFlow.emit(SearchState.Search(emptyList(), emptyList(), SearchType.Home))
                SearchType.Work -> stateFlow.emit(SearchState.Search(emptyList(), emptyList(), SearchType.Work))
                SearchType.General -> loadReadyState()
                else -> Unit
            }
        }
    }

    override fun onFixedStationsFilterClicked(enabled: Boolean) {
        viewModelScope.launch {
            // Only the store is written here. The filters collector in init carries the change
            // into a Ready state.
            searchFiltersRepository.setFilter(enabled, FilterType.FixedStations)
        }
    }

    override fun onFavoriteAdded(favorite: AddressFavorite) {
        viewModelScope.launch {
            // The favoritesFlow collector in init refreshes the marks on any visible results.
            favoritesRepository.addFavorite(favorite)
        }
    }

    override fun observeState(): StateFlow<SearchState> = state

    override fun observeResults(): Flow<ValueFetcher<TextRef>> = results

    override fun onWorkAddressClicked() {
        viewModelScope.launch {
            val currentState = stateFlow.value
            // Only acts from Ready. A saved Place with a name is resolved by its id, and a saved
            // Station with a name is emitted as a location straight away. An empty name or any
            // other address value opens an empty Work search so one can be chosen.
            if (currentState is SearchState.Ready) {
                when (val addr = currentState.savedAddresses.work) {
                    is SavedAddress.Station -> {
                        when {
                            addr.name.isEmpty() -> {
                                onPlacesAndStationsSearch("", SearchType.Work)
                            }
                            else -> {
                                onStationSelected(addr.location.toSavedLocation())
                            }
                        }
                    }
                    is SavedAddress.Place -> {
                        when {
                            addr.name.isEmpty() -> {
                                onPlacesAndStationsSearch("", SearchType.Work)
                            }
                            else -> {
                                onPlaceSelected(addr.placeId)
                            }
                        }
                    }
                    else -> onPlacesAndStationsSearch("", SearchType.Work)
                }
            }
        }
    }

    override fun onHomeAddressClicked() {
        viewModelScope.launch {
            val currentState = stateFlow.value
            if (currentState is SearchState.Ready) {
                // Same branching as onWorkAddressClicked, but reads and searches for the Home
                // address.
                when (val addr = currentState.savedAddresses.home) {
                    is SavedAddress.Station -> {
                        when {
                            addr.name.isEmpty() -> {
                                onPlacesAndStationsSearch("", SearchType.Home)
                            }
                            else -> {
                                onStationSelected(addr.location.toSavedLocation())
                            }
                        }
                    }
                    is SavedAddress.Place -> {
                        when {
                            addr.name.isEmpty() -> {
                                onPlacesAndStationsSearch("", SearchType.Home)
                            }
                            else -> {
                                onPlaceSelected(addr.placeId)
                            }
                        }
                    }
                    else -> onPlacesAndStationsSearch("", SearchType.Home)
                }
            }
        }
    }

    override fun onSearchStationSelected(station: Location2.Address2, searchType: SearchType) {
        viewModelScope.launch {
            when (searchType) {
                SearchType.Home -> {
                    // The station is stored with its name and full address, so selecting it later
                    // needs no resolve step, unlike saved places.
                    userSavedAddressesRepository.setHome(
                        SavedAddress.Station(station.name, SavedAddress.Station.Location(station))
                    )
                    resultsFactory.emit(TextRef.fromResource(ResourceIds.homeAddressSavedMessage))
                    loadReadyState()
                }
                SearchType.Work -> {
                    userSavedAddressesRepository.setWork(
                        SavedAddress.Station(station.name, SavedAddress.Station.Location(station))
                    )
                    resultsFactory.emit(TextRef.fromResource(ResourceIds.workAddressSavedMessage))
                    loadReadyState()
                }
                // A general station pick skips resolving and is emitted directly.
                SearchType.General -> onStationSelected(station)
                else -> Unit
            }
        }
    }

    /**
     * Resets the screen by reloading Ready data rather than clearing the current state in place.
     */
    override fun showEmptyState() = loadReadyState()

    override fun onChangeWorkAddressClick() {
        viewModelScope.launch {
            if (stateFlow.value is SearchState.Ready) {
                onPlacesAndStationsSearch("", SearchType.Work)
            }
        }
    }

    override fun onSettingsClick() {
        viewModelScope.launch {
            val currentState = stateFlow.value
            if (currentState is SearchState.Ready) {
                // Only a Ready state has the settings menu flag, so in Loading or Search this does
                // nothing.
                stateFlow.emit(currentState.copy(isSettingsDropDownExpanded = true))
            }
        }
    }

    override fun onPointOfInterestsFilterClicked(enabled: Boolean) {
        viewModelScope.launch {
            searchFiltersRepository.setFilter(enabled, FilterType.PointOfInterests)
        }
    }

    override fun onFavoritesFilterClicked(enabled: Boolean) {
        viewModelScope.launch {
            searchFiltersRepository.setFilter(enabled, FilterType.Favorites)
        }
    }

    override fun onPlaceSelected(placeId: String) {
        viewModelScope.launch {
            // A success sends the resolved location to observeLocations, and the Failure instance
            // sends an error message. Because the when is used as a statement, any other result is
            // silently ignored.
            when (val result = resolvePlaceAction.searchLocation(placeId)) {
                is LocationResult2.Success -> {
                    stationSelections.emit(result.location)
                }
                LocationResult2.Failure.INSTANCE -> {
                    resultsFactory.emit(TextRef.fromResource(ResourceIds.placeResolveErrorMessage))
                }
            }
        }
    }

    override fun onLastRidesFilterClicked(enabled: Boolean) {
        viewModelScope.launch {
            searchFiltersRepository.setFilter(enabled, FilterType.LastRides)
        }
    }

    override fun onPlacesAndStationsSearch(query: String, searchType: SearchType) {
        // Clearing is not debounced, so an empty query resets the screen at once. Non-empty
        // queries wait for the 400 ms debounce in init.
        if (query.isEmpty()) {
            onClearSearch(searchType)
        } else {
            viewModelScope.launch {
                searchQueries.emit(query to searchType)
            }
        }
    }

    override fun onDismissSettingsDropDownMenuClick() {
        viewModelScope.launch {
            val currentState = stateFlow.value
            if (currentState is SearchState.Ready) {
                stateFlow.emit(currentState.copy(isSettingsDropDownExpanded = false))
            }
        }
    }

    override fun onStationSelected(station: Location2) {
        viewModelScope.launch {
            // No lookup is done; callers pass an already complete location.
            stationSelections.emit(station)
        }
    }

    override fun onClearSavedAddressesClick() {
        viewModelScope.launch {
            val oldState = stateFlow.value
            if (oldState is SearchState.Ready) {
                // The store is cleared first, then the Ready state is patched with empty
                // SavedAddresses rather than reloaded.
                userSavedAddressesRepository.clear()
                stateFlow.emit(oldState.copy(savedAddresses = SavedAddresses()))
            }
        }
    }

    override fun onFavoriteRemoved(placeId: String) {
        viewModelScope.launch {
            // Favorites are removed by place id. The favoritesFlow collector then unmarks the
            // entry in any Search results.
            favoritesRepository.remove(placeId)
        }
    }
}
