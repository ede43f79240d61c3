package app.booking.delegates;

import androidx.fragment.app.FragmentActivity;

import app.analytics.events.AnalyticsEvent;
import app.booking.BackButtonClickSource;
import app.booking.ConnectionController;
import app.booking.ReadySource;
import app.booking.SavedPlacesSource;
import app.booking.SelectionNavigator;
import app.booking.Visibility;

import fz.s_2;

import java.util.Optional;

import nx.o_2;

/**
 * Routes five interfaces to five delegates by type. Field names describe roles, not the interface
 * served; for example, menuIconDelegate answers every ConnectionController call.
 */
public final class MenuBackButtonDelegate implements ConnectionController, SelectionNavigator, ReadySource, BackButtonClickSource, SavedPlacesSource {
    private final BackButtonClickSource backButtonClickDelegate;
    private final ReadySource backButtonVisibilityDelegate;
    private final ConnectionController menuIconDelegate;
    private final SelectionNavigator myLocationButtonDelegate;
    private final SavedPlacesSource rideStateTrackingDelegate;

    public MenuBackButtonDelegate(ConnectionController connectionController, SelectionNavigator selectionNavigator, ReadySource readySource, BackButtonClickSource backButtonClickSource, SavedPlacesSource savedPlacesSource) {
        s_2.g(connectionController, "menuIconDelegate");
        s_2.g(selectionNavigator, "myLocationButtonDelegate");
        s_2.g(readySource, "backButtonVisibilityDelegate");
        s_2.g(backButtonClickSource, "backButtonClickDelegate");
        s_2.g(savedPlacesSource, "rideStateTrackingDelegate");
        this.menuIconDelegate = connectionController;
        this.myLocationButtonDelegate = selectionNavigator;
        this.backButtonVisibilityDelegate = readySource;
        this.backButtonClickDelegate = backButtonClickSource;
        this.rideStateTrackingDelegate = savedPlacesSource;
    }

    /**
     * disconnect, isConnected and isReconnecting all go to the same delegate, so all three act on
     * one object.
     */
    @Override
    public void disconnect() {
        this.menuIconDelegate.disconnect();
    }

    @Override
    public void onBackClick() {
        this.backButtonClickDelegate.onBackClick();
    }

    /**
     * The home, work and recent place streams all come from rideStateTrackingDelegate.
     */
    @Override
    public o_2<Optional<AnalyticsEvent>> homePlaceStream() {
        return this.rideStateTrackingDelegate.homePlaceStream();
    }

    @Override
    public o_2<Optional<AnalyticsEvent>> workPlaceStream() {
        return this.rideStateTrackingDelegate.workPlaceStream();
    }

    /**
     * observeEvents and showFragment both belong to SelectionNavigator and go to
     * myLocationButtonDelegate.
     */
    @Override
    public o_2<Visibility> observeEvents() {
        return this.myLocationButtonDelegate.observeEvents();
    }

    @Override
    public void showFragment(FragmentActivity hostActivity) {
        s_2.g(hostActivity, "hostActivity");
        this.myLocationButtonDelegate.showFragment(hostActivity);
    }

    @Override
    public o_2<Boolean> isConnected() {
        return this.menuIconDelegate.isConnected();
    }

    @Override
    public o_2<Boolean> observeReady() {
        return this.backButtonVisibilityDelegate.observeReady();
    }

    @Override
    public o_2<Optional<AnalyticsEvent>> recentPlaceStream() {
        return this.rideStateTrackingDelegate.recentPlaceStream();
    }

    @Override
    public o_2<Boolean> isReconnecting() {
        return this.menuIconDelegate.isReconnecting();
    }
}
