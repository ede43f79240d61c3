/*
 * Contract for turning an instant or a calendar date into text in a given zone, with the style
 * picked from the TimeFormat constants.
 */
package app.time;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface TimeFormatter {
  CharSequence format(Instant instant, ZoneId zoneId, TimeFormat timeFormat);

  CharSequence formatDate(LocalDate localDate, ZoneId zoneId, TimeFormat timeFormat);

  /** The name the ride state mappers (app.ride.state) call: the same as format. */
  default CharSequence format2(Instant instant, ZoneId zoneId, TimeFormat timeFormat) {
    return format(instant, zoneId, timeFormat);
  }

  public enum TimeFormat {
    DAY,
    TIME,
    DAY_MONTH,
    DAY_TIME,
    DAY_SHORT_TIME,
    DAY_SHORT,
    DATE_MEDIUM,
    DATE_SHORT_OR_TODAY,
    DATE_TIME,
    MONTH_YEAR;

    /**
     * Kotlin enum-entries list built from values(), so it keeps the declaration order shown above.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
  }
}
