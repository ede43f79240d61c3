/*
 * Gives the map controls one object behind five collaborator interfaces. Each override forwards
 * its call, argument and return value to the field of that interface's type, null-checking any
 * argument first. The constructor rejects any null collaborator, and the final fields never change
 * afterwards. The methods after the overrides carry the names the controls presenter calls and
 * route through this object's overrides, so each control reaches exactly one collaborator.
 */
package app.booking.delegates;

import androidx.fragment.app.FragmentActivity;

import app.analytics.events.AnalyticsEvent;
import app.booking.BackButtonClickSource;
import app.booking.ConnectionController;
import app.booking.ReadySource;
import app.booking.SavedPlacesSource;
import app.booking.SelectionNavigator;
import app.booking.Visibility;

import kotlin.jvm.internal.Intrinsics;

import java.util.Optional;

import io.reactivex.Observable;

/**
 * Route by declared type, not field name: the SavedPlacesSource is held in
 * rideStateTrackingDelegate and the ConnectionController in menuIconDelegate.
 */
public final class MenuBackButtonDelegate implements ConnectionController, SelectionNavigator, ReadySource, BackButtonClickSource, SavedPlacesSource {
    private final BackButtonClickSource backButtonClickDelegate;
    private final ReadySource backButtonVisibilityDelegate;
    private final ConnectionController menuIconDelegate;
    private final SelectionNavigator myLocationButtonDelegate;
    private final SavedPlacesSource rideStateTrackingDelegate;

    /**
     * Parameters are checked and stored in this order, which MenuBackButtonDelegateFactory follows
     * positionally.
     */
    public MenuBackButtonDelegate(ConnectionController connectionController, SelectionNavigator selectionNavigator, ReadySource readySource, BackButtonClickSource backButtonClickSource, SavedPlacesSource savedPlacesSource) {
        Intrinsics.checkNotNullParameter(connectionController, "menuIconDelegate");
        Intrinsics.checkNotNullParameter(selectionNavigator, "myLocationButtonDelegate");
        Intrinsics.checkNotNullParameter(readySource, "backButtonVisibilityDelegate");
        Intrinsics.checkNotNullParameter(backButtonClickSource, "backButtonClickDelegate");
        Intrinsics.checkNotNullParameter(savedPlacesSource, "rideStateTrackingDelegate");
        this.menuIconDelegate = connectionController;
        this.myLocationButtonDelegate = selectionNavigator;
        this.backButtonVisibilityDelegate = readySource;
        this.backButtonClickDelegate = backButtonClickSource;
        this.rideStateTrackingDelegate = savedPlacesSource;
    }

    /**
     * disconnect, isConnected and isReconnecting all go to menuIconDelegate, and the menu click,
     * tint and dot aliases below use them.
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
     * All three place streams come from rideStateTrackingDelegate and carry optional analytics
     * events.
     */
    @Override
    public Observable<Optional<AnalyticsEvent>> homePlaceStream() {
        return this.rideStateTrackingDelegate.homePlaceStream();
    }

    @Override
    public Observable<Optional<AnalyticsEvent>> workPlaceStream() {
        return this.rideStateTrackingDelegate.workPlaceStream();
    }

    @Override
    public Observable<Visibility> observeEvents() {
        return this.myLocationButtonDelegate.observeEvents();
    }

    @Override
    public void showFragment(FragmentActivity hostActivity) {
        // A null activity fails here before myLocationButtonDelegate is called.
        Intrinsics.checkNotNullParameter(hostActivity, "hostActivity");
        this.myLocationButtonDelegate.showFragment(hostActivity);
    }

    @Override
    public Observable<Boolean> isConnected() {
        return this.menuIconDelegate.isConnected();
    }

    @Override
    public Observable<Boolean> observeReady() {
        return this.backButtonVisibilityDelegate.observeReady();
    }

    @Override
    public Observable<Optional<AnalyticsEvent>> recentPlaceStream() {
        return this.rideStateTrackingDelegate.recentPlaceStream();
    }

    @Override
    public Observable<Boolean> isReconnecting() {
        return this.menuIconDelegate.isReconnecting();
    }

    // The names MapControlsPresenter calls: each forwards to the member above that does the work.

    /**
     * Opens the drawer.
     */
    public void onMenuButtonClicked() {
        disconnect();
    }

    public void onMyLocationButtonClicked(FragmentActivity hostActivity) {
        showFragment(hostActivity);
    }

    public void onBackButtonClicked() {
        onBackClick();
    }

    /**
     * Whether the menu button shows.
     */
    public Observable<Boolean> menuButtonTint() {
        // Both menu button aliases read menuIconDelegate: the shown state from isConnected and the
        // dot from isReconnecting.
        return isConnected();
    }

    /**
     * Whether unread marketing messages mark the menu button.
     */
    public Observable<Boolean> notificationDot() {
        return isReconnecting();
    }

    public Observable<Visibility> myLocationState() {
        return observeEvents();
    }

    public Observable<Boolean> backButtonVisible() {
        return observeReady();
    }

    /**
     * The analytics events of the menu, my-location and back buttons.
     */
    public Observable<Optional<AnalyticsEvent>> menuJob() {
        // Each button's analytics stream is one of rideStateTrackingDelegate's place streams: the
        // menu's from home, my location's from work and the back button's from recent.
        return homePlaceStream();
    }

    public Observable<Optional<AnalyticsEvent>> myLocationJob() {
        return workPlaceStream();
    }

    public Observable<Optional<AnalyticsEvent>> backJob() {
        return recentPlaceStream();
    }
}
