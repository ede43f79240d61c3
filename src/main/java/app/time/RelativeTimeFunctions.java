/*
 * Hands out the relative-time function. Every call returns the same stateless
 * RelativeTimeFormatter instance, so nothing is allocated or shared per caller.
 */
package app.time;

import kotlin.jvm.functions.Function3;

import java.time.Instant;
import java.time.ZoneId;

public final class RelativeTimeFunctions {
  public static final Function3<TimeProvider, ZoneId, Instant, CharSequence> create() {
    return createFunction();
  }

  private static final Function3<TimeProvider, ZoneId, Instant, CharSequence> createFunction() {
    return RelativeTimeFormatter.INSTANCE;
  }
}
