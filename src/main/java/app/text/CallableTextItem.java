package app.text;

import app.analytics.events.AnalyticsEvent;
import ez.a_2;
import fz.s_2;
import sy.j0_2;
import text2.TextRef;

/**
 * Immutable value tying a display text to the callback it runs and the analytics event for it. All
 * three are passed together to the constructor.
 */
public final class CallableTextItem {
    private final AnalyticsEvent analyticsEvent;
    private final a_2<j0_2> callback;
    private final TextRef text;

    public CallableTextItem(TextRef text, a_2<j0_2> callback, AnalyticsEvent analyticsEvent) {
        s_2.g(text, "text");
        s_2.g(callback, "callback");
        s_2.g(analyticsEvent, "analyticsEvent");
        this.text = text;
        this.callback = callback;
        this.analyticsEvent = analyticsEvent;
    }

    public final AnalyticsEvent getAnalyticsEvent() {
        return this.analyticsEvent;
    }

    public final a_2<j0_2> getCallback() {
        return this.callback;
    }

    public final TextRef getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallableTextItem)) {
            return false;
        }
        CallableTextItem callableTextItem = (CallableTextItem) other;
        if (!s_2.b(this.text, callableTextItem.text) || !s_2.b(this.callback, callableTextItem.callback) || !s_2.b(this.analyticsEvent, callableTextItem.analyticsEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal items hash alike. Each field is
        // dereferenced with no null guard.
        return (((this.text.hashCode() * 31) + this.callback.hashCode()) * 31) + this.analyticsEvent.hashCode();
    }

    @Override
    public String toString() {
        return "CallableTextItem(text=" + this.text + ", callback=" + this.callback + ", analyticsEvent=" + this.analyticsEvent + ")";
    }
}
