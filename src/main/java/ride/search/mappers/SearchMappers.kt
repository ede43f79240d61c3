// The search screen's mappings between the loaded data and the screen state, over the live types
// (Location2.Address2 addresses, SearchState). ride/search/mapping/SearchMappingKt.java holds the
// same mappings over an older set of types (app.location.SearchLocation, searchdata.*,
// placesearch.*) that the live code no longer has; it stays out of the build.
@file:JvmName("SearchMappers")

package ride.search.mappers

import app.poi.Location2
import app.privorio.Place2
import app.privorio.SearchState
import app.privorio.SearchState.Ready.Filter
import app.privorio.SearchState.Ready.Item
import app.privorio.Station
import ch.PlaceAndStationSearch
import com.dormeria.feature.ride.creation.search.repositories.AddressFavorite
import com.dormeria.feature.ride.creation.search.repositories.SavedAddresses
import geometry.GeoPoint
import ride.search.ready.FavoritePlace
import ride.search.ready.FixedStation
import ride.search.ready.LastRide
import ride.search.ready.PointOfInterest
import ride.search.ready.SearchDataLoader
import ride.search.ready.SearchFilter
import ride.search.ready.SearchFilter.FilterType

/**
 * The second line of an address: its street line when that is not blank and differs from the
 * name, otherwise the name itself.
 */
fun Location2.Address2.displayName(): String {
    val name = locationName.orEmpty()
    return addressLine?.takeIf { it.isNotBlank() && it != name } ?: name
}

fun AddressFavorite.toFavoriteAddress(): FavoritePlace = FavoritePlace(placeId, title, mainText, subText)

/**
 * When the title equals the main text, the sub text is shown alone; otherwise the main text comes
 * first, e.g. title "Home", main text "Main St 1", sub text "Berlin" gives "Main St 1, Berlin".
 */
fun FavoritePlace.toPlaceItem(): Item.FavoritePlace =
    Item.FavoritePlace(placeId, title, if (title == mainText) subText else "$mainText, $subText")

fun LastRide.toLastRideItem(): Item.LastRide = Item.LastRide(location.locationName.orEmpty(), location.displayName(), location)

fun FixedStation.toFixedStationItem(): Item.FixedStation =
    Item.FixedStation(location.locationName.orEmpty(), location.displayName(), location)

fun PointOfInterest.toPointOfInterestItem(): Item.PointOfInterest =
    Item.PointOfInterest(location.locationName.orEmpty(), location.displayName(), location)

/** A filter of the given type, selected or not; every other field keeps its default. */
private fun filterOf(type: FilterType, selected: Boolean): Filter = when (type) {
    FilterType.LastRides -> Filter.LastRideFilter(isSelected = selected)
    FilterType.Favorites -> Filter.FavoritesFilter(isSelected = selected)
    FilterType.FixedStations -> Filter.FixedStationsFilter(isSelected = selected)
    FilterType.PointOfInterests -> Filter.PointOfInterestsFilter(isSelected = selected)
}

private val Filter.filterType: FilterType
    get() = when (this) {
        is Filter.LastRideFilter -> FilterType.LastRides
        is Filter.FavoritesFilter -> FilterType.Favorites
        is Filter.FixedStationsFilter -> FilterType.FixedStations
        is Filter.PointOfInterestsFilter -> FilterType.PointOfInterests
    }

fun Set<SearchFilter>.toSearchItems(): Set<Filter> = map { filterOf(it.type, it.selected) }.toSet()

/**
 * Rebuilds every filter, selected exactly when its type is in types. The filters are built anew,
 * so their click events carry the new selection.
 */
fun Set<Filter>.markFavoriteTypes(types: Set<FilterType>): Set<Filter> =
    map { filterOf(it.filterType, it.filterType in types) }.toSet()

/** Sets each place's favourite flag by whether a favourite has its place id. */
fun List<Place2>.markFavorites(favorites: List<AddressFavorite>): List<Place2> =
    map { place -> place.copy(place.placeId, place.title, place.subtitle, favorites.any { it.placeId == place.placeId }) }

fun SearchDataLoader.SearchData.toSearchResults(): SearchState.Ready = SearchState.Ready(
    favorites.map { it.toPlaceItem() },
    lastRides.map { it.toLastRideItem() },
    fixedStations.map { it.toFixedStationItem() },
    pointOfInterests.map { it.toPointOfInterestItem() },
    filters.toSearchItems(),
    savedAddresses,
    false,
)

/** The places and stations found, as a general search. */
fun PlaceAndStationSearch.Result.toSearchState(): SearchState.Search = SearchState.Search(
    places.map { Place2(it.placeId, it.title, it.subtitle, it.isFavorite) },
    stations.map { Station(it.location.locationName.orEmpty(), it.location.displayName(), it.location) },
    SearchState.Search.SearchType.General,
)

fun SavedAddresses.SavedAddress.Station.Location.toSavedLocation(): Location2.Address2 =
    Location2.Address2(GeoPoint(latitude, longitude), locationName, streetName, streetNumber, postalCode, city, county, country, stationId)
