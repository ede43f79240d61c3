package app.places;

import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import io.reactivex.Single;

/**
 * Each method maps one PlacesClient request type to a Single of its response type.
 */
public interface PlacesApi {
    Single<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Single<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
