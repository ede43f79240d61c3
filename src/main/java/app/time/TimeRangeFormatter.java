/*
 * Formats a time range as its start and end times joined by a spaced dash, both in the given zone
 * and in the TIME style.
 */
package app.time;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.ZoneId;

import kotlin.ranges.ClosedRange;

public final class TimeRangeFormatter implements RangeFormatter {
  private final TimeFormatter timeFormatter;

  public TimeRangeFormatter(TimeFormatter timeFormatter) {
    Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
    this.timeFormatter = timeFormatter;
  }

  public CharSequence format(ClosedRange<Instant> timeFrame, ZoneId zoneId) {
    Intrinsics.checkNotNullParameter(timeFrame, "timeFrame");
    Intrinsics.checkNotNullParameter(zoneId, "zoneId");
    TimeFormatter formatter = this.timeFormatter;
    TimeFormatter.TimeFormat timeFormat = TimeFormatter.TimeFormat.TIME;
    // String concatenation turns each CharSequence into a plain String, so any styling spans the
    // formatter returns are dropped from the result.
    return formatter.format(timeFrame.getStart(), zoneId, timeFormat) + " – " + this.timeFormatter.format(timeFrame.getEndInclusive(), zoneId, timeFormat);
  }
}
