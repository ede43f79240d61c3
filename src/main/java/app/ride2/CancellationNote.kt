/*
 * Pairs a cancellation message with an optional transit link and analytics event.
 */
package app.ride2

import android.net.Uri
import app.analytics.events.AnalyticsEvent
import text2.TextRef

data class CancellationNote(
    val message: TextRef,
    val publicTransportUri: Uri? = null,
    val analyticsEvent: AnalyticsEvent? = null,
)
