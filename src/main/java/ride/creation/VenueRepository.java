/*
 * Asynchronously loads a list of points of interest through a coroutine continuation.
 */
package ride.creation;

import java.util.List;
import app.poi.PointOfInterest;
import kotlin.coroutines.Continuation;

public interface VenueRepository {
   Object loadVenues(Continuation<? super List<PointOfInterest>> continuation);
}
