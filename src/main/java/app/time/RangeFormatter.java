package app.time;

import java.time.Instant;
import java.time.ZoneId;

import mz.g_2;

/**
 * Turns one timeFrame into a single text in the given zoneId.
 */
public interface RangeFormatter {
  CharSequence format(g_2<Instant> timeFrame, ZoneId zoneId);
}
