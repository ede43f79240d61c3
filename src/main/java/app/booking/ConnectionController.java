/*
 * Contract for dropping a connection and observing its connected and reconnecting flags.
 */
package app.booking;

import io.reactivex.Observable;

public interface ConnectionController {
  void disconnect();

  Observable<Boolean> isConnected();

  Observable<Boolean> isReconnecting();
}
