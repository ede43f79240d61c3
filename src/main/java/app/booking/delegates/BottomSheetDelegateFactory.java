package app.booking.delegates;

import app.booking.DepartureSource;

import lx.e_2;

import ry.a_2;

/**
 * Each get() builds a new BottomSheetDelegate around whatever the provider returns at that moment.
 */
public final class BottomSheetDelegateFactory implements e_2<BottomSheetDelegate> {
    private final a_2<DepartureSource> bottomSheetDelegateProvider;

    public BottomSheetDelegateFactory(a_2<DepartureSource> bottomSheetDelegateProvider) {
        this.bottomSheetDelegateProvider = bottomSheetDelegateProvider;
    }

    public static BottomSheetDelegateFactory create(a_2<DepartureSource> bottomSheetDelegateProvider) {
        return new BottomSheetDelegateFactory(bottomSheetDelegateProvider);
    }

    /**
     * Static shortcut for callers that already hold a DepartureSource and skip the provider.
     */
    public static BottomSheetDelegate newBottomSheetDelegate(DepartureSource departureSource) {
        return new BottomSheetDelegate(departureSource);
    }

    @Override
    public BottomSheetDelegate get() {
        return newBottomSheetDelegate(this.bottomSheetDelegateProvider.get());
    }
}
