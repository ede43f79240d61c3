/*
 * Supplies MenuBackButtonDelegate instances for Dagger from five providers, which the constructor
 * and create store untouched. Each get resolves all five at that moment and constructs a new
 * delegate from the results. The parameter order throughout follows the MenuBackButtonDelegate
 * constructor.
 */
package app.booking.delegates;

import app.booking.BackButtonClickSource;
import app.booking.ConnectionController;
import app.booking.ReadySource;
import app.booking.SavedPlacesSource;
import app.booking.SelectionNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuBackButtonDelegateFactory implements Factory<MenuBackButtonDelegate> {
    /**
     * Field order differs from parameter order; each field is set once in the constructor.
     */
    private final Provider<BackButtonClickSource> backButtonClickDelegateProvider;
    private final Provider<ReadySource> backButtonVisibilityDelegateProvider;
    private final Provider<ConnectionController> menuIconDelegateProvider;
    private final Provider<SelectionNavigator> myLocationButtonDelegateProvider;
    private final Provider<SavedPlacesSource> rideStateTrackingDelegateProvider;

    public MenuBackButtonDelegateFactory(Provider<ConnectionController> menuIconDelegateProvider, Provider<SelectionNavigator> myLocationButtonDelegateProvider, Provider<ReadySource> backButtonVisibilityDelegateProvider, Provider<BackButtonClickSource> backButtonClickDelegateProvider, Provider<SavedPlacesSource> rideStateTrackingDelegateProvider) {
        this.menuIconDelegateProvider = menuIconDelegateProvider;
        this.myLocationButtonDelegateProvider = myLocationButtonDelegateProvider;
        this.backButtonVisibilityDelegateProvider = backButtonVisibilityDelegateProvider;
        this.backButtonClickDelegateProvider = backButtonClickDelegateProvider;
        this.rideStateTrackingDelegateProvider = rideStateTrackingDelegateProvider;
    }

    public static MenuBackButtonDelegateFactory create(Provider<ConnectionController> menuIconDelegateProvider, Provider<SelectionNavigator> myLocationButtonDelegateProvider, Provider<ReadySource> backButtonVisibilityDelegateProvider, Provider<BackButtonClickSource> backButtonClickDelegateProvider, Provider<SavedPlacesSource> rideStateTrackingDelegateProvider) {
        return new MenuBackButtonDelegateFactory(menuIconDelegateProvider, myLocationButtonDelegateProvider, backButtonVisibilityDelegateProvider, backButtonClickDelegateProvider, rideStateTrackingDelegateProvider);
    }

    /**
     * Builds a delegate from ready instances without providers; each argument must be non-null.
     */
    public static MenuBackButtonDelegate newMenuBackButtonDelegate(ConnectionController connectionController, SelectionNavigator selectionNavigator, ReadySource readySource, BackButtonClickSource backButtonClickSource, SavedPlacesSource savedPlacesSource) {
        return new MenuBackButtonDelegate(connectionController, selectionNavigator, readySource, backButtonClickSource, savedPlacesSource);
    }

    @Override
    public MenuBackButtonDelegate get() {
        // Providers are called menu icon first and ride state tracking last. If one throws, the
        // earlier ones are already resolved, and a null result fails in the delegate's constructor
        // checks.
        return newMenuBackButtonDelegate(this.menuIconDelegateProvider.get(), this.myLocationButtonDelegateProvider.get(), this.backButtonVisibilityDelegateProvider.get(), this.backButtonClickDelegateProvider.get(), this.rideStateTrackingDelegateProvider.get());
    }
}
