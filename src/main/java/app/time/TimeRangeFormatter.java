package app.time;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.ZoneId;

import mz.g_2;

public final class TimeRangeFormatter implements RangeFormatter {
  private final TimeFormatter timeFormatter;

  public TimeRangeFormatter(TimeFormatter timeFormatter) {
    Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
    this.timeFormatter = timeFormatter;
  }

  /**
   * Both ends use TIME in the same zone and are joined by a spaced en dash. No date is shown, so a
   * range across midnight shows only times.
   */
  public CharSequence format(g_2<Instant> timeFrame, ZoneId zoneId) {
    Intrinsics.checkNotNullParameter(timeFrame, "timeFrame");
    Intrinsics.checkNotNullParameter(zoneId, "zoneId");
    TimeFormatter formatter = this.timeFormatter;
    TimeFormatter.TimeFormat timeFormat = TimeFormatter.TimeFormat.TIME;
    return formatter.formatInstant(timeFrame.g(), zoneId, timeFormat) + " – " + this.timeFormatter.formatInstant(timeFrame.e(), zoneId, timeFormat);
  }
}
