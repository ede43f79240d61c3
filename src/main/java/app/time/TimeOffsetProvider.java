/*
 * Holds a clock offset that callers can observe and update from a reference time.
 */
package app.time;

import java.time.Duration;
import java.time.ZonedDateTime;

import io.reactivex.Observable;

public interface TimeOffsetProvider {
  Observable<Duration> getOffset();

  void updateOffset(ZonedDateTime zonedDateTime);
}
