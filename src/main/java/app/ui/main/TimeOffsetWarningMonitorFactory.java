package app.ui.main;

import lx.e_2;

import ry.a_2;

import app.time.TimeOffsetProvider;

public final class TimeOffsetWarningMonitorFactory implements e_2<TimeOffsetWarningMonitor> {
    private final a_2<TimeOffsetProvider> provider;

    public TimeOffsetWarningMonitorFactory(a_2<TimeOffsetProvider> provider) {
        this.provider = provider;
    }

    @Override
    public TimeOffsetWarningMonitor get() {
        // Each call resolves the provider and builds a new monitor.
        return newInstance(provider.get());
    }

    public static TimeOffsetWarningMonitorFactory create(a_2<TimeOffsetProvider> provider) {
        return new TimeOffsetWarningMonitorFactory(provider);
    }

    /**
     * Always uses the three-minute default threshold. The two-argument constructor cannot be
     * reached from here.
     */
    public static TimeOffsetWarningMonitor newInstance(TimeOffsetProvider timeOffsetProvider) {
        return new TimeOffsetWarningMonitor(timeOffsetProvider);
    }
}
