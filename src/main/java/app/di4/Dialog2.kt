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

    companion object {
        /**
         * The builder names the reminder delegates call: BasicDialog builds a Basic dialog (body is
         * its message), DialogButton a Button (label is its text, payload its click event).
         */
        fun <Event> BasicDialog(
            title: TextRef? = null,
            body: TextRef? = null,
            positive: Button<Event>? = null,
            negative: Button<Event>? = null,
        ): Basic<Event> = Basic(title, body, positive, negative)

        fun <Event> DialogButton(
            label: TextRef,
            analyticsEvent: AnalyticsEvent,
            payload: Event?,
        ): Button<Event> = Button(label, analyticsEvent, payload)

        /** A CustomView dialog of the layout [id] (accept is its positive, reject its negative button). */
        fun <Event> CustomViewDialog(
            id: Int,
            acceptButton: Button<Event>? = null,
            rejectButton: Button<Event>? = null,
        ): CustomView<Event> = CustomView(id, acceptButton, rejectButton)
    }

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
