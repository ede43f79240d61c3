// Stands in for the Google Places SDK's PlacesClient (com.google.android.libraries.places.api.net):
// autocomplete and place details answered from the places of PlaceList instead of Google's
// servers. Only findAutocompletePredictions and fetchPlace are called by the app; every other
// request fails with an ApiException.
package app.localplaces;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FetchResolvedPhotoUriRequest;
import com.google.android.libraries.places.api.net.FetchResolvedPhotoUriResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.IsOpenRequest;
import com.google.android.libraries.places.api.net.IsOpenResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.api.net.PlacesStatusCodes;
import com.google.android.libraries.places.api.net.SearchByTextRequest;
import com.google.android.libraries.places.api.net.SearchByTextResponse;
import com.google.android.libraries.places.api.net.SearchNearbyRequest;
import com.google.android.libraries.places.api.net.SearchNearbyResponse;
import com.google.android.libraries.places.internal.zzhl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocalPlacesClient implements PlacesClient {
    private final List<PlaceList.Entry> places;

    public LocalPlacesClient(List<PlaceList.Entry> places) {
        this.places = places;
    }

    /**
     * Places whose name or address contains every word of the query (ignoring case); places inside
     * the bias bounds come first, as a bias only favours them.
     */
    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(new ArrayList<>()));
        }
        // Matching is plain substring search over the given list, so "tor bran" finds
        // Brandenburger Tor; Google's client instead sends the query to the Places servers, which
        // rank by their own rules.
        String[] words = query.split("\\s+");
        List<AutocompletePrediction> inside = new ArrayList<>();
        List<AutocompletePrediction> outside = new ArrayList<>();
        for (PlaceList.Entry entry : places) {
            String text = (entry.name + " " + entry.address()).toLowerCase(Locale.ROOT);
            boolean matches = true;
            for (String word : words) {
                if (!text.contains(word)) {
                    matches = false;
                    break;
                }
            }
            if (!matches) continue;
            AutocompletePrediction prediction = AutocompletePrediction.builder(entry.id)
                .setPrimaryText(entry.name)
                .setSecondaryText(entry.address())
                .setFullText(entry.name + ", " + entry.address())
                .setTypes(entry.types)
                .build();
            (isInside(request.getLocationBias(), entry) ? inside : outside).add(prediction);
        }
        inside.addAll(outside);
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(inside));
    }

    private static boolean isInside(LocationBias bias, PlaceList.Entry entry) {
        if (!(bias instanceof RectangularBounds)) return false;
        RectangularBounds bounds = (RectangularBounds) bias;
        return entry.lat >= bounds.getSouthwest().latitude && entry.lat <= bounds.getNortheast().latitude
            && entry.lng >= bounds.getSouthwest().longitude && entry.lng <= bounds.getNortheast().longitude;
    }

    /** The place with the request's id, with only the fields the request asks for. */
    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (PlaceList.Entry entry : places) {
            if (!entry.id.equals(request.getPlaceId())) continue;
            // Only these six fields are ever set; any other requested field stays null, whereas
            // Google's client fills each requested field the place has data for.
            List<Place.Field> fields = request.getPlaceFields();
            Place.Builder builder = Place.builder();
            if (fields.contains(Place.Field.ID)) builder.setId(entry.id);
            if (fields.contains(Place.Field.DISPLAY_NAME)) builder.setDisplayName(entry.name);
            if (fields.contains(Place.Field.FORMATTED_ADDRESS)) builder.setFormattedAddress(entry.address());
            if (fields.contains(Place.Field.LOCATION)) builder.setLocation(new LatLng(entry.lat, entry.lng));
            if (fields.contains(Place.Field.TYPES)) builder.setPlaceTypes(entry.types);
            if (fields.contains(Place.Field.ADDRESS_COMPONENTS)) builder.setAddressComponents(addressComponents(entry));
            return Tasks.forResult(FetchPlaceResponse.newInstance(builder.build()));
        }
        return Tasks.forException(new ApiException(new Status(PlacesStatusCodes.NOT_FOUND, "NOT_FOUND: no place " + request.getPlaceId())));
    }

    private static AddressComponents addressComponents(PlaceList.Entry entry) {
        List<AddressComponent> components = new ArrayList<>();
        add(components, entry.route, "route");
        add(components, entry.streetNumber, "street_number");
        add(components, entry.postalCode, "postal_code");
        add(components, entry.locality, "locality", "political");
        add(components, entry.state, "administrative_area_level_1", "political");
        add(components, entry.country, "country", "political");
        return AddressComponents.newInstance(components);
    }

    private static void add(List<AddressComponent> components, String name, String... types) {
        if (!name.isEmpty()) components.add(AddressComponent.builder(name, Arrays.asList(types)).build());
    }

    private static <T> Task<T> unsupported() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "not available in the local places client")));
    }

    @Override public Task<FetchResolvedPhotoUriResponse> fetchResolvedPhotoUri(FetchResolvedPhotoUriRequest request) { return unsupported(); }
    @Override public Task<IsOpenResponse> isOpen(IsOpenRequest request) { return unsupported(); }
    @Override public Task<SearchByTextResponse> searchByText(SearchByTextRequest request) { return unsupported(); }
    @Override public Task<SearchNearbyResponse> searchNearby(SearchNearbyRequest request) { return unsupported(); }
    @Override public Task zza(FindAutocompletePredictionsRequest request, zzhl source) { return findAutocompletePredictions(request); }
    @Override public Task zzb(FetchResolvedPhotoUriRequest request, zzhl source) { return unsupported(); }
    @Override public Task zzc(FetchPlaceRequest request, zzhl source) { return fetchPlace(request); }
    @Override public Task zzd(LatLng latLng) { return unsupported(); }
    @Override public Task zze(IsOpenRequest request, zzhl source) { return unsupported(); }
    @Override public Task zzf(SearchByTextRequest request, zzhl source) { return unsupported(); }
    @Override public Task zzg(SearchNearbyRequest request, zzhl source) { return unsupported(); }
    @Override public Task zzh(com.google.android.libraries.places.api.net.zzaa request, zzhl source) { return unsupported(); }
    @Override public Task zzi(com.google.android.libraries.places.api.net.zzae request, zzhl source) { return unsupported(); }
    @Override public void zzj() {}
    @Override public void zzk() {}
}
