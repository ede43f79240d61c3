package app.notifications3;

import kotlinx.coroutines.Job;

/**
 * The instance built by PassengerNotificationFactory is a DefaultRideSeriesNotifier.
 */
public interface NotificationTextFactory {
    Job getText(String notificationKey);
}
