package app.privorio

import app.poi.Location2
import app.privorio.SearchState.Search.SearchType
import com.dormeria.feature.ride.creation.search.repositories.AddressFavorite

/** A place the place search found, as the search view model takes it. */
typealias SearchPlace = Place2

/** A station's name as the saved addresses keep it. */
internal val Location2.Address2.name: String
    get() = locationName.orEmpty()

/**
 * The search screen's actions under the names the view model gives them. SearchView, which the
 * search fragment calls, names each of them differently; each of its methods forwards to the
 * action it stands for.
 */
interface SearchActions : SearchView {
    fun onSearchStationSelected(station: Location2.Address2, searchType: SearchType)
    fun onStationSelected(station: Location2)
    fun onSearchPlaceSelected(place: SearchPlace, searchType: SearchType)
    fun onPlaceSelected(placeId: String)
    fun onFavoriteRemoved(placeId: String)
    fun onFavoriteAdded(favorite: AddressFavorite)
    fun onPlacesAndStationsSearch(query: String, searchType: SearchType)
    fun onClearSearch(searchType: SearchType)
    fun onFavoritesFilterClicked(enabled: Boolean)
    fun onFixedStationsFilterClicked(enabled: Boolean)
    fun onLastRidesFilterClicked(enabled: Boolean)
    fun onPointOfInterestsFilterClicked(enabled: Boolean)
    fun onHomeAddressClicked()
    fun onWorkAddressClicked()
    fun onSettingsClick()
    fun onDismissSettingsDropDownMenuClick()
    fun onChangeHomeAddressClick()
    fun onChangeWorkAddressClick()
    fun onClearSavedAddressesClick()

    override fun selectLocation(location: Location2.Address2, type: SearchType) = onSearchStationSelected(location, type)
    override fun showLocation(address: Location2.Address2) = onStationSelected(address)
    override fun showPlaceDetails(place: Place2, type: SearchType) = onSearchPlaceSelected(place, type)
    override fun showTitle(title: String) = onPlaceSelected(title)
    override fun showError(message: String) = onFavoriteRemoved(message)
    override fun removeFavorite(favorite: AddressFavorite) = onFavoriteAdded(favorite)
    override fun showSubtitle(subtitle: String, type: SearchType) = onPlacesAndStationsSearch(subtitle, type)
    override fun showFavorites(type: SearchType) = onClearSearch(type)
    override fun setSearchEnabled(enabled: Boolean) = onFavoritesFilterClicked(enabled)
    override fun setLoading(loading: Boolean) = onFixedStationsFilterClicked(loading)
    override fun setResultsVisible(visible: Boolean) = onLastRidesFilterClicked(visible)
    override fun setFavoriteEnabled(enabled: Boolean) = onPointOfInterestsFilterClicked(enabled)
    override fun hideKeyboard() = onHomeAddressClicked()
    override fun showKeyboard() = onWorkAddressClicked()
    override fun hideLoading() = onSettingsClick()
    override fun navigateBack() = onDismissSettingsDropDownMenuClick()
    override fun clearSearch() = onChangeHomeAddressClick()
    override fun showLoading() = onChangeWorkAddressClick()
    override fun refreshResults() = onClearSavedAddressesClick()
}
