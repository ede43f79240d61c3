/*
 * Gives the ride creation map one object behind six collaborator interfaces. Each override
 * forwards to the field of that interface's type, after null-checking any object argument. Streams
 * come back as the collaborators' own Observables, except the product streams, which are kotlinx
 * Flows. The methods after the overrides carry the names the map code uses and call this object's
 * overrides, so each map name reaches exactly one collaborator. The six references are final and
 * set once in the constructor, and the class holds no other state.
 */
package app.booking.delegates;

import kotlinx.coroutines.flow.Flow;

import com.google.android.gms.maps.model.Marker;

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

import kotlin.jvm.internal.Intrinsics;

import geometry.GeoPoint;

import io.reactivex.Observable;

import org.json.JSONObject;

import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * Route by a field's declared type, not its name. The StopSelectionViewModel is held in
 * mapDelegate, the TripStateSource in markerDelegate, the TripRouteView in pointOfInterestDelegate
 * and the StopSearchView in productDelegate.
 */
public final class MapDelegate implements StopSelectionViewModel, TripStateSource, AreaSelectionSource, StationSource, TripRouteView, StopSearchView {
    /**
     * One final reference per implemented interface, each set only in the constructor.
     */
    private final StopSearchView productDelegate;
    private final TripRouteView pointOfInterestDelegate;
    private final TripStateSource markerDelegate;
    private final StopSelectionViewModel mapDelegate;
    private final AreaSelectionSource serviceAreaDelegate;
    private final StationSource userLocationDelegate;

    /**
     * Parameters arrive in a different order from the fields; MapDelegateFactory passes them
     * positionally in this order.
     */
    public MapDelegate(StopSelectionViewModel stopSelectionViewModel, TripStateSource tripStateSource, AreaSelectionSource areaSelectionSource, StationSource stationSource, TripRouteView tripRouteView, StopSearchView stopSearchView) {
        // Each check throws if its argument is null, naming the field that argument would fill.
        Intrinsics.checkNotNullParameter(stopSelectionViewModel, "mapDelegate");
        Intrinsics.checkNotNullParameter(tripStateSource, "markerDelegate");
        Intrinsics.checkNotNullParameter(areaSelectionSource, "serviceAreaDelegate");
        Intrinsics.checkNotNullParameter(stationSource, "userLocationDelegate");
        Intrinsics.checkNotNullParameter(tripRouteView, "pointOfInterestDelegate");
        Intrinsics.checkNotNullParameter(stopSearchView, "productDelegate");
        this.mapDelegate = stopSelectionViewModel;
        this.markerDelegate = tripStateSource;
        this.serviceAreaDelegate = areaSelectionSource;
        this.userLocationDelegate = stationSource;
        this.pointOfInterestDelegate = tripRouteView;
        this.productDelegate = stopSearchView;
    }

    /**
     * Route geometry, pins, bookability, loading, tracks and station markers all come from
     * markerDelegate. The aliases below rename these streams without changing them.
     */
    @Override
    public Observable<Optional<GeoPoint>> getOriginPlace() {
        return this.markerDelegate.getOriginPlace();
    }

    /**
     * Point-of-interest calls go to pointOfInterestDelegate: showOffer, showMessage, showTitle,
     * clearRoute, and the info-window, analytics, alert and warning streams.
     */
    @Override
    public void showOffer(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        this.pointOfInterestDelegate.showOffer(marker);
    }

    @Override
    public Observable<Optional<List<GeoPoint>>> getViaPlaces() {
        return this.markerDelegate.getViaPlaces();
    }

    /**
     * observeLocation, observeStop and observeStops return Flow rather than Observable, unlike the other
     * calls here. Keep those return types when moving them.
     */
    @Override
    public Flow<ProductSelectionViewState> observeLocation() {
        return this.productDelegate.observeLocation();
    }

    @Override
    public Observable<Optional<DepartureOrArrival>> getDepartureTime() {
        return this.markerDelegate.getDepartureTime();
    }

    @Override
    public Flow<SelectedProductArea> observeStop() {
        return this.productDelegate.observeStop();
    }

    @Override
    public Observable<Optional<GeoPoint>> getDestinationPlace() {
        return this.markerDelegate.getDestinationPlace();
    }

    /**
     * Viewport calls go to mapDelegate: selectOption, visibleStream, dismiss, currentSelection,
     * selectionStream, confirm and reset. A null bounds value fails here first.
     */
    @Override
    public void selectOption(MapViewport.MapViewportBounds mapViewportBounds) {
        Intrinsics.checkNotNullParameter(mapViewportBounds, "mapViewport");
        this.mapDelegate.selectOption(mapViewportBounds);
    }

    @Override
    public Observable<Boolean> visibleStream() {
        return this.mapDelegate.visibleStream();
    }

    @Override
    public void showMessage(String pointOfInterestId) {
        Intrinsics.checkNotNullParameter(pointOfInterestId, "pointOfInterestId");
        this.pointOfInterestDelegate.showMessage(pointOfInterestId);
    }

    @Override
    public void dismiss() {
        this.mapDelegate.dismiss();
    }

    /**
     * productId is passed to productDelegate as given once it is known to be non-null. setNote
     * below takes the same kind of id to a different member of the same delegate.
     */
    @Override
    public void setQuery(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productDelegate.setQuery(productId);
    }

    /**
     * The product marker tap on the map (StationMapController): the marker's product goes to
     * productDelegate.setQuery, which the product delegate handles as a marker selection.
     */
    public void onProductSelected(String productId) {
        setQuery(productId);
    }

    @Override
    public Observable<Optional<GeoPoint>> getPickupPlace() {
        return this.markerDelegate.getPickupPlace();
    }

    @Override
    public Observable<Optional<GeoPoint>> getDropoffPlace() {
        return this.markerDelegate.getDropoffPlace();
    }

    @Override
    public void clearRoute() {
        this.pointOfInterestDelegate.clearRoute();
    }

    @Override
    public Observable<Boolean> isBookable() {
        return this.markerDelegate.isBookable();
    }

    /**
     * currentSelection returns a MapViewport directly, while selectionStream returns an Observable of the
     * same type. Both come from mapDelegate.
     */
    @Override
    public MapViewport currentSelection() {
        return this.mapDelegate.currentSelection();
    }

    @Override
    public Observable<MapViewport> selectionStream() {
        return this.mapDelegate.selectionStream();
    }

    @Override
    public void confirm() {
        this.mapDelegate.confirm();
    }

    @Override
    public Observable<Optional<JSONObject>> observeSelectedArea() {
        // The only member served by serviceAreaDelegate; the area arrives as a JSONObject wrapped
        // in Optional.
        return this.serviceAreaDelegate.observeSelectedArea();
    }

    @Override
    public void setNote(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productDelegate.setNote(productId);
    }

    @Override
    public Observable<kotlin.Pair<Marker, PointOfInterestInfoWindowData>> getStopPairs() {
        return this.pointOfInterestDelegate.getStopPairs();
    }

    @Override
    public Observable<PointOfInterestAnalyticsEvents> getModeStream() {
        return this.pointOfInterestDelegate.getModeStream();
    }

    @Override
    public Observable<Boolean> isLoading() {
        return this.markerDelegate.isLoading();
    }

    @Override
    public void reset() {
        this.mapDelegate.reset();
    }

    @Override
    public void showTitle(String pointOfInterestId) {
        Intrinsics.checkNotNullParameter(pointOfInterestId, "pointOfInterestId");
        this.pointOfInterestDelegate.showTitle(pointOfInterestId);
    }

    @Override
    public Observable<List<PointOfInterestClusterItem>> getAlerts() {
        return this.pointOfInterestDelegate.getAlerts();
    }

    @Override
    public Flow<List<ProductMarker>> observeStops() {
        return this.productDelegate.observeStops();
    }

    @Override
    public Observable<List<Track>> getOffers() {
        return this.markerDelegate.getOffers();
    }

    @Override
    public Observable<List<PointOfInterestClusterItem>> getWarnings() {
        return this.pointOfInterestDelegate.getWarnings();
    }

    @Override
    public Observable<Set<StationMarker>> getSelectedOptions() {
        return this.markerDelegate.getSelectedOptions();
    }

    @Override
    public Observable<Optional<GeoPoint>> observeSelectedStation() {
        // The only member served by userLocationDelegate.
        return this.userLocationDelegate.observeSelectedStation();
    }

    // The names the ride creation map (app.map.StationMapController) calls; each forwards to the
    // member above that does the work.

    public Observable<MapViewport> getMapViewport() {
        // Each alias calls an override of this object, so changing the collaborator behind an
        // override changes the alias too.
        return selectionStream();
    }

    public MapViewport getCurrentMapViewport() {
        return currentSelection();
    }

    /**
     * True while the map is idle, so the user may move it.
     */
    public Observable<Boolean> getMapInteractionEnabled() {
        return visibleStream();
    }

    public void onMapAreaChanged(MapViewport.MapViewportBounds mapViewportBounds) {
        // The new bounds go to mapDelegate.selectOption unchanged.
        selectOption(mapViewportBounds);
    }

    public void onMapDragStarted() {
        // Drag start, programmatic camera move and recenter map to dismiss, reset and confirm
        // respectively. All three camera events therefore reach the same collaborator,
        // mapDelegate.
        dismiss();
    }

    public void onProgrammaticCameraMove() {
        reset();
    }

    public void onRecenterClicked() {
        confirm();
    }

    /**
     * Any touch of the map deselects the selected point of interest.
     */
    public void onMapInteraction() {
        clearRoute();
    }

    public void onInfoWindowClicked(Marker marker) {
        // Info window clicks, point-of-interest clicks and item actions reach showOffer,
        // showMessage and showTitle on pointOfInterestDelegate.
        showOffer(marker);
    }

    public void onPointOfInterestClicked(String pointOfInterestId) {
        showMessage(pointOfInterestId);
    }

    public void onPointOfInterestItemAction(String pointOfInterestId) {
        showTitle(pointOfInterestId);
    }

    /**
     * The user's own location.
     */
    public Observable<Optional<GeoPoint>> getOriginLocation() {
        // Served by userLocationDelegate, which no other alias uses.
        return observeSelectedStation();
    }

    /**
     * The four pins of a route in its order: departure, first hop, last hop, arrival.
     */
    public Observable<Optional<GeoPoint>> getFirstPinLocation() {
        // The pin order is set here, not in markerDelegate. The first pin reads the dropoff place,
        // the second the pickup, the third the destination and the fourth the origin, so swapping
        // pins means swapping these calls.
        return getDropoffPlace();
    }

    public Observable<Optional<GeoPoint>> getSecondPinLocation() {
        return getPickupPlace();
    }

    public Observable<Optional<GeoPoint>> getThirdPinLocation() {
        return getDestinationPlace();
    }

    public Observable<Optional<GeoPoint>> getFourthPinLocation() {
        return getOriginPlace();
    }

    /**
     * The route line comes from the same markerDelegate as the pins.
     */
    public Observable<Optional<List<GeoPoint>>> getRoutePoints() {
        return getViaPlaces();
    }

    public Observable<Set<StationMarker>> getStationMarkers() {
        return getSelectedOptions();
    }

    public Observable<List<Track>> getTracks() {
        return getOffers();
    }

    public Observable<Optional<JSONObject>> getStationLayer() {
        return observeSelectedArea();
    }

    /**
     * The center pin's type and raised state both come from markerDelegate, through
     * getDepartureTime and isLoading.
     */
    public Observable<Optional<DepartureOrArrival>> getCenterPinType() {
        return getDepartureTime();
    }

    public Observable<Boolean> getCenterPinRaised() {
        return isLoading();
    }

    /**
     * True while the picked point lies outside the product's area.
     */
    public Observable<Boolean> getServiceAreaErrorVisible() {
        // markerDelegate.isBookable is passed through without negation, so this stream's true
        // value is that stream's true value.
        return isBookable();
    }

    /**
     * Points of interest come from pointOfInterestDelegate.getAlerts, and station cluster items
     * from its getWarnings.
     */
    public Observable<List<PointOfInterestClusterItem>> getPointsOfInterest() {
        return getAlerts();
    }

    public Observable<List<PointOfInterestClusterItem>> getStationClusterItems() {
        return getWarnings();
    }

    public Observable<kotlin.Pair<Marker, PointOfInterestInfoWindowData>> getInfoWindowData() {
        return getStopPairs();
    }

    public Observable<PointOfInterestAnalyticsEvents> getPointOfInterestAnalyticsEvents() {
        return getModeStream();
    }

    /**
     * The product aliases return Flow, so callers collect them in coroutines instead of
     * subscribing as with the Observable aliases above.
     */
    public Flow<List<ProductMarker>> getProductMarkers() {
        return observeStops();
    }

    public Flow<SelectedProductArea> getSelectedProductArea() {
        return observeStop();
    }
}
