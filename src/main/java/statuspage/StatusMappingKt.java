/*
 * Maps each ComponentStatus to the AppNotification severity used to show it.
 */
package statuspage;

import app.notifications2.AppNotification;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class StatusMappingKt {
  public static final AppNotification.NotificationType toSeverity(ComponentStatus componentStatus) {
    Intrinsics.checkNotNullParameter(componentStatus, "<this>");
    // Two pairs share a result: DEGRADED_PERFORMANCE and PARTIAL_OUTAGE both give WARNING, and
    // OPERATIONAL and UNSUPPORTED both give INFO. All six constants have a case, so none of them
    // reaches the default branch.
    switch (componentStatus) {
      case OPERATIONAL:
        return AppNotification.NotificationType.INFO;
      case UNDER_MAINTENANCE:
        return AppNotification.NotificationType.MAINTENANCE;
      case DEGRADED_PERFORMANCE:
        return AppNotification.NotificationType.WARNING;
      case PARTIAL_OUTAGE:
        return AppNotification.NotificationType.WARNING;
      case MAJOR_OUTAGE:
        return AppNotification.NotificationType.ERROR;
      case UNSUPPORTED:
        return AppNotification.NotificationType.INFO;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
