package analytics.tracking;

import app.analytics.events.AnalyticsPayload;

import app.theme.AnalyticsUserPropertyData;

/**
 * Abstraction for types that can validate analytics events and user properties.
 */
public interface TrackingValidator {
    /**
     * A false result makes FirebaseTrackingDestination skip the item and log it instead of sending
     * it.
     */
    boolean isValidUserProperty(AnalyticsUserPropertyData userProperty);
    boolean isValidEvent(AnalyticsPayload event);
}
