/*
 * A single shared destination that tracks nothing. It writes each property or event name to the
 * debug log and drops it. The private constructor and static block create the only instance.
 */
package analytics.tracking;

import app.analytics.events.AnalyticsPayload;

import app.logging.LogLevel;
import app.logging.Logger;

import app.theme.AnalyticsUserPropertyData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Destination that only logs what it is asked to track.
 */
public final class LoggingTrackingDestination implements TrackingDestination {
    /**
     * The one instance, created in the static initializer.
     */
    public static final LoggingTrackingDestination INSTANCE;

    @Override
    public void trackUserProperty(AnalyticsUserPropertyData userProperty) {
        Intrinsics.checkNotNullParameter(userProperty, "userProperty");
        Logger logger = Logger.INSTANCE;
        if (logger.isLoggable(LogLevel.DEBUG)) {
            logger.d(this, "Not Tracking: " + userProperty.getName());
        }
    }

    @Override
    public void trackEvent(AnalyticsPayload event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Logger logger = Logger.INSTANCE;
        if (logger.isLoggable(LogLevel.DEBUG)) {
            logger.d(this, "Not Tracking: " + event.getName());
        }
    }

    /**
     * Any LoggingTrackingDestination counts as equal, which fits there being only one instance.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof LoggingTrackingDestination) ? false : true;
        }
    }

    public int hashCode() {
        // A fixed hash keeps hashCode consistent with an equals under which all instances are
        // equal.
        return 885979785;
    }

    public String toString() {
        return "LoggingTrackingDestination";
    }

    private LoggingTrackingDestination() {
    }

    static {
        LoggingTrackingDestination instance = new LoggingTrackingDestination();
        INSTANCE = instance;
    }
}
