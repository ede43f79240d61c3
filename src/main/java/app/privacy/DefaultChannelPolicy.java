/*
 * Combines app-wide and per-channel notification status into one yes/no answer for a channel.
 */
package app.privacy;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultChannelPolicy implements ChannelPolicy {

   private final NotificationStatus notificationStatus;

   public DefaultChannelPolicy(NotificationStatus notificationStatus) {
      Intrinsics.checkNotNullParameter(notificationStatus, "appNotificationManager");
      this.notificationStatus = notificationStatus;
   }

   @Override
   public boolean isEnabledForChannel(String channelId) {
      Intrinsics.checkNotNullParameter(channelId, "channelId");
      boolean enabled;
      // Both must hold. Because && short-circuits, the per-channel lookup is skipped when
      // notifications are off app-wide.
      if (this.notificationStatus.areNotificationsEnabled() && this.notificationStatus.isChannelEnabled(channelId)) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }
}
