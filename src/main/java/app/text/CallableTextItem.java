/*
 * Immutable value that pairs a TextRef with a click callback and an analytics event; all three are
 * required and null-checked in the constructor. Equality, hash and toString cover all three
 * fields.
 */
package app.text;

import app.analytics.events.AnalyticsEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import text2.TextRef;

public final class CallableTextItem {
    private final AnalyticsEvent analyticsEvent;
    private final Function0<Unit> callback;
    private final TextRef text;

    public CallableTextItem(TextRef text, Function0<Unit> callback, AnalyticsEvent analyticsEvent) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
        this.text = text;
        this.callback = callback;
        this.analyticsEvent = analyticsEvent;
    }

    public final AnalyticsEvent getAnalyticsEvent() {
        return this.analyticsEvent;
    }

    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    public final TextRef getText() {
        return this.text;
    }

    /**
     * Two items match only when text, callback and event all compare equal, so items built with
     * separate callback instances may differ even when their text is the same.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallableTextItem)) {
            return false;
        }
        CallableTextItem callableTextItem = (CallableTextItem) other;
        if (!Intrinsics.areEqual(this.text, callableTextItem.text) || !Intrinsics.areEqual(this.callback, callableTextItem.callback) || !Intrinsics.areEqual(this.analyticsEvent, callableTextItem.analyticsEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null branches are needed because the constructor rejects null for each field; for
        // field hash codes t, c and e the result is (t * 31 + c) * 31 + e.
        return (((this.text.hashCode() * 31) + this.callback.hashCode()) * 31) + this.analyticsEvent.hashCode();
    }

    @Override
    public String toString() {
        return "CallableTextItem(text=" + this.text + ", callback=" + this.callback + ", analyticsEvent=" + this.analyticsEvent + ")";
    }
}
