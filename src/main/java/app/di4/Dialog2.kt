package app.di4

import app.analytics.events.AnalyticsEvent
import text2.TextRef

/**
 * Event is the value sent on a button click or on dismiss; null sends nothing.
 */
sealed class Dialog2<Event> {

    abstract val positiveButton: Button<Event>?
    abstract val negativeButton: Button<Event>?
    abstract val dismissEvent: Event?

    data class Basic<Event>(
        val title: TextRef? = null,
        val message: TextRef? = null,
        override val positiveButton: Button<Event>? = null,
        override val negativeButton: Button<Event>? = null,
        override val dismissEvent: Event? = null
    ) : Dialog2<Event>()

    data class CustomView<Event>(
        val layout: Int,
        override val positiveButton: Button<Event>? = null,
        override val negativeButton: Button<Event>? = null,
        override val dismissEvent: Event? = null
    ) : Dialog2<Event>()

    /**
     * Declared `out` so a button with a narrower event type fits where a wider one is expected.
     */
    data class Button<out Event>(
        val text: TextRef,
        val analyticsEvent: AnalyticsEvent,
        val clickEvent: Event?
    )
}
