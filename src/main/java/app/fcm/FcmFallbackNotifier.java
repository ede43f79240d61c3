/*
 * Turns an incoming push message into a local notification on a dedicated fallback channel.
 * onMessageReceived first requires notifications to be enabled app-wide and the fallback channel
 * not to be switched off. It then takes the body from the message's notification payload, and with
 * no body it only logs a warning. Otherwise it creates the channel if it is absent and posts the
 * body as an auto-cancelling, expandable notification.
 */
package app.fcm;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.messaging.R.string;

import app.logging.LogLevel;
import app.logging.Logger;
import app.messaging2.MessagingCallbacks;
import app.resources2.ColorIds;
import app.resources.DrawableIds;

import kotlin.jvm.internal.Intrinsics;

public final class FcmFallbackNotifier implements MessagingCallbacks {

   /**
    * Used for the notification manager lookup, the string and color resources, and the
    * notification builder.
    */
   private final Context context;

   public FcmFallbackNotifier(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   /**
    * An existing channel is left as it is and only logged, so calling this before every
    * notification costs one lookup and never recreates the channel.
    */
   private final void createFallbackChannel(NotificationManagerCompat notificationManager) {
      if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") != null) {
         Logger logger = Logger.INSTANCE;
         LogLevel level = LogLevel.DEBUG;
         if (logger.isLoggable(level)) {
            logger.info(notificationManager, "NotificationChannel with id fcm_fallback_notification_channel exists already...");
         }
      } else {
         Logger logger = Logger.INSTANCE;
         LogLevel level = LogLevel.DEBUG;
         if (logger.isLoggable(level)) {
            logger.info(notificationManager, "NotificationChannel with id fcm_fallback_notification_channel doesn't exist. Create it now...");
         }

         String channelName = this.context.getString(string.fcm_fallback_notification_channel_label);
         Intrinsics.checkNotNullExpressionValue(channelName, "getString(...)");
         // Created with importance 3 and a label from a string resource. The id must match the one
         // used in isFallbackChannelEnabled and showFallbackNotification.
         notificationManager.createNotificationChannel(new NotificationChannel("fcm_fallback_notification_channel", channelName, 3));
      }
   }

   /**
    * A channel that hasn't been created yet counts as enabled, so the first message passes this
    * check and then creates the channel. Only an existing channel with importance 0 is reported as
    * disabled.
    */
   private final boolean isFallbackChannelEnabled(NotificationManagerCompat notificationManager) {
      NotificationChannel channel = notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
      boolean enabled;
      if (channel != null && channel.getImportance() == 0) {
         enabled = false;
      } else {
         enabled = true;
      }

      return enabled;
   }

   /**
    * Lint's missing-permission warning is suppressed here. onMessageReceived calls this only after
    * areNotificationsEnabled has returned true.
    */
   @SuppressLint({"MissingPermission"})
   private final void showFallbackNotification(NotificationManagerCompat notificationManager, String body) {
      Notification notification = new NotificationCompat.Builder(
                  this.context,
                  "fcm_fallback_notification_channel"
            )
            .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
            .setSmallIcon(DrawableIds.notificationIcon)
            .setContentText(body)
            .setAutoCancel(true)
            .setColor(this.context.getColor(ColorIds.notificationColor))
            .build();

      Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
      // A random id gives every message its own notification instead of replacing the previous
      // one. Two messages that draw the same id would replace each other.
      notificationManager.notify(kotlin.random.Random.Default.nextInt(), notification);
   }

   @Override
   public void onNewToken(String token) {
      // Has no token handling of its own and defers to the interface's default implementation.
      MessagingCallbacks.DefaultImpls.onNewToken(this, token);
   }

   @Override
   public void onMessageReceived(RemoteMessage message) {
      Intrinsics.checkNotNullParameter(message, "message");
      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this.context);
      // Starts true and is cleared by either failed gate. The channel lookup runs only when
      // notifications are on globally.
      boolean canNotify = true;
      Intrinsics.checkNotNullExpressionValue(notificationManager, "from(...)");
      if (!notificationManager.areNotificationsEnabled()) {
         Logger logger = Logger.INSTANCE;
         LogLevel level = LogLevel.DEBUG;
         if (logger.isLoggable(level)) {
            logger.info(this, "Notifications are disabled and/or we don't have permission to send notifications");
         }

         canNotify = false;
      } else if (!this.isFallbackChannelEnabled(notificationManager)) {
         Logger logger = Logger.INSTANCE;
         LogLevel level = LogLevel.DEBUG;
         if (logger.isLoggable(level)) {
            logger.info(this, "Global notifications are enabled, but channel is disabled");
         }

         canNotify = false;
      }

      if (canNotify) {
         // A message without a notification payload is treated the same as one with a null body.
         RemoteMessage.Notification remoteNotification = message.getNotification();
         String body;
         if (remoteNotification != null) {
            body = remoteNotification.getBody();
         } else {
            body = null;
         }

         if (body == null) {
            Logger logger = Logger.INSTANCE;
            LogLevel level = LogLevel.WARN;
            if (logger.isLoggable(level)) {
               logger.logWarning(
                     this,
                     "Notification data 'body' is null. In case the app is in foreground and this message was send by our backend, this is an error.",
                     null
               );
            }

         } else {
            // The channel must exist before notify posts to its id, so creation comes first. On
            // the null-body path neither step runs.
            this.createFallbackChannel(notificationManager);
            this.showFallbackNotification(notificationManager, body);
         }
      }
   }
}
