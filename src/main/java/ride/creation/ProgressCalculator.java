/*
 * Splits the wait until a deadline into a countdown capped at 40 seconds, measured against the
 * injected clock and the ride's creation time; a null deadline yields TimeLimit.Infinite.
 */
package ride.creation;

import app.time.TimeProvider;
import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;
import java.time.Instant;

public final class ProgressCalculator implements TimeRangeFactory {
    private final TimeProvider timeProvider;

    public ProgressCalculator(TimeProvider timeProvider) {
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.timeProvider = timeProvider;
    }

    @Override
    public TimeLimit timeRange(Instant rideCreatedAt, Instant instant) {
        Intrinsics.checkNotNullParameter(rideCreatedAt, "rideCreatedAt");
        if (instant == null) {
            return TimeLimit.Infinite.INSTANCE;
        }

        long totalSeconds = Duration.between(rideCreatedAt, instant).getSeconds();
        long remainingSeconds = Duration.between(timeProvider.getNow(), instant).getSeconds();
        // With creation at 0 s and the deadline at 100 s: at 30 s, remaining is 70, giving (40,
        // 40, 30); at 70 s, it is 30, giving (40, 30, 0); past 100 s, the result is (40, 0, 0).
        if (remainingSeconds <= 0L) {
            return new TimeLimit.Limited(40, 0, 0);
        } else if (totalSeconds <= 40L) {
            return new TimeLimit.Limited((int) totalSeconds, (int) remainingSeconds, 0);
        } else if (remainingSeconds <= 40L) {
            return new TimeLimit.Limited(40, (int) remainingSeconds, 0);
        } else {
            return new TimeLimit.Limited(40, 40, (int) (remainingSeconds - 40));
        }
    }
}
