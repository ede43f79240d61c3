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
     * event defaults to null, so a button may send no extra analytics parameters.
     */
    data class Button(
        val title: TextRef,
        val analyticsEvent: AnalyticsEvent,
        val event: AnalyticsEventParams? = null
    )
}
