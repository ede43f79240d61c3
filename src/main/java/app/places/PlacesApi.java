package app.places;

import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import nx.u_2;

/**
 * Each method maps one PlacesClient request type to a u_2 of its response type.
 */
public interface PlacesApi {
    u_2<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    u_2<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
