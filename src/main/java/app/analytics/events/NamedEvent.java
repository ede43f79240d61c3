package app.analytics.events;

import fz.s_2;

/**
 * The name is set once, and the final getName stops subclasses from overriding it.
 */
public abstract class NamedEvent implements AnalyticsEvent {
    private final String name;
    public NamedEvent(String name) {
        s_2.g(name, "name");
        this.name = name; 
    }
    
    public final String getName() {
        return name; 
    }
    
}
