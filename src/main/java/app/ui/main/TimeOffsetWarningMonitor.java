package app.ui.main;

import app.time.TimeOffsetProvider;

import app.ui.base.ScopedViewModel;

import ez.l_2;

import fz.t_2;

import java.time.Duration;

import nx.o_2;

import sy.j0_2;

/**
 * Warns once when the absolute time offset exceeds a threshold.
 */
public final class TimeOffsetWarningMonitor extends ScopedViewModel {

    private final o_2<j0_2> thresholdWarnings;

    /**
     * Starts true and is only ever set false, by warningDisabler. Once false, the filter rejects
     * every later offset for this instance.
     */
    private boolean warningEnabled = true;

    public TimeOffsetWarningMonitor(TimeOffsetProvider timeOffsetProvider) {
        // The default threshold is three minutes.
        this(timeOffsetProvider, Duration.ofMinutes(3));
    }

    public TimeOffsetWarningMonitor(TimeOffsetProvider timeOffsetProvider,
                                    Duration warningThresholdDuration) {
        // A zero or negative threshold throws, so the comparison below always has a positive
        // bound.
        if (warningThresholdDuration.compareTo(Duration.ZERO) <= 0) {
            throw new IllegalArgumentException("Warning threshold duration must be positive: "
                    + warningThresholdDuration);
        }

        o_2<Duration> offsets = timeOffsetProvider.getOffset().g0();
        l_2<Duration, Boolean> thresholdFilter = new l_2<Duration, Boolean>() {
            @Override
            public Boolean invoke(Duration offset) {
                // Strict comparison on the absolute value. With a three-minute threshold, offsets
                // of +4 or -4 minutes pass, but exactly 3 minutes does not. warningEnabled is
                // tested first, so the comparison is skipped once warnings are disabled.
                return warningEnabled && offset.abs().compareTo(warningThresholdDuration) > 0;
            }
        };
        l_2<j0_2, j0_2> warningDisabler = new l_2<j0_2, j0_2>() {
            @Override
            public j0_2 invoke(j0_2 it) {
                // Only the first exceeding offset produces a warning.
                warningEnabled = false;
                return j0_2.a;
            }
        };
        o_2<j0_2> thresholds = offsets
                .G(offset -> thresholdFilter.invoke(offset))
                .U(offset -> DurationConsumer.INSTANCE.invoke(offset))
                .C(it -> warningDisabler.invoke(it));
        this.thresholdWarnings = thresholds;
    }

    static final class DurationConsumer extends t_2<j0_2> implements l_2<Duration, j0_2> {

        static final DurationConsumer INSTANCE = new DurationConsumer();

        DurationConsumer() {
            super(1);
        }

        @Override
        public j0_2 invoke(Duration it) {
            return j0_2.a;
        }
    }

    public final o_2<j0_2> getThresholdWarnings() {
        return thresholdWarnings;
    }
}
