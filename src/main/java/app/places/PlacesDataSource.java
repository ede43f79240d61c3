/*
 * Declares the app-level places lookups: autocomplete predictions for a request and full details
 * for one place id, each as a Single.
 */
package app.places;

import java.util.List;

import io.reactivex.Single;

import places.model.AutoCompleteRequest;
import places.model.PlaceDetails;
import places.model.Prediction;

public interface PlacesDataSource {
    Single<List<Prediction>> fetchPredictions(AutoCompleteRequest request);

    Single<PlaceDetails> fetchPlaceById(String placeId);
}
