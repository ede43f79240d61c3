/*
 * Holds one fixed ten-minute polling interval, built once when the class loads and handed to the
 * ride action by RideRepositoryModule.
 */
package current.ride;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

public final class RidePollingDefaults {
    private static final Duration pollingInterval;

    static {
        Duration duration = Duration.ofMinutes(10L);
        Intrinsics.checkNotNullExpressionValue(duration, "ofMinutes(...)");
        pollingInterval = duration;
    }

    public static final Duration getPollingInterval() {
        return pollingInterval;
    }
}
