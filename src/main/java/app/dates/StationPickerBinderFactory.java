package app.dates;

import app.booking.SearchViewModel;
import inject.Factory;
import provider.Provider2;

/**
 * Each get() asks the provider for a view model and wraps it in a new ScheduleSectionSpec.
 */
public final class StationPickerBinderFactory implements Factory<ScheduleSectionSpec> {
    private final Provider2<SearchViewModel> viewModelProvider;

    public StationPickerBinderFactory(Provider2<SearchViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static StationPickerBinderFactory create(Provider2<SearchViewModel> provider2) {
        return new StationPickerBinderFactory(provider2);
    }

    public static ScheduleSectionSpec createWith(SearchViewModel searchViewModel) {
        return new ScheduleSectionSpec(searchViewModel);
    }

    @Override // inject.Factory
    public ScheduleSectionSpec get() {
        return createWith(this.viewModelProvider.get());
    }
}
