/*
 * Supplies BottomSheetDelegate instances for Dagger. Each get asks the stored provider for a
 * DepartureSource and wraps it in a new delegate. One create takes a DepartureSource provider
 * directly; the other adapts a provider of the content selector.
 */
package app.booking.delegates;

import app.booking.DepartureSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomSheetDelegateFactory implements Factory<BottomSheetDelegate> {
    private final Provider<DepartureSource> bottomSheetDelegateProvider;

    public BottomSheetDelegateFactory(Provider<DepartureSource> bottomSheetDelegateProvider) {
        this.bottomSheetDelegateProvider = bottomSheetDelegateProvider;
    }

    public static BottomSheetDelegateFactory create(Provider<DepartureSource> bottomSheetDelegateProvider) {
        return new BottomSheetDelegateFactory(bottomSheetDelegateProvider);
    }

    /**
     * The same for a component that holds the content selector under its own type: the selector
     * is the DepartureSource the delegate forwards to.
     */
    public static BottomSheetDelegateFactory create(dagger.internal.Provider<app.booking.BottomSheetContentSelector> contentSelectorProvider) {
        // The method reference makes the selector provider act as a Provider of DepartureSource.
        // This compiles only because the selector type is a DepartureSource, and the selector is
        // fetched at each get, not here.
        return new BottomSheetDelegateFactory(contentSelectorProvider::get);
    }

    public static BottomSheetDelegate newBottomSheetDelegate(DepartureSource departureSource) {
        return new BottomSheetDelegate(departureSource);
    }

    @Override
    public BottomSheetDelegate get() {
        return newBottomSheetDelegate(this.bottomSheetDelegateProvider.get());
    }
}
