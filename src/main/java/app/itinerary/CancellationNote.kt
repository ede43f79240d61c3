/*
 * Bundles an optional cancellation message, public transport link and analytics event, each
 * defaulting to null.
 */
package app.itinerary

import android.net.Uri
import app.analytics.events.AnalyticsEvent
import text2.TextRef

data class CancellationNote(
    val message: TextRef? = null,
    val publicTransportUri: Uri? = null,
    val analyticsEvent: AnalyticsEvent? = null,
)
