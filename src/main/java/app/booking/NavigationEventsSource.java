/*
 * Adapts a ListSource of navigation destinations to AlertSource: the stream is obtained once in
 * the constructor, and observeAlerts hands that same Observable to every caller.
 */
package app.booking;

import app.navigation2.Destination;
import event.ListSource;
import event.ValueHolder;
import io.reactivex.Observable;

public final class NavigationEventsSource implements AlertSource {
    private final Observable<ValueHolder<Destination>> navigationEvents;

    public NavigationEventsSource(ListSource<Destination> navigationEvents) {
        this.navigationEvents = navigationEvents.observe();
    }

    @Override
    public Observable<ValueHolder<Destination>> observeAlerts() {
        return this.navigationEvents;
    }
}
