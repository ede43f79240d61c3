/*
 * Builds the NotificationTextFactory used for passenger notifications: create checks its four
 * dependencies for null and returns a new DefaultRideSeriesNotifier on every call, so nothing is
 * cached here.
 */
package app.notifications3;

import app.notifications2.NotificationSink;
import app.ride.series.UserSeriesRepository;
import app.time.TimeFormatter;
import app.ui.productselection.TimeZoneProvider;
import kotlin.jvm.internal.Intrinsics;

public final class PassengerNotificationFactory {
    public final NotificationTextFactory create(UserSeriesRepository rideSeriesObserver, NotificationSink notificationSender, TimeFormatter timeFormatter, TimeZoneProvider getSelectedProductTimezoneAction) {
        Intrinsics.checkNotNullParameter(rideSeriesObserver, "rideSeriesObserver");
        Intrinsics.checkNotNullParameter(notificationSender, "notificationSender");
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        Intrinsics.checkNotNullParameter(getSelectedProductTimezoneAction, "getSelectedProductTimezoneAction");
        // The trailing null with flag 16 leaves the notifier's fifth constructor argument at its
        // default.
        return new DefaultRideSeriesNotifier(rideSeriesObserver, notificationSender, timeFormatter, getSelectedProductTimezoneAction, null, 16, null);
    }
}
