package app.analytics.events;

import fz.s_2;

/**
 * A subclass of ScreenEvent can never also be an instance of NamedEvent.
 */
public abstract class ScreenEvent implements AnalyticsEvent {
    private final String name;
    public ScreenEvent(String name) {
        s_2.g(name, "name");
        this.name = name; 
    }
    
    public final String getName() {
        return name; 
    }
    
}
