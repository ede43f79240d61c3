/*
 * Exposes status events as a stream of Unit, so each event carries no value.
 */
package app.booking;

import io.reactivex.Observable;
import kotlin.Unit;

public interface TripStatusSource {

  Observable<Unit> observeStatus();
}
