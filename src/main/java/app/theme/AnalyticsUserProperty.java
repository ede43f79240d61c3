/*
 * Base for analytics user properties: each is a fixed name and value pair, checked non-null at
 * construction and read through final getters.
 */
package app.theme;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsUserProperty {

    private final String name;
    private final String value;

    public AnalyticsUserProperty(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }
}
