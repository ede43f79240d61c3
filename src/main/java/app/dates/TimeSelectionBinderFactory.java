/*
 * Dagger factory for TimeSelectionBinder2: get takes a JourneyFilterView from the provider on each
 * call and wraps it in a new binder through createWith, which can also build one directly from a
 * view model.
 */
package app.dates;

import app.booking.JourneyFilterView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimeSelectionBinderFactory implements Factory<TimeSelectionBinder2> {
    private final Provider<JourneyFilterView> viewModelProvider;

    public TimeSelectionBinderFactory(Provider<JourneyFilterView> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static TimeSelectionBinderFactory create(Provider<JourneyFilterView> provider2) {
        return new TimeSelectionBinderFactory(provider2);
    }

    public static TimeSelectionBinder2 createWith(JourneyFilterView journeyFilterView) {
        return new TimeSelectionBinder2(journeyFilterView);
    }

    @Override // dagger.internal.Factory
    public TimeSelectionBinder2 get() {
        // Nothing is cached, so each get yields a distinct binder.
        return createWith(this.viewModelProvider.get());
    }
}
