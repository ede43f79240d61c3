package analytics

import app.analytics.events.AnalyticsEvent
import app.analytics.events.Event

/** Kotlin form of AnalyticsEvents.logEvent (a Java static cannot be imported as a function). */
fun logEvent(event: AnalyticsEvent, data: List<Event> = emptyList()) = AnalyticsEvents.logEvent(event, data)
