/*
 * Dagger factory for MyLocationButtonDelegate, built from the ride-state knot, a permission flow
 * source, a permission requester and a ListSource of TextRef. get resolves all four providers on
 * each call and passes them to newInstance in constructor order. locationProvider supplies the
 * PermissionFlowSource, sessionProvider the PermissionRequester and historyProvider the
 * ListSource.
 */
package app.booking;

import javax.inject.Provider;

import app.booking.state.RideState2;
import app.location.actions.PermissionFlowSource;
import app.location.actions.PermissionRequester;
import dagger.internal.Factory;
import event.ListSource;
import text2.TextRef;

public final class TripSearchFactory implements Factory<MyLocationButtonDelegate> {
    private final Provider<ListSource<TextRef>> historyProvider;
    private final Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider;
    private final Provider<PermissionFlowSource> locationProvider;
    private final Provider<PermissionRequester> sessionProvider;

    public TripSearchFactory(Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider, Provider<PermissionFlowSource> locationProvider, Provider<PermissionRequester> sessionProvider, Provider<ListSource<TextRef>> historyProvider) {
        this.knotProvider = knotProvider;
        this.locationProvider = locationProvider;
        this.sessionProvider = sessionProvider;
        this.historyProvider = historyProvider;
    }

    @Override
    public MyLocationButtonDelegate get() {
        // The order must match the constructor: knot, flow source, requester, list source.
        return newInstance(this.knotProvider.get(), this.locationProvider.get(), this.sessionProvider.get(), this.historyProvider.get());
    }

    public static TripSearchFactory create(Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider, Provider<PermissionFlowSource> locationProvider, Provider<PermissionRequester> sessionProvider, Provider<ListSource<TextRef>> historyProvider) {
        return new TripSearchFactory(knotProvider, locationProvider, sessionProvider, historyProvider);
    }

    public static MyLocationButtonDelegate newInstance(de.halfbit.knot.CompositeKnot<RideState2> knot, PermissionFlowSource permissionFlowSource, PermissionRequester permissionRequester, ListSource<TextRef> listSource) {
        return new MyLocationButtonDelegate(knot, permissionFlowSource, permissionRequester, listSource);
    }
}
