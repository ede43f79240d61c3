package app.time;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * Callers can swap the clock and zone. RelativeTimeFormatter compares getZone with its own zone
 * argument.
 */
public interface TimeProvider {
  LocalDateTime getLocalNow();

  Instant getNow();

  /** The same as getNow(), under the name some callers use. */
  default Instant now() {
    return getNow();
  }

  ZoneId getZone();
}
