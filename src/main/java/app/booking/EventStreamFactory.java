/*
 * Dagger factory that stores one provider of a destination event source and, on every get,
 * resolves it and wraps the result in a new NavigationEventsSource.
 */
package app.booking;

import app.navigation2.Destination;
import app.provider.Provider2;
import dagger.internal.Factory;
import event.ListSource;

public final class EventStreamFactory implements Factory<NavigationEventsSource> {

    private final Provider2<ListSource<Destination>> eventsProvider;

    public EventStreamFactory(Provider2<ListSource<Destination>> provider2) {
        this.eventsProvider = provider2;
    }

    public static EventStreamFactory create(Provider2<ListSource<Destination>> provider2) {
        return new EventStreamFactory(provider2);
    }

    public static NavigationEventsSource newInstance(ListSource<Destination> cordinator) {
        return new NavigationEventsSource(cordinator);
    }

    /**
     * Returns a new NavigationEventsSource on each call. The provider decides whether the event
     * source inside is shared.
     */
    public NavigationEventsSource get() {
        return newInstance(this.eventsProvider.get());
    }
}
