/*
 * Dagger factory that hands out arrival-side LoungeSelectionBinder instances. On each call, get
 * pulls a fresh SearchViewModel from the provider and passes it, with the stored
 * LoungePresenterFactory, to provideArrivalPresenter.
 */
package app.dates;

import app.booking.SearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoungePresenterProviderFactory implements Factory<LoungeSelectionBinder> {

    private final LoungePresenterFactory factory;

    private final Provider<? extends SearchViewModel> viewModelProvider;

    public LoungePresenterProviderFactory(LoungePresenterFactory loungePresenterFactory, Provider<? extends SearchViewModel> viewModelProvider) {
        this.factory = loungePresenterFactory;
        this.viewModelProvider = viewModelProvider;
    }

    public static LoungePresenterProviderFactory create(LoungePresenterFactory loungePresenterFactory, Provider<? extends SearchViewModel> viewModelProvider) {
        return new LoungePresenterProviderFactory(loungePresenterFactory, viewModelProvider);
    }

    public static LoungeSelectionBinder provideArrivalPresenter(LoungePresenterFactory loungePresenterFactory, SearchViewModel viewModel) {
        // checkNotNullFromProvides turns a null binder into an exception here instead of letting
        // it reach the injection site.
        return Preconditions.checkNotNullFromProvides(loungePresenterFactory.createArrivalPresenter(viewModel));
    }

    @Override
    public LoungeSelectionBinder get() {
        // Only the arrival variant is produced, so createDeparturePresenter is never reached
        // through this factory.
        return provideArrivalPresenter(this.factory, this.viewModelProvider.get());
    }

}
