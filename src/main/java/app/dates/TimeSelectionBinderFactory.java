package app.dates;

import app.booking.JourneyFilterView;
import inject.Factory;
import provider.Provider2;

/**
 * Each get() asks the provider for a view model and builds a new TimeSelectionBinder2 from it.
 */
public final class TimeSelectionBinderFactory implements Factory<TimeSelectionBinder2> {
    private final Provider2<JourneyFilterView> viewModelProvider;

    public TimeSelectionBinderFactory(Provider2<JourneyFilterView> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static TimeSelectionBinderFactory create(Provider2<JourneyFilterView> provider2) {
        return new TimeSelectionBinderFactory(provider2);
    }

    public static TimeSelectionBinder2 createWith(JourneyFilterView journeyFilterView) {
        return new TimeSelectionBinder2(journeyFilterView);
    }

    @Override // inject.Factory
    public TimeSelectionBinder2 get() {
        return createWith(this.viewModelProvider.get());
    }
}
