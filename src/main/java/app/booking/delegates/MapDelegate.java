package app.booking.delegates;

import a00.g_2;

import a9.k_2;

import app.booking.AreaSelectionSource;
import app.booking.PointOfInterestAnalyticsEvents;
import app.booking.ProductMarker;
import app.booking.SelectedProductArea;
import app.booking.StationMarker;
import app.booking.StationSource;
import app.booking.StopSearchView;
import app.booking.StopSelectionViewModel;
import app.booking.Track;
import app.booking.TripRouteView;
import app.booking.TripStateSource;
import app.dates.ProductSelectionViewState;
import app.poi.MapViewport;
import app.poi.cluster.PointOfInterestClusterItem;
import app.poi.cluster.PointOfInterestInfoWindowData;
import app.ride3.DepartureOrArrival;

import fz.s_2;

import geometry.GeoPoint;

import nx.o_2;

import org.json.JSONObject;

import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * Facade routing six map-related interfaces to six delegates, one per interface, with no behaviour
 * beyond forwarding. Field names reflect roles, not types: mapDelegate serves
 * StopSelectionViewModel, markerDelegate serves TripStateSource, and productDelegate serves
 * StopSearchView.
 */
public final class MapDelegate implements StopSelectionViewModel, TripStateSource, AreaSelectionSource, StationSource, TripRouteView, StopSearchView {
    private final StopSearchView productDelegate;
    private final TripRouteView pointOfInterestDelegate;
    private final TripStateSource markerDelegate;
    private final StopSelectionViewModel mapDelegate;
    private final AreaSelectionSource serviceAreaDelegate;
    private final StationSource userLocationDelegate;

    /**
     * Constructor order must match the call in MapDelegateFactory.get().
     */
    public MapDelegate(StopSelectionViewModel stopSelectionViewModel, TripStateSource tripStateSource, AreaSelectionSource areaSelectionSource, StationSource stationSource, TripRouteView tripRouteView, StopSearchView stopSearchView) {
        s_2.g(stopSelectionViewModel, "mapDelegate");
        s_2.g(tripStateSource, "markerDelegate");
        s_2.g(areaSelectionSource, "serviceAreaDelegate");
        s_2.g(stationSource, "userLocationDelegate");
        s_2.g(tripRouteView, "pointOfInterestDelegate");
        s_2.g(stopSearchView, "productDelegate");
        this.mapDelegate = stopSelectionViewModel;
        this.markerDelegate = tripStateSource;
        this.serviceAreaDelegate = areaSelectionSource;
        this.userLocationDelegate = stationSource;
        this.pointOfInterestDelegate = tripRouteView;
        this.productDelegate = stopSearchView;
    }

    /**
     * The origin, via, pickup, dropoff and destination places all come from markerDelegate. So do
     * the departure time, bookability, loading state, offers and selected options.
     */
    @Override
    public o_2<Optional<GeoPoint>> getOriginPlace() {
        return this.markerDelegate.getOriginPlace();
    }

    @Override
    public void showOffer(k_2 marker) {
        s_2.g(marker, "marker");
        this.pointOfInterestDelegate.showOffer(marker);
    }

    @Override
    public o_2<Optional<List<GeoPoint>>> getViaPlaces() {
        return this.markerDelegate.getViaPlaces();
    }

    /**
     * observeLocation, observeStop and observeStops return g_2 rather than o_2, unlike the other
     * calls here. Keep those return types when moving them.
     */
    @Override
    public g_2<ProductSelectionViewState> observeLocation() {
        return this.productDelegate.observeLocation();
    }

    @Override
    public o_2<Optional<DepartureOrArrival>> getDepartureTime() {
        return this.markerDelegate.getDepartureTime();
    }

    @Override
    public g_2<SelectedProductArea> observeStop() {
        return this.productDelegate.observeStop();
    }

    @Override
    public o_2<Optional<GeoPoint>> getDestinationPlace() {
        return this.markerDelegate.getDestinationPlace();
    }

    @Override
    public void selectOption(MapViewport.MapViewportBounds mapViewportBounds) {
        s_2.g(mapViewportBounds, "mapViewport");
        this.mapDelegate.selectOption(mapViewportBounds);
    }

    @Override
    public o_2<Boolean> visibleStream() {
        return this.mapDelegate.visibleStream();
    }

    /**
     * showMessage and showTitle take a point-of-interest id and go to pointOfInterestDelegate, as
     * do showOffer and clearRoute.
     */
    @Override
    public void showMessage(String pointOfInterestId) {
        s_2.g(pointOfInterestId, "pointOfInterestId");
        this.pointOfInterestDelegate.showMessage(pointOfInterestId);
    }

    @Override
    public void dismiss() {
        this.mapDelegate.dismiss();
    }

    /**
     * setQuery and setNote both take the productId and both go to productDelegate.
     */
    @Override
    public void setQuery(String productId) {
        s_2.g(productId, "productId");
        this.productDelegate.setQuery(productId);
    }

    @Override
    public o_2<Optional<GeoPoint>> getPickupPlace() {
        return this.markerDelegate.getPickupPlace();
    }

    @Override
    public o_2<Optional<GeoPoint>> getDropoffPlace() {
        return this.markerDelegate.getDropoffPlace();
    }

    @Override
    public void clearRoute() {
        this.pointOfInterestDelegate.clearRoute();
    }

    @Override
    public o_2<Boolean> isBookable() {
        return this.markerDelegate.isBookable();
    }

    /**
     * currentSelection returns a MapViewport directly, while selectionStream returns an o_2 of the
     * same type. Both come from mapDelegate.
     */
    @Override
    public MapViewport currentSelection() {
        return this.mapDelegate.currentSelection();
    }

    @Override
    public o_2<MapViewport> selectionStream() {
        return this.mapDelegate.selectionStream();
    }

    @Override
    public void confirm() {
        this.mapDelegate.confirm();
    }

    /**
     * The selected area is the only call served by serviceAreaDelegate.
     */
    @Override
    public o_2<Optional<JSONObject>> observeSelectedArea() {
        return this.serviceAreaDelegate.observeSelectedArea();
    }

    @Override
    public void setNote(String productId) {
        s_2.g(productId, "productId");
        this.productDelegate.setNote(productId);
    }

    @Override
    public o_2<sy.s_2<k_2, PointOfInterestInfoWindowData>> getStopPairs() {
        return this.pointOfInterestDelegate.getStopPairs();
    }

    @Override
    public o_2<PointOfInterestAnalyticsEvents> getModeStream() {
        return this.pointOfInterestDelegate.getModeStream();
    }

    @Override
    public o_2<Boolean> isLoading() {
        return this.markerDelegate.isLoading();
    }

    @Override
    public void reset() {
        this.mapDelegate.reset();
    }

    @Override
    public void showTitle(String pointOfInterestId) {
        s_2.g(pointOfInterestId, "pointOfInterestId");
        this.pointOfInterestDelegate.showTitle(pointOfInterestId);
    }

    @Override
    public o_2<List<PointOfInterestClusterItem>> getAlerts() {
        return this.pointOfInterestDelegate.getAlerts();
    }

    @Override
    public g_2<List<ProductMarker>> observeStops() {
        return this.productDelegate.observeStops();
    }

    @Override
    public o_2<List<Track>> getOffers() {
        return this.markerDelegate.getOffers();
    }

    @Override
    public o_2<List<PointOfInterestClusterItem>> getWarnings() {
        return this.pointOfInterestDelegate.getWarnings();
    }

    @Override
    public o_2<Set<StationMarker>> getSelectedOptions() {
        return this.markerDelegate.getSelectedOptions();
    }

    /**
     * observeSelectedStation is the only call served by userLocationDelegate.
     */
    @Override
    public o_2<Optional<GeoPoint>> observeSelectedStation() {
        return this.userLocationDelegate.observeSelectedStation();
    }
}
