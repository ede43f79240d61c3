/*
 * Dagger factory for TimeOffsetWarningMonitor that reads a TimeOffsetProvider from its provider on
 * each get and builds a new monitor.
 */
package app.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.time.TimeOffsetProvider;

public final class TimeOffsetWarningMonitorFactory implements Factory<TimeOffsetWarningMonitor> {
    private final Provider<TimeOffsetProvider> provider;

    public TimeOffsetWarningMonitorFactory(Provider<TimeOffsetProvider> provider) {
        this.provider = provider;
    }

    @Override
    public TimeOffsetWarningMonitor get() {
        return newInstance(provider.get());
    }

    public static TimeOffsetWarningMonitorFactory create(Provider<TimeOffsetProvider> provider) {
        return new TimeOffsetWarningMonitorFactory(provider);
    }

    public static TimeOffsetWarningMonitor newInstance(TimeOffsetProvider timeOffsetProvider) {
        // Uses the one-argument constructor, so every monitor built here gets the default
        // three-minute threshold.
        return new TimeOffsetWarningMonitor(timeOffsetProvider);
    }
}
