/*
 * Dagger factory that produces the passenger NotificationTextFactory by delegating to
 * PassengerNotificationFactory. It stores Providers rather than instances, so the user series
 * repository, sink, time formatter and time zone provider are looked up only when get runs. Each
 * get yields a fresh notifier, because create builds a new one every time.
 */
package app.notifications3;

import app.notifications2.NotificationSink;
import app.ride.series.UserSeriesRepository;
import app.time.TimeFormatter;
import app.ui.productselection.TimeZoneProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PassengerNotificationFactoryProvider implements Factory<NotificationTextFactory> {
    private final PassengerNotificationFactory module;
    private final Provider<UserSeriesRepository> rideSeriesObserver;
    private final Provider<NotificationSink> notificationSender;
    private final Provider<TimeFormatter> timeFormatter;
    private final Provider<TimeZoneProvider> selectedTimezoneAction;

    public PassengerNotificationFactoryProvider(PassengerNotificationFactory module, Provider<UserSeriesRepository> rideSeriesObserver, Provider<NotificationSink> notificationSender, Provider<TimeFormatter> timeFormatter, Provider<TimeZoneProvider> selectedTimezoneAction) {
        this.module = module;
        this.rideSeriesObserver = rideSeriesObserver;
        this.notificationSender = notificationSender;
        this.timeFormatter = timeFormatter;
        this.selectedTimezoneAction = selectedTimezoneAction;
    }

    public static PassengerNotificationFactoryProvider create(PassengerNotificationFactory module, Provider<UserSeriesRepository> rideSeriesObserver, Provider<NotificationSink> notificationSender, Provider<TimeFormatter> timeFormatter, Provider<TimeZoneProvider> selectedTimezoneAction) {
        return new PassengerNotificationFactoryProvider(module, rideSeriesObserver, notificationSender, timeFormatter, selectedTimezoneAction);
    }

    /**
     * Takes already resolved instances rather than Providers; checkNotNullFromProvides throws a
     * NullPointerException if the module returns null.
     */
    public static NotificationTextFactory provideNotificationPresenter(PassengerNotificationFactory module, UserSeriesRepository rideSeriesObserver, NotificationSink notificationSender, TimeFormatter timeFormatter, TimeZoneProvider selectedTimezoneAction) {
        return Preconditions.checkNotNullFromProvides(module.create(rideSeriesObserver, notificationSender, timeFormatter, selectedTimezoneAction));
    }

    @Override
    public NotificationTextFactory get() {
        // Calls get on every Provider, in constructor order, on each call, so whether those
        // dependencies are shared is decided by their own Providers.
        return provideNotificationPresenter(this.module, this.rideSeriesObserver.get(), this.notificationSender.get(), this.timeFormatter.get(), this.selectedTimezoneAction.get());
    }
}
