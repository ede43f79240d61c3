/*
 * Watches a time-offset stream and emits a single Unit once the absolute value of an offset goes
 * past a threshold, then stays silent. The threshold defaults to three minutes, the offset stream
 * is shared among subscribers, and a mutable flag read by the filter and cleared after the first
 * passing offset gives the one-shot behaviour.
 */
package app.ui.main;

import app.time.TimeOffsetProvider;

import app.ui.base.ScopedViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.time.Duration;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * Warns once when the absolute time offset exceeds a threshold.
 */
public final class TimeOffsetWarningMonitor extends ScopedViewModel {

    private final Observable<Unit> thresholdWarnings;

    /**
     * Instance-wide and never set back to true, so once cleared no later offset emits for this
     * monitor.
     */
    private boolean warningEnabled = true;

    public TimeOffsetWarningMonitor(TimeOffsetProvider timeOffsetProvider) {
        this(timeOffsetProvider, Duration.ofMinutes(3));
    }

    public TimeOffsetWarningMonitor(TimeOffsetProvider timeOffsetProvider,
                                    Duration warningThresholdDuration) {
        // Zero and negative thresholds are rejected up front, for example Duration.ofSeconds(-5)
        // throws IllegalArgumentException.
        if (warningThresholdDuration.compareTo(Duration.ZERO) <= 0) {
            throw new IllegalArgumentException("Warning threshold duration must be positive: "
                    + warningThresholdDuration);
        }

        Observable<Duration> offsets = timeOffsetProvider.getOffset().share();
        Function1<Duration, Boolean> thresholdFilter = new Function1<Duration, Boolean>() {
            @Override
            public Boolean invoke(Duration offset) {
                // With the 3-minute default, an offset of -4 minutes has an absolute value of 4
                // minutes and passes, while exactly 3 minutes does not because the comparison is
                // strict.
                return warningEnabled && offset.abs().compareTo(warningThresholdDuration) > 0;
            }
        };
        Function1<Unit, Unit> warningDisabler = new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit it) {
                // Only the first exceeding offset produces a warning.
                warningEnabled = false;
                return Unit.INSTANCE;
            }
        };
        // doOnNext runs after the filter, so the flag is cleared only when a warning actually
        // flows downstream.
        Observable<Unit> thresholds = offsets
                .filter(offset -> thresholdFilter.invoke(offset))
                .map(offset -> DurationConsumer.INSTANCE.invoke(offset))
                .doOnNext(it -> warningDisabler.invoke(it));
        this.thresholdWarnings = thresholds;
    }

    static final class DurationConsumer extends Lambda<Unit> implements Function1<Duration, Unit> {

        static final DurationConsumer INSTANCE = new DurationConsumer();

        DurationConsumer() {
            super(1);
        }

        @Override
        public Unit invoke(Duration it) {
            return Unit.INSTANCE;
        }
    }

    public final Observable<Unit> getThresholdWarnings() {
        return thresholdWarnings;
    }
}
