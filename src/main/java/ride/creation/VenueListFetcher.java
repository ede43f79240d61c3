/*
 * Asynchronously fetches a list of points of interest through a coroutine continuation.
 */
package ride.creation;

import app.poi.PointOfInterest;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface VenueListFetcher {
   Object fetchVenues(Continuation<? super List<PointOfInterest>> continuation);
}
