/*
 * Dagger factory that builds a LoungeSelectionBinder by asking LoungePresenterFactory for its
 * departure presenter. get() takes a SearchViewModel from the provider on every call and delegates
 * to the static provide.
 */
package app.dates;

import app.booking.SearchViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<LoungeSelectionBinder> {
    private final Provider<SearchViewModel> dependencyProvider;
    private final LoungePresenterFactory source;

    public PresenterFactory(LoungePresenterFactory loungePresenterFactory, Provider<SearchViewModel> provider) {
        this.source = loungePresenterFactory;
        this.dependencyProvider = provider;
    }

    public static PresenterFactory create(LoungePresenterFactory loungePresenterFactory, Provider<SearchViewModel> provider) {
        return new PresenterFactory(loungePresenterFactory, provider);
    }

    public static LoungeSelectionBinder provide(LoungePresenterFactory loungePresenterFactory, SearchViewModel searchViewModel) {
        // checkNotNullFromProvides throws if createDeparturePresenter returns null, so injection
        // fails here instead of handing out null.
        return Preconditions.checkNotNullFromProvides(loungePresenterFactory.createDeparturePresenter(searchViewModel));
    }

    @Override
    public LoungeSelectionBinder get() {
        return provide(this.source, this.dependencyProvider.get());
    }
}
