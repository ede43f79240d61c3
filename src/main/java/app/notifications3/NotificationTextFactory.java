package app.notifications3;

import kotlinx.coroutines.Job;

/**
 * The instance built by PassengerNotificationFactory is a DefaultRideSeriesNotifier.
 */
public interface NotificationTextFactory {
    Job getText(String notificationKey);

    /** getText under the name the ride-series notifier implements: posts the series' notice. */
    default Job notify(String rideSeriesId) {
        return getText(rideSeriesId);
    }

    /** The name the booking screen calls once a ride series is created. */
    default Job notifyRideSeriesCreated(String rideSeriesId) {
        return notify(rideSeriesId);
    }
}
