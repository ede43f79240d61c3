/*
 * Exposes a stream of alerts, each holding a navigation destination.
 */
package app.booking;

import event.ValueHolder;
import app.navigation2.Destination;
import io.reactivex.Observable;

public interface AlertSource {
  Observable<ValueHolder<Destination>> observeAlerts();
}
