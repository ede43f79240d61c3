/*
 * A Dagger factory that turns the provider's current SearchViewModel into a departure
 * LoungeSelectionBinder through LoungePresenterFactory. The instance method get and the static
 * provideDeparturePresenter share one path, so a caller without a factory instance can build the
 * binder directly.
 */
package app.dates;

import app.booking.SearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Always provides the departure binder; LoungePresenterProviderFactory provides the arrival one.
 */
public final class LoungeSelectionBinderFactory implements Factory<LoungeSelectionBinder> {

    private final LoungePresenterFactory factory;

    private final Provider<? extends SearchViewModel> viewModelProvider;

    public LoungeSelectionBinderFactory(LoungePresenterFactory loungePresenterFactory, Provider<? extends SearchViewModel> viewModelProvider) {
        this.factory = loungePresenterFactory;
        this.viewModelProvider = viewModelProvider;
    }

    public static LoungeSelectionBinderFactory create(LoungePresenterFactory loungePresenterFactory, Provider<? extends SearchViewModel> viewModelProvider) {
        return new LoungeSelectionBinderFactory(loungePresenterFactory, viewModelProvider);
    }

    public static LoungeSelectionBinder provideDeparturePresenter(LoungePresenterFactory loungePresenterFactory, SearchViewModel viewModel) {
        // checkNotNullFromProvides throws NullPointerException if createDeparturePresenter returns
        // null, so the binder handed out is never null.
        return Preconditions.checkNotNullFromProvides(loungePresenterFactory.createDeparturePresenter(viewModel));
    }

    @Override
    public LoungeSelectionBinder get() {
        // Every call builds a new binder from the current provider value.
        return provideDeparturePresenter(this.factory, this.viewModelProvider.get());
    }

}
