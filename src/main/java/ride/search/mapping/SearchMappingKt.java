/*
 * Stateless mapping functions that turn API responses, address favorites and search results into
 * SearchState values. toSearchResults builds the Ready state by mapping each of four SearchData
 * lists into items and converting the filters through toSearchItems; toSearchState builds the
 * Search state from place and station results. Location-based items share one shape: the
 * location's name is the title and displayName gives the subtitle. Filter sets are rebuilt rather
 * than edited: each filter is recreated with only its flag set, and an unknown filter type throws
 * NoWhenBranchMatchedException.
 */
package ride.search.mapping;

import app.location.SearchLocation;

import com.dormeria.feature.ride.creation.search.repositories.AddressFavorite;
import com.dormeria.feature.ride.creation.search.repositories.SavedAddresses;
import com.dormeria.lib.api.models.ApiBoundingBox;
import com.dormeria.lib.api.models.ApiPoint;
import com.dormeria.lib.api.models.ApiStationResponse;

import geometry.BoundingBox;
import geometry.GeoPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import ch.PlaceAndStationSearch.SearchResult;
import placesearch.PlaceResult;
import placesearch.StationResult;

import searchdata.FavoritePlace;
import searchdata.FixedStation;
import searchdata.LastRide;
import searchdata.PointOfInterest;
import ride.search.ready.SearchDataLoader.SearchData;
import ride.search.ready.SearchFilter;

import searchstate.Place;
import app.privorio.SearchState.Ready;
import app.privorio.SearchState.Ready.Filter;
import app.privorio.SearchState.Ready.Item;
import app.privorio.SearchState.Search;
import app.privorio.Station;

import kotlin.collections.CollectionsKt;

public final class SearchMappingKt {

    // First non-blank alternative that differs from the name, otherwise the name itself.
    public static final String displayName(SearchLocation.Location address) {
        String text = null;
        // listOfNotNull drops null fields, so description is tried first and then address.
        // Example: name Main St, description Main St and address Berlin yield Berlin; if both are
        // blank or equal to the name, the name is returned.
        final Iterator iterator = ((Iterable) CollectionsKt.listOfNotNull(new String[]{address.getDescription(), address.getAddress()})).iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            if (!StringsKt.isBlank(str) && !Objects.equals(str, address.getName())) {
                text = str;
                break;
            }
        }
        if (text == null) {
            text = address.getName();
        }
        return text;
    }

    /**
     * Rebuilds every filter as the same subtype, with its first flag set to whether its type is in
     * types; any other state the old filter held is replaced by constructor defaults.
     */
    public static final Set<Filter> markFavoriteTypes(Set<? extends Filter> set, Set<? extends SearchFilter.FilterType> types) {
        // collectionSizeOrDefault uses the set's own size here, because 10 applies only to
        // iterables that are not collections; toSet at the end merges any equal rebuilt filters.
        final Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
        final Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            final Filter filter = (Filter) iterator.next();
            // 30: only the first constructor parameter is given, the others keep their defaults.
            final Object item;
            if (filter instanceof Filter.LastRides) {
                item = new Filter.LastRides(types.contains(filter.getType()), null, 0, null, null, 30, null);
            } else if (filter instanceof Filter.Favorites) {
                item = new Filter.Favorites(types.contains(filter.getType()), null, 0, null, null, 30, null);
            } else if (filter instanceof Filter.FixedStations) {
                item = new Filter.FixedStations(types.contains(filter.getType()), null, 0, null, null, 30, null);
            } else {
                // Any other Filter subtype throws NoWhenBranchMatchedException instead of being
                // dropped.
                if (!(filter instanceof Filter.PointOfInterests)) {
                    throw new NoWhenBranchMatchedException();
                }
                item = new Filter.PointOfInterests(types.contains(filter.getType()), null, 0, null, null, 30, null);
            }
            collection.add(item);
        }
        return CollectionsKt.toSet(collection);
    }

    /**
     * Returns a new list in input order. Each place is copied with isFavorite true when some
     * favorite shares its placeId, so a place with no match ends up unmarked even if it was marked
     * before. The nested scan costs list size times favorites size comparisons.
     */
    public static final List<Place> markFavorites(List<Place> list, List<AddressFavorite> favorites) {
        final ArrayList<Place> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        final Iterator<Place> iterator = list.iterator();
        while (iterator.hasNext()) {
            final Place place = iterator.next();
            boolean isFavorite = false;
            for (AddressFavorite favorite : favorites) {
                if (Objects.equals(favorite.getPlaceId(), place.getPlaceId())) {
                    isFavorite = true;
                    break;
                }
            }
            // 7: only the favorite flag is replaced.
            collection.add(Place.copy$default(place, null, null, null, isFavorite, 7, null));
        }
        return collection;
    }

    public static final BoundingBox toBoundingBox(ApiBoundingBox apiBoundingBox) {
        // The south-west corner goes first and the north-east corner second, each converted by
        // toLatLng.
        return new BoundingBox(SearchMappingKt.toLatLng(apiBoundingBox.getSouthWest()), SearchMappingKt.toLatLng(apiBoundingBox.getNorthEast()));
    }

    public static final FavoritePlace toFavoriteAddress(AddressFavorite addressFavorite) {
        // Fields are passed by position in the order placeId, mainText, subText, title.
        return new FavoritePlace(addressFavorite.getPlaceId(), addressFavorite.getMainText(), addressFavorite.getSubText(), addressFavorite.getTitle());
    }

    public static final Item.FavoritePlace toPlaceItem(FavoritePlace favoritePlace) {
        String title = favoritePlace.getTitle();
        String subText;
        // The subtitle avoids repeating the title. Example: title Home, main text Home and sub
        // text Berlin give Berlin, while title Home and main text Main St 1 give Main St 1,
        // Berlin.
        if (Objects.equals(favoritePlace.getTitle(), favoritePlace.getMainText())) {
            subText = favoritePlace.getSubText();
        } else {
            subText = new StringBuilder().append(favoritePlace.getMainText()).append(", ").append(favoritePlace.getSubText()).toString();
        }
        return new Item.FavoritePlace(favoritePlace.getPlaceId(), title, subText);
    }

    public static final Item.FixedStation toLocationItem(FixedStation fixedStation) {
        // The title is the location's name, the subtitle comes from displayName, and the full
        // location travels with the item.
        String name = fixedStation.getLocation().getName();
        return new Item.FixedStation(name, SearchMappingKt.displayName(fixedStation.getLocation()), fixedStation.getLocation());
    }

    public static final Item.PointOfInterest toPointOfInterestItem(PointOfInterest pointOfInterest) {
        // Uses the same title and subtitle scheme as toLocationItem.
        return new Item.PointOfInterest(pointOfInterest.getLocation().getName(), SearchMappingKt.displayName(pointOfInterest.getLocation()), pointOfInterest.getLocation());
    }

    public static final Item.LastRide toStationItem(LastRide lastRide) {
        // Uses the same scheme, producing a LastRide item.
        return new Item.LastRide(lastRide.getLocation().getName(), SearchMappingKt.displayName(lastRide.getLocation()), lastRide.getLocation());
    }

    public static final SearchLocation.Location toStationSearchResult(ApiStationResponse response) {
        // Builds a location from latitude and longitude plus eight address fields passed by
        // position, so their order must match the SearchLocation.Location constructor.
        return new SearchLocation.Location(new GeoPoint(response.getLatitude(), response.getLongitude()), response.getLocationName(), response.getStreetName(), response.getStreetNumber(), response.getName(), response.getCity(), response.getCounty(), response.getCountry(), response.getPostalCode());
    }

    public static final SearchLocation.Location toSavedLocation(SavedAddresses.SavedAddress.Station.Location location) {
        // Uses the same positional field order as toStationSearchResult, read from a saved station
        // location.
        return new SearchLocation.Location(new GeoPoint(location.getLatitude(), location.getLongitude()), location.getLocationName(), location.getStreetName(), location.getStreetNumber(), location.getName(), location.getCity(), location.getCounty(), location.getCountry(), location.getPostalCode());
    }

    public static final Place toRideItem(PlaceResult place) {
        // Keeps the favorite flag already present on the place result.
        return new Place(place.getPlaceId(), place.getMainText(), place.getSecondaryText(), place.isFavorite());
    }

    public static final GeoPoint toLatLng(ApiPoint point) {
        return new GeoPoint(point.getLat(), point.getLng());
    }

    public static final Ready toSearchResults(SearchData searchData) {
        // Each of the four SearchData lists is mapped element by element, in its own order, into a
        // pre-sized ArrayList.
        final Iterable<FavoritePlace> favorites = searchData.getFavorites();
        final ArrayList<Item.FavoritePlace> favoriteItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favorites, 10));
        final Iterator<FavoritePlace> iterator = favorites.iterator();
        while (iterator.hasNext()) {
            favoriteItems.add(SearchMappingKt.toPlaceItem(iterator.next()));
        }
        final Iterable<LastRide> lastRides = searchData.getLastRides();
        final ArrayList<Item.LastRide> lastRideItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lastRides, 10));
        final Iterator<LastRide> iterator2 = lastRides.iterator();
        while (iterator2.hasNext()) {
            lastRideItems.add(SearchMappingKt.toStationItem(iterator2.next()));
        }
        final Iterable<FixedStation> fixedStations = searchData.getFixedStations();
        final ArrayList<Item.FixedStation> fixedStationItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fixedStations, 10));
        final Iterator<FixedStation> iterator3 = fixedStations.iterator();
        while (iterator3.hasNext()) {
            fixedStationItems.add(SearchMappingKt.toLocationItem(iterator3.next()));
        }
        final Iterable<PointOfInterest> pointOfInterests = searchData.getPointOfInterests();
        final ArrayList<Item.PointOfInterest> pointOfInterestItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pointOfInterests, 10));
        final Iterator<PointOfInterest> iterator4 = pointOfInterests.iterator();
        while (iterator4.hasNext()) {
            pointOfInterestItems.add(SearchMappingKt.toPointOfInterestItem(iterator4.next()));
        }
        // Saved addresses pass through unchanged, and the last argument is fixed to false.
        return new Ready(favoriteItems, lastRideItems, fixedStationItems, pointOfInterestItems, SearchMappingKt.toSearchItems(searchData.getFilters()), searchData.getSavedAddresses(), false);
    }

    public static final Search toSearchState(SearchResult searchResult) {
        // Places map through toRideItem and stations through toRecentPlace, with order kept; the
        // result is always tagged with the General search type.
        final Iterable<PlaceResult> placeResults = searchResult.getPlaces();
        final ArrayList<Place> places = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(placeResults, 10));
        final Iterator<PlaceResult> iterator = placeResults.iterator();
        while (iterator.hasNext()) {
            places.add(SearchMappingKt.toRideItem(iterator.next()));
        }
        final Iterable<StationResult> stationResults = searchResult.getStations();
        final ArrayList<Station> stations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stationResults, 10));
        final Iterator<StationResult> iterator2 = stationResults.iterator();
        while (iterator2.hasNext()) {
            stations.add(SearchMappingKt.toRecentPlace(iterator2.next()));
        }
        return new Search(places, stations, Search.SearchType.General);
    }

    public static final Station toRecentPlace(StationResult station) {
        // Uses the same title and subtitle scheme as the other location items.
        return new Station(station.getLocation().getName(), SearchMappingKt.displayName(station.getLocation()), station.getLocation());
    }

    /**
     * Converts each SearchFilter into the Filter subtype that matches its FilterType and carries
     * over its selected flag; an unlisted type throws NoWhenBranchMatchedException. The output is
     * a new set, so equal filters built from different inputs merge.
     */
    public static final Set<Filter> toSearchItems(Set<SearchFilter> set) {
        final Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
        final Iterator<SearchFilter> iterator = set.iterator();
        while (iterator.hasNext()) {
            final SearchFilter searchFilter = iterator.next();
            final SearchFilter.FilterType type = searchFilter.getType();
            // 30: only the first constructor parameter is given, the others keep their defaults.
            final Object item;
            switch (type) {
                case LastRides:
                    item = new Filter.LastRides(searchFilter.isSelected(), null, 0, null, null, 30, null);
                    break;
                case Favorites:
                    item = new Filter.Favorites(searchFilter.isSelected(), null, 0, null, null, 30, null);
                    break;
                case FixedStations:
                    item = new Filter.FixedStations(searchFilter.isSelected(), null, 0, null, null, 30, null);
                    break;
                case PointOfInterests:
                    item = new Filter.PointOfInterests(searchFilter.isSelected(), null, 0, null, null, 30, null);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            collection.add(item);
        }
        return CollectionsKt.toSet(collection);
    }
}
