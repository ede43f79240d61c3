/*
 * Static entry points that send analytics events and user properties to the tracker's current
 * TrackingDestination. Each call looks up the component from AnalyticsComponent's holder, so the
 * application must set it first. Each call also reads the destination anew, so events follow
 * consent changes at once. The masked overloads all funnel into logEvent$default.
 */
package analytics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.AnalyticsPayload;
import app.analytics.events.Event;

import app.theme.AnalyticsUserProperty;
import app.theme.AnalyticsUserPropertyData;

public final class AnalyticsEvents {
    public static void logEvent$default(AnalyticsEvent event, List data, int mask, Object marker) {
        // Bit 2 of mask replaces data with an empty list: mask 2 logs no data, while mask 0 passes
        // data through unchanged.
        logEvent(event, (mask & 2) != 0 ? CollectionsKt.emptyList() : data);
    }

    /** The same call under the names that the decompiled callers use. */
    public static void logEvent(AnalyticsEvent event, List data, int mask, Object marker) {
        logEvent$default(event, data, mask, marker);
    }

    public static void logEventDefault(AnalyticsEvent event, List data, int mask, Object marker) {
        logEvent$default(event, data, mask, marker);
    }

    public static void track(AnalyticsEvent event, List data, int mask, Object marker) {
        logEvent$default(event, data, mask, marker);
    }

    /** Logs the event with no data. */
    public static final void logEvent(AnalyticsEvent event) {
        logEvent(event, CollectionsKt.emptyList());
    }

    public static final void logEvent(AnalyticsEvent event, List<? extends Event> data) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(data, "data");
        // Wraps event and data in one AnalyticsPayload and sends it to whichever destination is
        // current at this moment.
        AnalyticsComponent.holder.getInstance().getAnalyticsTracker().getStateRef().get().trackEvent(new AnalyticsPayload(event, data));
    }

    public static final void setUserProperty(AnalyticsUserProperty userProperty) {
        Intrinsics.checkNotNullParameter(userProperty, "userProperty");
        AnalyticsComponent.holder.getInstance().getAnalyticsTracker().getStateRef().get().trackUserProperty(new AnalyticsUserPropertyData(userProperty));
    }
}
