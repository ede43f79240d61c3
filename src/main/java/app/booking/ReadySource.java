/*
 * Exposes readiness as a stream of boolean values for observers.
 */
package app.booking;

import io.reactivex.Observable;

public interface ReadySource {
  Observable<Boolean> observeReady();
}
