package app.booking.delegates;

import app.booking.BackButtonClickSource;
import app.booking.ConnectionController;
import app.booking.ReadySource;
import app.booking.SavedPlacesSource;
import app.booking.SelectionNavigator;

import lx.e_2;

import ry.a_2;

/**
 * Holds one provider per delegate and creates a new MenuBackButtonDelegate on each get().
 */
public final class MenuBackButtonDelegateFactory implements e_2<MenuBackButtonDelegate> {
    private final a_2<BackButtonClickSource> backButtonClickDelegateProvider;
    private final a_2<ReadySource> backButtonVisibilityDelegateProvider;
    private final a_2<ConnectionController> menuIconDelegateProvider;
    private final a_2<SelectionNavigator> myLocationButtonDelegateProvider;
    private final a_2<SavedPlacesSource> rideStateTrackingDelegateProvider;

    /**
     * Parameters follow the MenuBackButtonDelegate constructor order, not the field declaration
     * order. Keep create, newMenuBackButtonDelegate and get aligned with it.
     */
    public MenuBackButtonDelegateFactory(a_2<ConnectionController> menuIconDelegateProvider, a_2<SelectionNavigator> myLocationButtonDelegateProvider, a_2<ReadySource> backButtonVisibilityDelegateProvider, a_2<BackButtonClickSource> backButtonClickDelegateProvider, a_2<SavedPlacesSource> rideStateTrackingDelegateProvider) {
        this.menuIconDelegateProvider = menuIconDelegateProvider;
        this.myLocationButtonDelegateProvider = myLocationButtonDelegateProvider;
        this.backButtonVisibilityDelegateProvider = backButtonVisibilityDelegateProvider;
        this.backButtonClickDelegateProvider = backButtonClickDelegateProvider;
        this.rideStateTrackingDelegateProvider = rideStateTrackingDelegateProvider;
    }

    public static MenuBackButtonDelegateFactory create(a_2<ConnectionController> menuIconDelegateProvider, a_2<SelectionNavigator> myLocationButtonDelegateProvider, a_2<ReadySource> backButtonVisibilityDelegateProvider, a_2<BackButtonClickSource> backButtonClickDelegateProvider, a_2<SavedPlacesSource> rideStateTrackingDelegateProvider) {
        return new MenuBackButtonDelegateFactory(menuIconDelegateProvider, myLocationButtonDelegateProvider, backButtonVisibilityDelegateProvider, backButtonClickDelegateProvider, rideStateTrackingDelegateProvider);
    }

    public static MenuBackButtonDelegate newMenuBackButtonDelegate(ConnectionController connectionController, SelectionNavigator selectionNavigator, ReadySource readySource, BackButtonClickSource backButtonClickSource, SavedPlacesSource savedPlacesSource) {
        return new MenuBackButtonDelegate(connectionController, selectionNavigator, readySource, backButtonClickSource, savedPlacesSource);
    }

    @Override
    public MenuBackButtonDelegate get() {
        // Reads each provider once, in constructor order: menu icon, my location, back visibility,
        // back click, ride state tracking.
        return newMenuBackButtonDelegate(this.menuIconDelegateProvider.get(), this.myLocationButtonDelegateProvider.get(), this.backButtonVisibilityDelegateProvider.get(), this.backButtonClickDelegateProvider.get(), this.rideStateTrackingDelegateProvider.get());
    }
}
