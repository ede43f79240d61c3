/*
 * Turns a closed span of instants into display text for a given zone.
 */
package app.time;

import java.time.Instant;
import java.time.ZoneId;

import kotlin.ranges.ClosedRange;

public interface RangeFormatter {
  CharSequence format(ClosedRange<Instant> timeFrame, ZoneId zoneId);
}
