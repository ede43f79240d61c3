/*
 * Dagger factory for PointOfInterestDelegate, built from an area point checker, a venue list
 * fetcher, a venue repository and the shared ride-state knot. get resolves all four providers on
 * each call and passes them to newInstance in constructor order. The field names do not follow
 * their types: delegateProvider supplies the AreaPointChecker, regionProvider the
 * VenueListFetcher, settingsProvider the VenueRepository.
 */
package app.booking;

import javax.inject.Provider;

import app.booking.state.RideState2;
import dagger.internal.Factory;
import ride.creation.AreaPointChecker;
import ride.creation.VenueListFetcher;
import ride.creation.VenueRepository;

public final class SessionStateFactory implements Factory<PointOfInterestDelegate> {
    private final Provider<AreaPointChecker> delegateProvider;
    private final Provider<VenueListFetcher> regionProvider;
    private final Provider<VenueRepository> settingsProvider;
    private final Provider<de.halfbit.knot.CompositeKnot<RideState2>> stateKnotProvider;

    public SessionStateFactory(Provider<AreaPointChecker> delegateProvider, Provider<VenueListFetcher> regionProvider, Provider<VenueRepository> settingsProvider, Provider<de.halfbit.knot.CompositeKnot<RideState2>> stateKnotProvider) {
        this.delegateProvider = delegateProvider;
        this.regionProvider = regionProvider;
        this.settingsProvider = settingsProvider;
        this.stateKnotProvider = stateKnotProvider;
    }

    @Override
    public PointOfInterestDelegate get() {
        // The order must match the constructor: checker, fetcher, repository, knot.
        return newInstance(this.delegateProvider.get(), this.regionProvider.get(), this.settingsProvider.get(), this.stateKnotProvider.get());
    }

    public static SessionStateFactory create(Provider<AreaPointChecker> delegateProvider, Provider<VenueListFetcher> regionProvider, Provider<VenueRepository> settingsProvider, Provider<de.halfbit.knot.CompositeKnot<RideState2>> stateKnotProvider) {
        return new SessionStateFactory(delegateProvider, regionProvider, settingsProvider, stateKnotProvider);
    }

    public static PointOfInterestDelegate newInstance(AreaPointChecker areaPointChecker, VenueListFetcher venueListFetcher, VenueRepository venueRepository, de.halfbit.knot.CompositeKnot<RideState2> knot) {
        return new PointOfInterestDelegate(areaPointChecker, venueListFetcher, venueRepository, knot);
    }
}
