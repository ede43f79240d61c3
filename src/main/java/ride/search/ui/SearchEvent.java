/*
 * Defines the user actions the search screen can report, each as a small value class implementing
 * the SearchEvent marker interface. Actions that carry no data are singletons reached through
 * INSTANCE. The others carry a payload: an address, place, place id, favorite, query, filter flag
 * or search type, and each payload is checked for null at construction. Every class gives
 * value-style equals, hashCode and toString, so two events of the same class with equal fields
 * compare equal, and events of different classes never do. A receiver tells events apart by their
 * class and reads the payload through the getters.
 */
package ride.search.ui;

import app.poi.Location2;
import app.privorio.Place2;
import app.privorio.SearchState.Search.SearchType;
import com.dormeria.feature.ride.creation.search.repositories.AddressFavorite;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marker type with no methods of its own; every nested class is final and implements it, so code
 * handling a SearchEvent dispatches on the concrete class, for example with instanceof checks.
 */
public interface SearchEvent {

    /**
     * Carries the point-of-interest address that was tapped; the field is final and there is no
     * setter, so the reference never changes after construction.
     */
    public static final class OnPointOfInterestClick implements SearchEvent {
        private final Location2.Address2 poi;

        public OnPointOfInterestClick(Location2.Address2 poi) {
            // Throws at construction when poi is null, so getPoi, equals, hashCode and toString
            // can dereference the field without their own null checks.
            Intrinsics.checkNotNullParameter(poi, "poi");
            this.poi = poi;
        }

        public final Location2.Address2 getPoi() {
            return this.poi;
        }

        /**
         * Value equality: the same instance short-circuits to true, any object of another class is
         * unequal, and otherwise the two addresses are compared.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnPointOfInterestClick)) {
                return false;
            }
            OnPointOfInterestClick other = (OnPointOfInterestClick) obj;
            // Intrinsics.areEqual is a null-safe equals that delegates to the address's own
            // equals, so equality depends on how Location2.Address2 defines it.
            if (!Intrinsics.areEqual(this.poi, other.poi)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Uses the address's hash directly, which keeps hashCode consistent with equals
            // because equal events hold equal addresses.
            return poi.hashCode();
        }

        public String toString() {
            // Produces text shaped like OnPointOfInterestClick(poi=...), where the address part is
            // whatever the address's toString returns.
            StringBuilder sb = new StringBuilder();
            sb.append("OnPointOfInterestClick(poi=");
            sb.append(this.poi);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Same shape as OnPointOfInterestClick but a separate type, so an OnFixedStationClick and an
     * OnPointOfInterestClick holding an equal address are still unequal, because each equals
     * method first checks its own class.
     */
    public static final class OnFixedStationClick implements SearchEvent {
        private final Location2.Address2 station;

        public OnFixedStationClick(Location2.Address2 station) {
            // A null station is rejected here, so the later methods never see a null field.
            Intrinsics.checkNotNullParameter(station, "station");
            this.station = station;
        }

        public final Location2.Address2 getStation() {
            return this.station;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The class is final, so this instanceof check accepts only OnFixedStationClick
            // objects.
            if (!(obj instanceof OnFixedStationClick)) {
                return false;
            }
            OnFixedStationClick other = (OnFixedStationClick) obj;
            if (!Intrinsics.areEqual(this.station, other.station)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // An equal station gives an equal hash, matching equals.
            return station.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnFixedStationClick(station=");
            sb.append(this.station);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Data-less event for tapping the home address; it has one shared instance, created once when
     * the class is initialized.
     */
    public static final class OnHomeAddressClick implements SearchEvent {
        /**
         * The one instance code should emit and compare against; the constructor is private, so
         * this class creates no other instance itself.
         */
        public static final ride.search.ui.SearchEvent.OnHomeAddressClick INSTANCE  = new ride.search.ui.SearchEvent.OnHomeAddressClick();

        private OnHomeAddressClick() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any OnHomeAddressClick equals any other, since the class has no state to compare.
            if (!(obj instanceof OnHomeAddressClick)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A fixed constant: all instances are equal, so a single value keeps hashCode
            // consistent with equals.
            return -572522260;
        }

        public String toString() {
            // No payload, so the text is just the class name, without parentheses.
            return "OnHomeAddressClick";
        }
    }

    /**
     * Data-less singleton event for tapping the work address; it follows the same pattern as
     * OnHomeAddressClick.
     */
    public static final class OnWorkAddressClick implements SearchEvent {
        public static final ride.search.ui.SearchEvent.OnWorkAddressClick INSTANCE  = new ride.search.ui.SearchEvent.OnWorkAddressClick();

        private OnWorkAddressClick() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnWorkAddressClick)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Constant hash, consistent with equals because every instance is equal.
            return 366155806;
        }

        public String toString() {
            return "OnWorkAddressClick";
        }
    }

    /**
     * Data-less singleton event for asking to change the home address; it is a separate type from
     * OnHomeAddressClick, so the two are never equal.
     */
    public static final class OnChangeHomeAddressClick implements SearchEvent {
        public static final ride.search.ui.SearchEvent.OnChangeHomeAddressClick INSTANCE  = new ride.search.ui.SearchEvent.OnChangeHomeAddressClick();

        private OnChangeHomeAddressClick() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnChangeHomeAddressClick)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1833105916;
        }

        public String toString() {
            return "OnChangeHomeAddressClick";
        }
    }

    /**
     * Data-less singleton event for asking to change the work address; it is distinct from
     * OnWorkAddressClick.
     */
    public static final class OnChangeWorkAddressClick implements SearchEvent {
        public static final ride.search.ui.SearchEvent.OnChangeWorkAddressClick INSTANCE  = new ride.search.ui.SearchEvent.OnChangeWorkAddressClick();

        private OnChangeWorkAddressClick() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnChangeWorkAddressClick)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1523183314;
        }

        public String toString() {
            return "OnChangeWorkAddressClick";
        }
    }

    /**
     * Carries the destination address of a tapped past ride; it has the same value semantics as
     * the other single-address events.
     */
    public static final class OnLastRideClick implements SearchEvent {
        private final Location2.Address2 destination;

        public OnLastRideClick(Location2.Address2 destination) {
            // A null destination throws here rather than later, in equals or hashCode.
            Intrinsics.checkNotNullParameter(destination, "destination");
            this.destination = destination;
        }

        public final Location2.Address2 getDestination() {
            return this.destination;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnLastRideClick)) {
                return false;
            }
            OnLastRideClick other = (OnLastRideClick) obj;
            // A null-safe comparison of the two destinations through Location2.Address2 equals.
            if (!Intrinsics.areEqual(this.destination, other.destination)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return destination.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnLastRideClick(destination=");
            sb.append(this.destination);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Data-less singleton event for the settings action.
     */
    public static final class OnSettingsClick implements SearchEvent {
        public static final ride.search.ui.SearchEvent.OnSettingsClick INSTANCE  = new ride.search.ui.SearchEvent.OnSettingsClick();

        private OnSettingsClick() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnSettingsClick)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1964264116;
        }

        public String toString() {
            return "OnSettingsClick";
        }
    }

    /**
     * Data-less singleton event for clearing the saved addresses; it carries nothing to say which
     * addresses, so the receiver decides what to clear.
     */
    public static final class OnClearSavedAddresses implements SearchEvent {
        public static final ride.search.ui.SearchEvent.OnClearSavedAddresses INSTANCE  = new ride.search.ui.SearchEvent.OnClearSavedAddresses();

        private OnClearSavedAddresses() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnClearSavedAddresses)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -2045472401;
        }

        public String toString() {
            return "OnClearSavedAddresses";
        }
    }

    /**
     * Data-less singleton event for dismissing the settings drop-down menu.
     */
    public static final class OnDismissSettingsDropDownMenuClick implements SearchEvent {
        public static final ride.search.ui.SearchEvent.OnDismissSettingsDropDownMenuClick INSTANCE  = new ride.search.ui.SearchEvent.OnDismissSettingsDropDownMenuClick();

        private OnDismissSettingsDropDownMenuClick() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnDismissSettingsDropDownMenuClick)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1466394468;
        }

        public String toString() {
            return "OnDismissSettingsDropDownMenuClick";
        }
    }

    /**
     * Data-less singleton event for leaving the address edit mode.
     */
    public static final class OnQuitSetAddressEditModeClick implements SearchEvent {
        /**
         * Declared with the fully qualified name like the other singletons; this is the same type
         * as the short name.
         */
        public static final ride.search.ui.SearchEvent.OnQuitSetAddressEditModeClick INSTANCE  = new ride.search.ui.SearchEvent.OnQuitSetAddressEditModeClick();

        private OnQuitSetAddressEditModeClick() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnQuitSetAddressEditModeClick)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Constant hash, consistent with equals because every instance is equal.
            return -215069375;
        }

        public String toString() {
            return "OnQuitSetAddressEditModeClick";
        }
    }

    /**
     * Reports the new selected state of the points-of-interest filter; the flag is a primitive, so
     * no null check is needed.
     */
    public static final class OnPointOfInterestsFilterClick implements SearchEvent {
        private final boolean isSelected;

        public OnPointOfInterestsFilterClick(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnPointOfInterestsFilterClick)) {
                return false;
            }
            OnPointOfInterestsFilterClick other = (OnPointOfInterestsFilterClick) obj;
            // Two filter events are equal exactly when their flags match, so true and false give
            // two distinct values.
            if (!(this.isSelected == other.isSelected)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events
            // hash differently.
            return Boolean.hashCode(isSelected);
        }

        public String toString() {
            // For example, a selected filter prints as
            // OnPointOfInterestsFilterClick(isSelected=true).
            StringBuilder sb = new StringBuilder();
            sb.append("OnPointOfInterestsFilterClick(isSelected=");
            sb.append(this.isSelected);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Same boolean-flag shape as OnPointOfInterestsFilterClick, but a separate type for the
     * fixed-stations filter; an event of one type never equals an event of the other, even with
     * the same flag.
     */
    public static final class OnFixedStationsFilterClick implements SearchEvent {
        private final boolean isSelected;

        public OnFixedStationsFilterClick(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnFixedStationsFilterClick)) {
                return false;
            }
            OnFixedStationsFilterClick other = (OnFixedStationsFilterClick) obj;
            // Primitive comparison; the flag is the class's only state.
            if (!(this.isSelected == other.isSelected)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Boolean.hashCode(isSelected);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnFixedStationsFilterClick(isSelected=");
            sb.append(this.isSelected);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Boolean-flag event for the last-rides filter, with the same equality and hashing as the
     * other filter events.
     */
    public static final class OnLastRidesFilterClick implements SearchEvent {
        private final boolean isSelected;

        public OnLastRidesFilterClick(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnLastRidesFilterClick)) {
                return false;
            }
            OnLastRidesFilterClick other = (OnLastRidesFilterClick) obj;
            if (!(this.isSelected == other.isSelected)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Hashes 1231 when isSelected is true and 1237 when it is false.
            return Boolean.hashCode(isSelected);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnLastRidesFilterClick(isSelected=");
            sb.append(this.isSelected);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Boolean-flag event for the favorites filter.
     */
    public static final class OnFavoritesFilterClick implements SearchEvent {
        private final boolean isSelected;

        public OnFavoritesFilterClick(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnFavoritesFilterClick)) {
                return false;
            }
            OnFavoritesFilterClick other = (OnFavoritesFilterClick) obj;
            if (!(this.isSelected == other.isSelected)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Boolean.hashCode(isSelected);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            // For example, a cleared favorites filter prints as
            // OnFavoritesFilterClick(isSelected=false).
            sb.append("OnFavoritesFilterClick(isSelected=");
            sb.append(this.isSelected);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Identifies the tapped favorite by a string id rather than by an address object.
     */
    public static final class OnFavoritePlaceClick implements SearchEvent {
        private final String placeId;

        public OnFavoritePlaceClick(String placeId) {
            // Rejects a null id, so hashCode can call placeId.hashCode safely.
            Intrinsics.checkNotNullParameter(placeId, "placeId");
            this.placeId = placeId;
        }

        public final String getPlaceId() {
            return this.placeId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnFavoritePlaceClick)) {
                return false;
            }
            OnFavoritePlaceClick other = (OnFavoritePlaceClick) obj;
            // Ids are compared by String content, not by reference, so separately built strings
            // with the same characters give equal events.
            if (!Intrinsics.areEqual(this.placeId, other.placeId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // String.hashCode is content based, so equal ids hash equally; for example an id of
            // "a" hashes to 97.
            return placeId.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnFavoritePlaceClick(placeId=");
            sb.append(this.placeId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Data-less singleton event for tapping the favorite icon; it carries no place, so the
     * receiver works out the target itself.
     */
    public static final class OnFavIconClick implements SearchEvent {
        public static final ride.search.ui.SearchEvent.OnFavIconClick INSTANCE  = new ride.search.ui.SearchEvent.OnFavIconClick();

        private OnFavIconClick() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnFavIconClick)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1455751341;
        }

        public String toString() {
            return "OnFavIconClick";
        }
    }

    /**
     * Data-less singleton event for cancelling the favorite action.
     */
    public static final class OnFavCancelClick implements SearchEvent {
        public static final ride.search.ui.SearchEvent.OnFavCancelClick INSTANCE  = new ride.search.ui.SearchEvent.OnFavCancelClick();

        private OnFavCancelClick() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnFavCancelClick)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Constant hash, consistent with equals because every instance is equal.
            return 1294440396;
        }

        public String toString() {
            return "OnFavCancelClick";
        }
    }

    /**
     * Pairs the typed query text with the SearchType it applies to; both must be non-null.
     */
    public static final class OnSearch implements SearchEvent {
        private final String query;
        private final SearchType searchType;

        public OnSearch(String query, SearchType searchType) {
            Intrinsics.checkNotNullParameter(query, "query");
            // Both parameters are checked, query first, so with two nulls the error names query.
            Intrinsics.checkNotNullParameter(searchType, "searchType");
            this.query = query;
            this.searchType = searchType;
        }

        public final String getQuery() {
            return this.query;
        }

        public final SearchType getSearchType() {
            return this.searchType;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnSearch)) {
                return false;
            }
            OnSearch other = (OnSearch) obj;
            // The query is compared by string content.
            if (!Intrinsics.areEqual(this.query, other.query)) {
                return false;
            }
            // The searchType is compared by reference with ==, not with equals, so the two events
            // must share the same SearchType object.
            if (!(this.searchType == other.searchType)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the fields with the usual 31-multiplier scheme, query first, so field order
            // affects the result.
            int result = this.query.hashCode();
            int typeHash = this.searchType.hashCode();
            // Worked example: for the query "a" (hash 97) and a typeHash of 2, the result is 31 *
            // 97 + 2 = 3009; for long queries the product can overflow int and wrap, which is
            // harmless for hashing.
            result = (31 * result) + typeHash;
            return result;
        }

        public String toString() {
            // Produces text like OnSearch(query=abc, searchType=...), with the type rendered by
            // its own toString.
            StringBuilder sb = new StringBuilder();
            sb.append("OnSearch(query=");
            sb.append(this.query);
            sb.append(", searchType=");
            sb.append(this.searchType);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Carries the favorite to save; equality and hashing delegate entirely to AddressFavorite.
     */
    public static final class OnFavSaveClick implements SearchEvent {
        private final AddressFavorite favorite;

        public OnFavSaveClick(AddressFavorite favorite) {
            // Rejects a null favorite before it is stored.
            Intrinsics.checkNotNullParameter(favorite, "favorite");
            this.favorite = favorite;
        }

        public final AddressFavorite getFavorite() {
            return this.favorite;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnFavSaveClick)) {
                return false;
            }
            OnFavSaveClick other = (OnFavSaveClick) obj;
            // Null-safe comparison delegating to AddressFavorite equals.
            if (!Intrinsics.areEqual(this.favorite, other.favorite)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return favorite.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnFavSaveClick(favorite=");
            sb.append(this.favorite);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Same string-id shape as OnFavoritePlaceClick, but a distinct type, so equal ids in the two
     * classes never make equal events.
     */
    public static final class OnNoFavIconClick implements SearchEvent {
        private final String placeId;

        public OnNoFavIconClick(String placeId) {
            // A null id throws here, which keeps the later hashCode call from failing.
            Intrinsics.checkNotNullParameter(placeId, "placeId");
            this.placeId = placeId;
        }

        public final String getPlaceId() {
            return this.placeId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnNoFavIconClick)) {
                return false;
            }
            OnNoFavIconClick other = (OnNoFavIconClick) obj;
            if (!Intrinsics.areEqual(this.placeId, other.placeId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Content-based string hash, matching the content-based equals.
            return placeId.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnNoFavIconClick(placeId=");
            sb.append(this.placeId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Asks to clear the search for one SearchType, carrying only that type.
     */
    public static final class OnClearSearch implements SearchEvent {
        private final SearchType searchType;

        public OnClearSearch(SearchType searchType) {
            Intrinsics.checkNotNullParameter(searchType, "searchType");
            this.searchType = searchType;
        }

        public final SearchType getSearchType() {
            return this.searchType;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnClearSearch)) {
                return false;
            }
            OnClearSearch other = (OnClearSearch) obj;
            // Reference comparison of the types, as in OnSearch; the type is the only state, so it
            // decides equality by itself.
            if (!(this.searchType == other.searchType)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Hashes only the type, matching equals, which compares only the type.
            return searchType.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnClearSearch(searchType=");
            sb.append(this.searchType);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Data-less singleton event for the back action.
     */
    public static final class OnBackPressed implements SearchEvent {
        /**
         * Written with the shorter qualified name; it refers to the same nested type as the other
         * singletons' fully qualified form.
         */
        public static final SearchEvent.OnBackPressed INSTANCE  = new SearchEvent.OnBackPressed();

        private OnBackPressed() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnBackPressed)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Constant hash, consistent with equals because every instance is equal.
            return -1019668190;
        }

        public String toString() {
            return "OnBackPressed";
        }
    }

    /**
     * Carries a tapped search result as a Place2, together with the SearchType of the search that
     * produced it.
     */
    public static final class OnSearchPlaceClick implements SearchEvent {
        private final Place2 place;
        private final SearchType searchType;

        public OnSearchPlaceClick(Place2 place, SearchType searchType) {
            Intrinsics.checkNotNullParameter(place, "place");
            // Both values are checked before either is stored, so a failed check leaves no
            // half-built event.
            Intrinsics.checkNotNullParameter(searchType, "searchType");
            this.place = place;
            this.searchType = searchType;
        }

        public final Place2 getPlace() {
            return this.place;
        }

        public final SearchType getSearchType() {
            return this.searchType;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnSearchPlaceClick)) {
                return false;
            }
            OnSearchPlaceClick other = (OnSearchPlaceClick) obj;
            // The place is compared through Place2 equals and the type by reference; both must
            // match.
            if (!Intrinsics.areEqual(this.place, other.place)) {
                return false;
            }
            if (!(this.searchType == other.searchType)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Same two-field combination as OnSearch: 31 times the place hash plus the type hash,
            // wrapping on int overflow.
            int result = this.place.hashCode();
            int typeHash = this.searchType.hashCode();
            result = (31 * result) + typeHash;
            return result;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnSearchPlaceClick(place=");
            sb.append(this.place);
            sb.append(", searchType=");
            sb.append(this.searchType);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Carries a tapped station result with its SearchType; the constructor takes the station
     * first, though the getters list the type first.
     */
    public static final class OnSearchStationClick implements SearchEvent {
        private final Location2.Address2 station;
        private final SearchType searchType;

        public OnSearchStationClick(Location2.Address2 station, SearchType searchType) {
            Intrinsics.checkNotNullParameter(station, "station");
            Intrinsics.checkNotNullParameter(searchType, "searchType");
            this.station = station;
            this.searchType = searchType;
        }

        public final SearchType getSearchType() {
            return this.searchType;
        }

        public final Location2.Address2 getStation() {
            return this.station;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnSearchStationClick)) {
                return false;
            }
            OnSearchStationClick other = (OnSearchStationClick) obj;
            // The station is compared by value through Location2.Address2 equals, and the type by
            // reference on the following check.
            if (!Intrinsics.areEqual(this.station, other.station)) {
                return false;
            }
            if (!(this.searchType == other.searchType)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For example, a station hash of 10 and a typeHash of 3 give 31 * 10 + 3 = 313.
            int result = this.station.hashCode();
            int typeHash = this.searchType.hashCode();
            result = (31 * result) + typeHash;
            return result;
        }

        public String toString() {
            // Produces text like OnSearchStationClick(station=..., searchType=...), with fields in
            // constructor order.
            StringBuilder sb = new StringBuilder();
            sb.append("OnSearchStationClick(station=");
            sb.append(this.station);
            sb.append(", searchType=");
            sb.append(this.searchType);
            sb.append(")");
            return sb.toString();
        }
    }
}
