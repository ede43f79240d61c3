package app.notifications3;

import app.notifications2.NotificationSink;
import app.ride.series.UserSeriesRepository;
import app.time.TimeFormatter;
import app.ui.productselection.TimeZoneProvider;
import lx.e_2;
import lx.i_2;
import ry.a_2;

/**
 * Injection provider for the NotificationTextFactory that PassengerNotificationFactory builds.
 */
public final class PassengerNotificationFactoryProvider implements e_2<NotificationTextFactory> {
    private final PassengerNotificationFactory module;
    private final a_2<UserSeriesRepository> rideSeriesObserver;
    private final a_2<NotificationSink> notificationSender;
    private final a_2<TimeFormatter> timeFormatter;
    private final a_2<TimeZoneProvider> selectedTimezoneAction;

    public PassengerNotificationFactoryProvider(PassengerNotificationFactory module, a_2<UserSeriesRepository> rideSeriesObserver, a_2<NotificationSink> notificationSender, a_2<TimeFormatter> timeFormatter, a_2<TimeZoneProvider> selectedTimezoneAction) {
        this.module = module;
        this.rideSeriesObserver = rideSeriesObserver;
        this.notificationSender = notificationSender;
        this.timeFormatter = timeFormatter;
        this.selectedTimezoneAction = selectedTimezoneAction;
    }

    public static PassengerNotificationFactoryProvider create(PassengerNotificationFactory module, a_2<UserSeriesRepository> rideSeriesObserver, a_2<NotificationSink> notificationSender, a_2<TimeFormatter> timeFormatter, a_2<TimeZoneProvider> selectedTimezoneAction) {
        return new PassengerNotificationFactoryProvider(module, rideSeriesObserver, notificationSender, timeFormatter, selectedTimezoneAction);
    }

    /**
     * Static form used by get(), and callable directly with already resolved dependencies.
     */
    public static NotificationTextFactory provideNotificationPresenter(PassengerNotificationFactory module, UserSeriesRepository rideSeriesObserver, NotificationSink notificationSender, TimeFormatter timeFormatter, TimeZoneProvider selectedTimezoneAction) {
        return i_2.e(module.create(rideSeriesObserver, notificationSender, timeFormatter, selectedTimezoneAction));
    }

    @Override
    public NotificationTextFactory get() {
        // Each get() pulls every dependency from its provider again and calls create anew. No
        // instance is cached at this level, so two calls yield two separate notifiers.
        return provideNotificationPresenter(this.module, this.rideSeriesObserver.get(), this.notificationSender.get(), this.timeFormatter.get(), this.selectedTimezoneAction.get());
    }
}
