package app.notifications3;

import xz.a2_2;

/**
 * The instance built by PassengerNotificationFactory is a DefaultRideSeriesNotifier.
 */
public interface NotificationTextFactory {
    a2_2 getText(String notificationKey);
}
