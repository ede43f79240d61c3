/*
 * Converts search results into plain data. markFavorites rebuilds each Place with isFavorite set
 * when any AddressFavorite shares its placeId. toPlacesPair and toStationsPair flatten each result
 * type into a Pair of a list and a connection-error flag. Either error gives an empty list, with
 * TRUE only for the connection error; Success gives its data with FALSE.
 */
package ch;

import com.dormeria.feature.ride.creation.search.repositories.AddressFavorite;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class PlaceMapper {
    public static final List<Place> markFavorites(List<Place> places, List<AddressFavorite> favorites) {
        return applyFavorites(places, favorites);
    }

    public static final Pair<List<Place>, Boolean> toPlacesPair(PlaceSearchSource.PlaceSearchResult result) {
        return placesPairOf(result);
    }

    public static final Pair<List<Station>, Boolean> toStationsPair(StationSearchSource.StationSearchResult result) {
        return stationsPairOf(result);
    }

    private static final List<Place> applyFavorites(List<Place> places, List<AddressFavorite> favorites) {
        // collectionSizeOrDefault presizes the list to the size of places, or to 10 if places is
        // not a Collection.
        ArrayList<Place> marked = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(places, 10));
        for (Place place : places) {
            boolean isFavorite = false;
            // A linear scan per place, so the cost grows with the number of places times the
            // number of favorites. Objects.equals makes a null placeId match a null favorite ID.
            for (AddressFavorite favorite : favorites) {
                if (Objects.equals(favorite.getPlaceId(), place.getPlaceId())) {
                    isFavorite = true;
                    break;
                }
            }
            // Mask 7 keeps placeId, title and subtitle from place, so the null arguments are
            // ignored and only isFavorite changes. For example, ("p1","A","B",false) with a
            // favorite "p1" becomes ("p1","A","B",true).
            marked.add(Place.copyWithDefaults(place, null, null, null, isFavorite, 7, null));
        }
        return marked;
    }

    private static final Pair<List<Place>, Boolean> placesPairOf(PlaceSearchSource.PlaceSearchResult result) {
        Pair<List<Place>, Boolean> pair;
        // Compares against the singleton through equals, which for ConnectionError matches any
        // instance of that class.
        if (Objects.equals(result, PlaceSearchSource.PlaceSearchResult.ConnectionError.INSTANCE)) {
            pair = new Pair<>(CollectionsKt.<Place>emptyList(), Boolean.TRUE);
        } else if (Objects.equals(result, PlaceSearchSource.PlaceSearchResult.GenericError.INSTANCE)) {
            pair = new Pair<>(CollectionsKt.<Place>emptyList(), Boolean.FALSE);
        } else {
            if (!(result instanceof PlaceSearchSource.PlaceSearchResult.Success)) {
                // Any other PlaceSearchResult implementation ends here and throws. A new result
                // type needs its own branch above.
                throw new NoWhenBranchMatchedException();
            }
            pair = new Pair<>(((PlaceSearchSource.PlaceSearchResult.Success) result).getData(), Boolean.FALSE);
        }
        return pair;
    }

    private static final Pair<List<Station>, Boolean> stationsPairOf(StationSearchSource.StationSearchResult result) {
        Pair<List<Station>, Boolean> pair;
        if (Objects.equals(result, StationSearchSource.StationSearchResult.ConnectionError.INSTANCE)) {
            // Mirrors the place mapping, with StationSearchResult.Error taking the role of
            // GenericError.
            pair = new Pair<>(CollectionsKt.<Station>emptyList(), Boolean.TRUE);
        } else if (Objects.equals(result, StationSearchSource.StationSearchResult.Error.INSTANCE)) {
            pair = new Pair<>(CollectionsKt.<Station>emptyList(), Boolean.FALSE);
        } else {
            if (!(result instanceof StationSearchSource.StationSearchResult.Success)) {
                // Any StationSearchResult other than these three throws here.
                throw new NoWhenBranchMatchedException();
            }
            pair = new Pair<>(((StationSearchSource.StationSearchResult.Success) result).getData(), Boolean.FALSE);
        }
        return pair;
    }
}
