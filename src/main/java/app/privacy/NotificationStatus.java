/*
 * Reports whether notifications are enabled app-wide and per channel.
 */
package app.privacy;

public interface NotificationStatus {

   boolean areNotificationsEnabled();

   boolean isChannelEnabled(String channelId);
}
