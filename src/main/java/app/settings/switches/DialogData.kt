/*
 * Holds the title and message texts for a dialog with two buttons, each of which carries an
 * analytics event and optional event parameters.
 */
package app.settings.switches

import app.analytics.AnalyticsEventParams
import app.analytics.events.AnalyticsEvent
import text2.TextRef

data class DialogData(
    val title: TextRef,
    val message: TextRef,
    val positiveButton: Button,
    val negativeButton: Button
) {
    /**
     * Both secondary constructors delegate to the primary one, and marker is never read.
     */
    data class Button(
        val title: TextRef,
        val analyticsEvent: AnalyticsEvent,
        val event: AnalyticsEventParams?
    ) {
        /**
         * Builds a button with no parameters, so event is null.
         */
        constructor(title: TextRef, analyticsEvent: AnalyticsEvent) : this(title, analyticsEvent, null)

        /** The Java form with default arguments: bit 2 of mask leaves [event] null. */
        constructor(
            title: TextRef,
            analyticsEvent: AnalyticsEvent,
            event: AnalyticsEventParams?,
            mask: Int,
            marker: kotlin.jvm.internal.DefaultConstructorMarker?
        ) : this(title, analyticsEvent, if (mask and 4 != 0) null else event)
    }
}
