/*
 * Contract for anything that emits CancellationNote values as an RxJava Observable.
 */
package app.booking;

import app.itinerary.CancellationNote;
import io.reactivex.Observable;

public interface RideStateSource {
    Observable<CancellationNote> observeStates();
}
