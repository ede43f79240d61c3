/*
 * A stateless three-argument function, shared as INSTANCE, that returns day-granular relative text
 * from Android's DateUtils, or null when the time does not qualify.
 */
package app.time;

import android.text.format.DateUtils;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import kotlin.ranges.RangesKt;

final class RelativeTimeFormatter extends Lambda<CharSequence> implements Function3<TimeProvider, ZoneId, Instant, CharSequence> {
  public static final RelativeTimeFormatter INSTANCE = new RelativeTimeFormatter();

  RelativeTimeFormatter() {
    super(3);
  }

  // Relative text only for times within one day of now, and only in the device's own zone.
  public final CharSequence invoke(TimeProvider timeProvider, ZoneId zoneId, Instant time) {
    Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
    Intrinsics.checkNotNullParameter(zoneId, "zoneId");
    Intrinsics.checkNotNullParameter(time, "time");
    ZonedDateTime zonedTime = ZonedDateTime.ofInstant(time, zoneId);
    CharSequence result = null;
    if (Intrinsics.areEqual(timeProvider.getZone(), zoneId)) {
      ZonedDateTime now = timeProvider.getNow().atZone(zoneId);
      // The window is inclusive at both ends. With now at 12:00, times from 12:00 one day earlier
      // through 12:00 one day later qualify, and anything outside returns null.
      if (RangesKt.rangeTo(now.minusDays(1L), now.plusDays(1L)).contains(zonedTime)) {
        // 86400000 ms is one day, passed as the minimum resolution, so the text never gets finer
        // than days.
        result = DateUtils.getRelativeTimeSpanString(time.toEpochMilli(), now.toInstant().toEpochMilli(), 86400000L);
      }
    }
    return result;
  }
}
