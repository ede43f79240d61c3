/*
 * Time source read afresh from the system clock on each call. getNow gives the instant,
 * getLocalNow gives the wall-clock time in the default zone, and getZone gives that zone itself.
 */
package app.time;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

public final class SystemTimeProvider implements TimeProvider {
  public Instant getNow() {
    Instant now = Instant.now();
    Intrinsics.checkNotNullExpressionValue(now, "now(...)");
    return now;
  }

  public LocalDateTime getLocalNow() {
    LocalDateTime now = LocalDateTime.now();
    Intrinsics.checkNotNullExpressionValue(now, "now(...)");
    return now;
  }

  public ZoneId getZone() {
    ZoneId systemDefault = ZoneId.systemDefault();
    Intrinsics.checkNotNullExpressionValue(systemDefault, "systemDefault(...)");
    return systemDefault;
  }
}
