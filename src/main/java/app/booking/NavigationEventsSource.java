package app.booking;

import app.navigation2.Destination;
import event.ListSource;
import event.ValueHolder;
import nx.o_2;

public final class NavigationEventsSource implements AlertSource {
    private final o_2<ValueHolder<Destination>> navigationEvents;

    /**
     * observe() is called once here, and every observeAlerts() call returns that same stream.
     */
    public NavigationEventsSource(ListSource<Destination> navigationEvents) {
        this.navigationEvents = navigationEvents.observe();
    }

    @Override
    public o_2<ValueHolder<Destination>> observeAlerts() {
        return this.navigationEvents;
    }
}
