/*
 * Dagger factory that builds a ScheduleSectionSpec around a SearchViewModel; get asks the provider
 * for a view model on each call and passes it to createWith, which callers may also use directly
 * without a provider.
 */
package app.dates;

import app.booking.SearchViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StationPickerBinderFactory implements Factory<ScheduleSectionSpec> {
    private final Provider<? extends SearchViewModel> viewModelProvider;

    public StationPickerBinderFactory(Provider<? extends SearchViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static StationPickerBinderFactory create(Provider<? extends SearchViewModel> provider2) {
        return new StationPickerBinderFactory(provider2);
    }

    public static ScheduleSectionSpec createWith(SearchViewModel searchViewModel) {
        return new ScheduleSectionSpec(searchViewModel);
    }

    @Override // dagger.internal.Factory
    public ScheduleSectionSpec get() {
        // Builds a new spec on every call; nothing is cached here.
        return createWith(this.viewModelProvider.get());
    }
}
