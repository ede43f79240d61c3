package analytics

import app.analytics.events.AnalyticsEvent

/** Logs [event] without extra data. */
fun track(event: AnalyticsEvent) = logEvent(event)
