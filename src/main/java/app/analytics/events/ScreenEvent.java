/*
 * Base for screen events, shaped like NamedEvent: it keeps a name that must not be null and
 * exposes it through a final getName.
 */
package app.analytics.events;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenEvent implements AnalyticsEvent {
    private final String name;
    public ScreenEvent(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name; 
    }
    
    public final String getName() {
        return name; 
    }
    
}
