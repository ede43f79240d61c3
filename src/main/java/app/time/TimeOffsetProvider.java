package app.time;

import java.time.Duration;
import java.time.ZonedDateTime;

import nx.o_2;

/**
 * updateOffset takes a reference time, such as a response Date, and getOffset publishes the
 * resulting offset.
 */
public interface TimeOffsetProvider {
  o_2<Duration> getOffset();

  void updateOffset(ZonedDateTime zonedDateTime);
}
