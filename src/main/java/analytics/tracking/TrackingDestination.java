/*
 * Contract for destinations that take user properties and events and send, log or drop them.
 */
package analytics.tracking;

import app.analytics.events.AnalyticsPayload;

import app.theme.AnalyticsUserPropertyData;

/**
 * A basic analytics tracking destination.
 */

public interface TrackingDestination {
    void trackUserProperty(AnalyticsUserPropertyData userProperty);
    void trackEvent(AnalyticsPayload event);
}
