/*
 * Converts Google Places SDK objects into the app's own models and holds the constants used to
 * request them. buildPlace flattens a fetched Place into PlaceDetails: toAddressMap first turns
 * its address components into a type-to-name map, and six address parts are then picked out of
 * that map. buildPrediction turns an autocomplete prediction into a Prediction with styled texts
 * and upper-cased types. buildPlace requires id, display name, formatted address and location to
 * be non-null, and placeFields requests each of these. isAddressError classifies a failure by its
 * ApiException status code and message.
 */
package app.places;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.Place.Field;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import places.model.PlaceDetails;
import places.model.Prediction;

public final class PlaceMapper {
    /**
     * Fields to request when fetching a place. buildPlace reads every one of them, and
     * ADDRESS_COMPONENTS feeds the route, street number and other address parts.
     */
    private static final List<Field> placeFields;
    /**
     * Eighteen address-level type strings, built once in the static block; both getters below hand
     * out this same list instance.
     */
    private static final List<String> placeTypes;

    public static final List<Field> getPlaceFields() {
        return placeFields;
    }

    /**
     * Returns the same list as getPlaceTypes2; the two getters differ only in name.
     */
    public static final List<String> getPlaceTypes$PROD() {
        return placeTypes;
    }

    /** The excluded place types, for Kotlin callers. */
    public static final List<String> getPlaceTypes2() {
        return placeTypes;
    }

    /**
     * Returns true only for an ApiException that has status code 8 and a non-null message
     * containing "AddressComponent", matched case-sensitively because ignoreCase is false. Any
     * other Throwable, a null message or a null argument gives false.
     */
    public static final boolean isAddressError(Throwable $this$isAddressError) {
        boolean isApiException = $this$isAddressError instanceof ApiException;
        boolean result = false;
        // Status code 8 whose message mentions AddressComponent.
        if (isApiException && ((ApiException)$this$isAddressError).getStatusCode() == 8) {
            String message = $this$isAddressError.getMessage();
            if (message != null && StringsKt.contains(message, "AddressComponent", false)) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Flattens address components into one map keyed by component type. Each component adds one
     * pair per type it carries, all with the component's name as value, so a component named "X"
     * with types [locality, political] yields locality→X and political→X. toMap keeps the last
     * pair for a repeated key, so when two components share a type the later one in asList order
     * wins. An empty component list gives an empty map.
     */
    private static final Map<String, String> toAddressMap(AddressComponents $this$toAddressMap) {
        List<AddressComponent> components = $this$toAddressMap.asList();
        Intrinsics.checkNotNullExpressionValue(components, "asList(...)");
        ArrayList pairs = new ArrayList<>();

        for (AddressComponent component : components) {
            List<String> types = component.getTypes();
            Intrinsics.checkNotNullExpressionValue(types, "getTypes(...)");
            Collection componentPairs = new ArrayList<>();

            for (String type : types) {
                Pair pair = TuplesKt.to(type, component.getName());
                if (pair != null) {
                    componentPairs.add(pair);
                }
            }

            CollectionsKt.addAll(pairs, componentPairs);
        }

        return MapsKt.toMap(pairs);
    }

    /**
     * Id, display name, formatted address and location go through Intrinsics.checkNotNull, which
     * throws NullPointerException when any of them is null. Each address part instead falls back
     * to "" when its type is absent.
     */
    public static final PlaceDetails buildPlace(Place $this$buildPlace) {
        AddressComponents addressComponents = $this$buildPlace.getAddressComponents();
        Map addressMap;
        if (addressComponents != null) {
            addressMap = toAddressMap(addressComponents);
        } else {
            addressMap = null;
        }

        // With no address components the map is empty, so all six lookups below return null and
        // default to "". The place is still built.
        if (addressMap == null) {
            addressMap = MapsKt.emptyMap();
        }

        String id = $this$buildPlace.getId();
        Intrinsics.checkNotNull(id);
        String name = $this$buildPlace.getDisplayName();
        Intrinsics.checkNotNull(name);
        String address = $this$buildPlace.getFormattedAddress();
        Intrinsics.checkNotNull(address);
        LatLng latLng = $this$buildPlace.getLocation();
        Intrinsics.checkNotNull(latLng);
        double latitude = latLng.latitude;
        latLng = $this$buildPlace.getLocation();
        Intrinsics.checkNotNull(latLng);
        double longitude = latLng.longitude;
        // Only these six keys are read; other types in the map, such as sublocality or
        // postal_town, are ignored here.
        String route = (String)addressMap.get("route");
        if (route == null) {
            route = "";
        }

        String streetNumber = (String)addressMap.get("street_number");
        if (streetNumber == null) {
            streetNumber = "";
        }

        String postalCode = (String)addressMap.get("postal_code");
        if (postalCode == null) {
            postalCode = "";
        }

        String locality = (String)addressMap.get("locality");
        if (locality == null) {
            locality = "";
        }

        String administrativeArea = (String)addressMap.get("administrative_area_level_1");
        if (administrativeArea == null) {
            administrativeArea = "";
        }

        String country = (String)addressMap.get("country");
        if (country == null) {
            country = "";
        }

        // Constructor order is id, latitude, longitude, name, formatted address, then route,
        // street number, postal code, locality, administrative area level 1 and country. Swapping
        // two of the same-typed strings would still compile but would put values in the wrong
        // fields.
        return new PlaceDetails(id, latitude, longitude, name, address, route, streetNumber, postalCode, locality, administrativeArea, country);
    }

    /**
     * The given style is applied to the matched parts of the primary and secondary texts. Types
     * are upper-cased one by one in list order, so ["route", "geocode"] becomes ["ROUTE",
     * "GEOCODE"], and an empty type list gives an empty list.
     */
    public static final Prediction buildPrediction(AutocompletePrediction $this$buildPrediction, CharacterStyle style) {
        SpannableString primary = $this$buildPrediction.getPrimaryText(style);
        Intrinsics.checkNotNullExpressionValue(primary, "getPrimaryText(...)");
        SpannableString secondary = $this$buildPrediction.getSecondaryText(style);
        Intrinsics.checkNotNullExpressionValue(secondary, "getSecondaryText(...)");
        String placeId = $this$buildPrediction.getPlaceId();
        Intrinsics.checkNotNullExpressionValue(placeId, "getPlaceId(...)");
        List<String> types = $this$buildPrediction.getTypes();
        Intrinsics.checkNotNullExpressionValue(types, "getPlaceTypes(...)");
        // Pre-sized to the type list's size, since collectionSizeOrDefault returns a collection's
        // own size and uses 10 only for non-collections.
        ArrayList<String> typeNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));

        for (String type : types) {
            String typeName = type.toString().toUpperCase();
            Intrinsics.checkNotNullExpressionValue(typeName, "toUpperCase(...)");
            typeNames.add(typeName);
        }

        return new Prediction(primary, secondary, placeId, typeNames);
    }

    static {
        placeFields = CollectionsKt.listOf(new Field[]{Field.ID, Field.ADDRESS_COMPONENTS, Field.FORMATTED_ADDRESS, Field.LOCATION, Field.DISPLAY_NAME});
        placeTypes = CollectionsKt.listOf(new String[]{"country", "locality", "sublocality", "sublocality_level_1", "sublocality_level_2", "sublocality_level_3", "sublocality_level_4", "sublocality_level_5", "administrative_area_level_1", "administrative_area_level_2", "administrative_area_level_3", "administrative_area_level_4", "administrative_area_level_5", "floor", "postal_code", "postal_code_prefix", "postal_code_suffix", "postal_town"});
    }
}
