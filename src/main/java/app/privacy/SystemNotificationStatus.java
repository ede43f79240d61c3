/*
 * Reads notification status from the system notification manager. The app-wide check delegates
 * directly, while the channel check looks up the channel by id and inspects its importance. The
 * manager is obtained once in the constructor and reused for every query.
 */
package app.privacy;

import android.app.NotificationChannel;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class SystemNotificationStatus implements NotificationStatus {

   private final NotificationManagerCompat manager;

   public SystemNotificationStatus(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
      Intrinsics.checkNotNullExpressionValue(notificationManager, "from(...)");
      manager = notificationManager;
   }

   @Override
   public boolean areNotificationsEnabled() {
      return manager.areNotificationsEnabled();
   }

   @Override
   public boolean isChannelEnabled(String channelId) {
      // Never reassigned, so any found channel with non-zero importance reports true.
      boolean enabled = true;
      Intrinsics.checkNotNullParameter(channelId, "channelId");
      // Linear search through the app's channels, stopping at the first id that matches.
      Iterator iterator = ((Iterable)manager.getNotificationChannels()).iterator();

      Object element;
      do {
         if (!iterator.hasNext()) {
            element = null;
            break;
         }
         // When the list runs out, element stays null, which the check below treats as a missing
         // channel.
         element = iterator.next();
      } while (!Intrinsics.areEqual(((NotificationChannel)element).getId(), channelId));

      NotificationChannel channel = (NotificationChannel)element;
      // A channel that doesn't exist counts as enabled
      if (channel == null) {
         return true;
      } else {
         boolean channelEnabled;
         // Only importance 0 counts as disabled; every other importance level counts as enabled.
         if (channel.getImportance() != 0) {
            channelEnabled = enabled;
         } else {
            channelEnabled = false;
         }

         return channelEnabled;
      }
   }
}
