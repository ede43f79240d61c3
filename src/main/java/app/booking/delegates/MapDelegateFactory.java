package app.booking.delegates;

import app.booking.AreaSelectionSource;
import app.booking.StationSource;
import app.booking.StopSearchView;
import app.booking.StopSelectionViewModel;
import app.booking.TripRouteView;
import app.booking.TripStateSource;

import lx.e_2;

import ry.a_2;

/**
 * One provider per MapDelegate dependency. Each get() builds a new MapDelegate.
 */
public final class MapDelegateFactory implements e_2<MapDelegate> {
    private final a_2<StopSearchView> productDelegateProvider;
    private final a_2<TripRouteView> pointOfInterestDelegateProvider;
    private final a_2<TripStateSource> markerDelegateProvider;
    private final a_2<StopSelectionViewModel> mapDelegateProvider;
    private final a_2<AreaSelectionSource> serviceAreaDelegateProvider;
    private final a_2<StationSource> userLocationDelegateProvider;

    /**
     * Parameter order follows the MapDelegate constructor (map, marker, service area, user
     * location, point of interest, product), not the field declaration order.
     */
    public MapDelegateFactory(a_2<StopSelectionViewModel> mapDelegateProvider, a_2<TripStateSource> markerDelegateProvider, a_2<AreaSelectionSource> serviceAreaDelegateProvider, a_2<StationSource> userLocationDelegateProvider, a_2<TripRouteView> pointOfInterestDelegateProvider, a_2<StopSearchView> productDelegateProvider) {
        this.mapDelegateProvider = mapDelegateProvider;
        this.markerDelegateProvider = markerDelegateProvider;
        this.serviceAreaDelegateProvider = serviceAreaDelegateProvider;
        this.userLocationDelegateProvider = userLocationDelegateProvider;
        this.pointOfInterestDelegateProvider = pointOfInterestDelegateProvider;
        this.productDelegateProvider = productDelegateProvider;
    }

    public static MapDelegateFactory create(a_2<StopSelectionViewModel> mapDelegateProvider, a_2<TripStateSource> markerDelegateProvider, a_2<AreaSelectionSource> serviceAreaDelegateProvider, a_2<StationSource> userLocationDelegateProvider, a_2<TripRouteView> pointOfInterestDelegateProvider, a_2<StopSearchView> productDelegateProvider) {
        return new MapDelegateFactory(mapDelegateProvider, markerDelegateProvider, serviceAreaDelegateProvider, userLocationDelegateProvider, pointOfInterestDelegateProvider, productDelegateProvider);
    }

    public static MapDelegate newMapDelegate(StopSelectionViewModel stopSelectionViewModel, TripStateSource tripStateSource, AreaSelectionSource areaSelectionSource, StationSource stationSource, TripRouteView tripRouteView, StopSearchView stopSearchView) {
        return new MapDelegate(stopSelectionViewModel, tripStateSource, areaSelectionSource, stationSource, tripRouteView, stopSearchView);
    }

    @Override
    public MapDelegate get() {
        // Each provider is read once per call, in constructor order. Adding a dependency means
        // updating the fields, constructor, create, newMapDelegate and this call together.
        return newMapDelegate(this.mapDelegateProvider.get(), this.markerDelegateProvider.get(), this.serviceAreaDelegateProvider.get(), this.userLocationDelegateProvider.get(), this.pointOfInterestDelegateProvider.get(), this.productDelegateProvider.get());
    }
}
