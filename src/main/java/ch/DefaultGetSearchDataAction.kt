/*
 * Combines place search, an optional station search and favorite addresses into one
 * PlaceAndStationSearch.Result. Station search runs only when the product read from
 * ProductListProvider has its stationSearch option set. Place results are marked against the
 * favorites list.
 */
package ch

import app.ride.favorites.FavoriteAddresses
import kotlinx.coroutines.flow.first
import app.logging.LogLevel
import app.logging.Logger
import app.ui.productselection.ProductListProvider
import app.util.result.Result

class DefaultGetSearchDataAction(
    getQueriedStationsAction: StationSearchSource,
    getQueriedPlacesAction: PlaceSearchSource,
    getFavoritePlacesAction: FavoriteAddresses,
    getSelectedProductAction: ProductListProvider,
) : PlaceAndStationSearch {

    private val stationsAction = getQueriedStationsAction
    private val placesAction = getQueriedPlacesAction
    private val favoritePlacesAction = getFavoritePlacesAction
    private val selectedProductAction = getSelectedProductAction

    /**
     * If the product cannot be read, station search is treated as disabled and a warning is
     * logged.
     */
    private suspend fun supportsStationSearch(): Boolean {
        val selectedProduct = selectedProductAction.getProducts().first()
        return when (selectedProduct) {
            is Result.Failure -> {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this, "Can't get selected product.. Decide that station search is disabled", null)
                }
                false
            }
            is Result.Success -> {
                selectedProduct.data.options.stationSearch
            }
        }
    }

    override suspend fun search(text: String): PlaceAndStationSearch.Result {
        // Favorites are loaded before the place search, and the two searches run one after the
        // other.
        val favoritePlaces = favoritePlacesAction.favorites()
        val searchResultPair = placesAction.search(text).toPlacesPair()
        val stationSearchResultPair = if (supportsStationSearch()) {
            stationsAction.search(text).toStationsPair()
        } else {
            // Skipping the search gives no stations and false as the second value, so this part
            // adds nothing to the combined flag.
            null to false
        }
        // The flag is true if either pair's second value is true. A missing station list becomes
        // an empty list.
        return PlaceAndStationSearch.Result(
            searchResultPair.first.markFavorites(favoritePlaces),
            stationSearchResultPair.first ?: emptyList(),
            searchResultPair.second || stationSearchResultPair.second,
        )
    }
}
