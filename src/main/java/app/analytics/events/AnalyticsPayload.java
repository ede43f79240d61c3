/*
 * Holds an analytics event's data list together with a reported name and a screen flag, both
 * worked out once in the constructor from the event's type. The getters return these stored values
 * unchanged. The list is stored as passed in, not copied.
 */
package app.analytics.events;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;

public final class AnalyticsPayload {
    private final List<Event> events;
    private final String name;
    private final boolean screen;

    public AnalyticsPayload(AnalyticsEvent analyticsEvent, List<? extends Event> data) {
        String eventName;
        Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
        Intrinsics.checkNotNullParameter(data, "data");
        this.events = (List<Event>) data;
        boolean isScreen = analyticsEvent instanceof ScreenEvent;
        if (isScreen) {
            eventName = ((ScreenEvent) analyticsEvent).getName();
        } else if (analyticsEvent instanceof NamedEvent) {
            // A named event gets an "A_" prefix, so a NamedEvent whose getName() returns "x" is
            // reported as "A_x", and the screen flag stays false.
            eventName = "A_" + ((NamedEvent) analyticsEvent).getName();
        } else {
            // Any other AnalyticsEvent subtype makes construction fail here, so a new subtype is
            // rejected until a branch handles it.
            throw new NoWhenBranchMatchedException();
        }
        this.name = eventName;
        this.screen = isScreen;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isScreen() {
        return this.screen;
    }

    public final List<Event> getEvents() {
        return this.events;
    }
}
