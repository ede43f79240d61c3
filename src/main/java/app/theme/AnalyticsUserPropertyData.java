/*
 * Holds the name and value read from an AnalyticsUserProperty at construction, as a plain pair
 * without the subclass's equality rules.
 */
package app.theme;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsUserPropertyData {
    private final String name;
    private final String value;

    public AnalyticsUserPropertyData(AnalyticsUserProperty analyticsUserProperty) {
        Intrinsics.checkNotNullParameter(analyticsUserProperty, "analyticsUserProperty");
        this.name = analyticsUserProperty.getName();
        this.value = analyticsUserProperty.getValue();
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }
}
