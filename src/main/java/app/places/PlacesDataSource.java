package app.places;

import java.util.List;

import nx.u_2;

import places.model.AutoCompleteRequest;
import places.model.PlaceDetails;
import places.model.Prediction;

/**
 * Looks up predictions for a request and full details for one place id.
 */
public interface PlacesDataSource {
    u_2<List<Prediction>> fetchPredictions(AutoCompleteRequest request);

    u_2<PlaceDetails> fetchPlaceById(String placeId);
}
