/*
 * Holds the search screen's UI state as a sealed hierarchy: Loading, then Search with place and
 * station results and the kind of address sought, or Ready with the item lists, filter chips,
 * saved addresses and the settings dropdown flag. Ready, Filter and each Item expose extra getters
 * that return their own constructor fields under other names, so both names always read the same
 * value. Each filter builds its default click event from the negation of its own selection, so a
 * tap asks to flip that state.
 */
package app.privorio

import app.poi.Location2
import app.resources2.DimenIds
import app.resources3.ResourceIds
import com.dormeria.feature.ride.creation.search.repositories.SavedAddresses
import ride.search.ready.SearchFilter.FilterType as LoadedState
import app.privorio.ResDimens as SearchDimens
import ride.search.ui.SearchEvent
import text2.TextRef

sealed interface SearchState {
  // True only while searching for a home or work address.
  val isSearchActive: Boolean
    get() = this is Search &&
      (searchType == Search.SearchType.Home || searchType == Search.SearchType.Work)

  data object Loading : SearchState

  data class Search(
    val places: List<Place2>,
    val stations: List<Station>,
    val searchType: Search.SearchType
  ) : SearchState {

    /**
     * With General, isSearchActive stays false even though the state is Search.
     */
    enum class SearchType { General, Home, Work }
  }

  data class Ready(
    val favorites: List<Item.FavoritePlace>,
    val lastRides: List<Item.LastRide>,
    val fixedStations: List<Item.FixedStation>,
    val pointOfInterests: List<Item.PointOfInterest>,
    val filters: Set<Filter>,
    val savedAddresses: SavedAddresses,
    val isSettingsDropDownExpanded: Boolean
  ) : SearchState {
    // The names the ready-state content (ui/components/ready) reads.
    val favoritePlaces: List<Item.FavoritePlace> get() = favorites
    val pointsOfInterest: List<Item.PointOfInterest> get() = pointOfInterests
    /**
     * These two return savedAddresses and isSettingsDropDownExpanded unchanged; they hold no state
     * of their own.
     */
    val filterSelection: SavedAddresses get() = savedAddresses
    val filterSettings: Boolean get() = isSettingsDropDownExpanded

    /**
     * Each variant is tied to one SearchFilter.FilterType through type, and its defaults supply
     * the label resource, icon value and click event.
     */
    sealed interface Filter {
      val clickEvent: SearchEvent
      val name: TextRef
      val isSelected: Boolean
      val icon: Int
      val type: LoadedState

      // The names the ready-state content reads: a selected filter shows its section.
      val event: SearchEvent get() = clickEvent
      val label: TextRef get() = name
      /**
       * Reads isSelected, so a selected filter counts as enabled.
       */
      val isEnabled: Boolean get() = isSelected

      data class LastRideFilter(
        override val isSelected: Boolean = true,
        override val name: TextRef = TextRef.fromResource(ResourceIds.lastRidesFilterName),
        override val icon: Int = DimenIds.dimenBaseA,
        override val clickEvent: SearchEvent = SearchEvent.OnLastRidesFilterClick(!isSelected),
        override val type: LoadedState = LoadedState.LastRides,
      ) : Filter

      /**
       * Only LastRideFilter defaults to selected; this filter and the remaining two start
       * unselected, so their default events carry true.
       */
      data class FavoritesFilter(
        override val isSelected: Boolean = false,
        override val name: TextRef = TextRef.fromResource(ResourceIds.favoritesFilterName),
        override val icon: Int = SearchDimens.dimenHeaderHeight,
        override val clickEvent: SearchEvent = SearchEvent.OnFavoritesFilterClick(!isSelected),
        override val type: LoadedState = LoadedState.Favorites,
      ) : Filter

      data class FixedStationsFilter(
        override val isSelected: Boolean = false,
        override val name: TextRef = TextRef.fromResource(ResourceIds.fixedStationsFilterName),
        override val icon: Int = DimenIds.dimenExtraE,
        override val clickEvent: SearchEvent = SearchEvent.OnFixedStationsFilterClick(!isSelected),
        override val type: LoadedState = LoadedState.FixedStations,
      ) : Filter

      data class PointOfInterestsFilter(
        override val isSelected: Boolean = false,
        override val name: TextRef = TextRef.fromResource(ResourceIds.pointOfInterestsFilterName),
        override val icon: Int = SearchDimens.dimenRadiusS,
        override val clickEvent: SearchEvent = SearchEvent.OnPointOfInterestsFilterClick(!isSelected),
        override val type: LoadedState = LoadedState.PointOfInterests,
      ) : Filter
    }

    /**
     * Three variants keep an Address2 location, while FavoritePlace keeps only a placeId string.
     */
    sealed interface Item {
      data class LastRide(
        val title: String,
        val subtitle: String,
        val location: Location2.Address2,
      ) : Item {
        val ride: Location2.Address2 get() = location
      }

      data class FavoritePlace(
        val placeId: String,
        val title: String,
        val subtitle: String,
      ) : Item {
        val place: String get() = placeId
      }

      data class FixedStation(
        val title: String,
        val subtitle: String,
        val location: Location2.Address2,
      ) : Item {
        val station: Location2.Address2 get() = location
      }

      data class PointOfInterest(
        val title: String,
        val subtitle: String,
        val location: Location2.Address2,
      ) : Item {
        val pointOfInterest: Location2.Address2 get() = location
      }
    }
  }
}
