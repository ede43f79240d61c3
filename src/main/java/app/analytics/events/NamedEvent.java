/*
 * Base for events identified by a name string. The constructor rejects a null name, and getName is
 * final so subclasses cannot change it.
 */
package app.analytics.events;

import kotlin.jvm.internal.Intrinsics;

public abstract class NamedEvent implements AnalyticsEvent {
    private final String name;
    public NamedEvent(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name; 
    }
    
    public final String getName() {
        return name; 
    }
    
}
