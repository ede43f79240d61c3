/*
 * Supplies MapDelegate instances for Dagger from six providers, which the constructor and create
 * only store. Each get resolves every provider at that moment and builds a new MapDelegate. No
 * delegate or collaborator is kept between calls by this class. The parameter order throughout
 * follows the MapDelegate constructor.
 */
package app.booking.delegates;

import app.booking.AreaSelectionSource;
import app.booking.StationSource;
import app.booking.StopSearchView;
import app.booking.StopSelectionViewModel;
import app.booking.TripRouteView;
import app.booking.TripStateSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapDelegateFactory implements Factory<MapDelegate> {
    /**
     * Fields are declared in a different order from the parameters; each is set once in the
     * constructor.
     */
    private final Provider<StopSearchView> productDelegateProvider;
    private final Provider<TripRouteView> pointOfInterestDelegateProvider;
    private final Provider<TripStateSource> markerDelegateProvider;
    private final Provider<StopSelectionViewModel> mapDelegateProvider;
    private final Provider<AreaSelectionSource> serviceAreaDelegateProvider;
    private final Provider<StationSource> userLocationDelegateProvider;

    public MapDelegateFactory(Provider<StopSelectionViewModel> mapDelegateProvider, Provider<TripStateSource> markerDelegateProvider, Provider<AreaSelectionSource> serviceAreaDelegateProvider, Provider<StationSource> userLocationDelegateProvider, Provider<TripRouteView> pointOfInterestDelegateProvider, Provider<StopSearchView> productDelegateProvider) {
        this.mapDelegateProvider = mapDelegateProvider;
        this.markerDelegateProvider = markerDelegateProvider;
        this.serviceAreaDelegateProvider = serviceAreaDelegateProvider;
        this.userLocationDelegateProvider = userLocationDelegateProvider;
        this.pointOfInterestDelegateProvider = pointOfInterestDelegateProvider;
        this.productDelegateProvider = productDelegateProvider;
    }

    public static MapDelegateFactory create(Provider<StopSelectionViewModel> mapDelegateProvider, Provider<TripStateSource> markerDelegateProvider, Provider<AreaSelectionSource> serviceAreaDelegateProvider, Provider<StationSource> userLocationDelegateProvider, Provider<TripRouteView> pointOfInterestDelegateProvider, Provider<StopSearchView> productDelegateProvider) {
        return new MapDelegateFactory(mapDelegateProvider, markerDelegateProvider, serviceAreaDelegateProvider, userLocationDelegateProvider, pointOfInterestDelegateProvider, productDelegateProvider);
    }

    /**
     * Builds a delegate from ready instances without any provider; all six must be non-null.
     */
    public static MapDelegate newMapDelegate(StopSelectionViewModel stopSelectionViewModel, TripStateSource tripStateSource, AreaSelectionSource areaSelectionSource, StationSource stationSource, TripRouteView tripRouteView, StopSearchView stopSearchView) {
        return new MapDelegate(stopSelectionViewModel, tripStateSource, areaSelectionSource, stationSource, tripRouteView, stopSearchView);
    }

    @Override
    public MapDelegate get() {
        // Providers are called in constructor order, map first and product last. A null from any
        // of them fails in MapDelegate's constructor checks.
        return newMapDelegate(this.mapDelegateProvider.get(), this.markerDelegateProvider.get(), this.serviceAreaDelegateProvider.get(), this.userLocationDelegateProvider.get(), this.pointOfInterestDelegateProvider.get(), this.productDelegateProvider.get());
    }
}
