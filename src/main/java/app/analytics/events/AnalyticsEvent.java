package app.analytics.events;

/**
 * Something that can be tracked: a ScreenEvent or a NamedEvent. AnalyticsPayload builds the tracked
 * name from either and rejects any other kind.
 */
public interface AnalyticsEvent {
}
