/*
 * Drives a Google Map for ride creation. It draws stations, tracks, pins, a route polyline,
 * clustered points of interest and product markers from the MapDelegate's observable state, and it
 * reports camera moves, clicks and the visible area back to the delegate. observeState() binds
 * each delegate stream to a static handler that redraws one overlay. setUpClickListeners()
 * installs camera and map listeners that share captured flags to tell user drags apart from
 * programmatic moves. release() configures the map, wires the three ClusterManagers and creates
 * the origin marker, the four pin markers and the route polyline inside DeferredValue holders,
 * which the marker and route handlers read. All cluster managers and JSON layers share one
 * MarkerManager, which becomes the map's marker click listener.
 */
package app.map;

import analytics.AnalyticsEvents;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import app.analytics.events.AnalyticsEvent;
import app.booking.PointOfInterestAnalyticsEvents;
import app.booking.ProductMarker;
import app.booking.SelectedProductArea;
import app.booking.StationMarker;
import app.booking.Track;
import app.booking.delegates.MapDelegate;
import app.journey.step.SolutionMapperKt;
import app.journey.step.StationMapperKt;
import app.logging.LogLevel;
import app.logging.Logger;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import app.poi.MapViewport;
import app.poi.cluster.PointOfInterestClusterItem;
import app.poi.cluster.PointOfInterestIconsKt;
import app.poi.cluster.PointOfInterestInfoWindowAdapter;
import app.poi.cluster.PointOfInterestInfoWindowData;
import app.poi.cluster.PointOfInterestRenderer;
import app.product.cluster.ProductMarkerRenderer;
import app.resources2.Dimens;
import app.resources2.Drawables;
import app.resources3.ResourceIds;
import app.ride3.DepartureOrArrival;
import app.ui.ext.ViewExtensions;
import app.util.optional.OptionalKt;
import app.widget.MapsKt;

import binding.BindingsKt;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.collections.MarkerManager;
import com.google.maps.android.collections.PolylineManager;

import geometry.BoundingBox;
import geometry.GeoPoint;
import geometry.PointAggregates;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.json.JSONObject;

/**
 * requireContext and requireView are called throughout, so setup and every handler must run while
 * the fragment is attached and has a view; otherwise those calls throw.
 */
public final class StationMapController implements MapControls {
    private final RideCreationFragment fragment;
    private final MapDelegate viewModel;
    private final GoogleMap map;
    private final MarkerManager markerManager;
    private final PolylineManager polylineManager;
    /**
     * Holds the track polylines drawn by showTracks and is cleared in full on each new track list.
     * It is separate from the route polyline collection that release() creates.
     */
    private final PolylineManager.Collection polylineCollection;
    /**
     * Shows the station GeoJSON layer, styled as an inactive route by showStationLayer.
     */
    private JsonLayerController stationClusters;
    /**
     * Shows the selected product area, styled as the active route by showSelectedProductArea; it
     * is independent of the station layer.
     */
    private final JsonLayerController trackClusters;
    /**
     * Receives points of interest and renders their clusters with the small icon factory.
     */
    private final ClusterManager<PointOfInterestClusterItem> primaryPoiCluster;
    /**
     * Receives station cluster items and renders their clusters with the large icon factory.
     */
    private final ClusterManager<PointOfInterestClusterItem> secondaryPoiCluster;
    /**
     * One adapter serves both point-of-interest managers. updateInfoWindow swaps its data, and
     * clicks on an open info window are forwarded to the delegate.
     */
    private final PointOfInterestInfoWindowAdapter infoWindowAdapter;
    /**
     * Product markers. A click on a cluster zooms to the union of the products' areas, and a click
     * on a single item selects that product.
     */
    private final ClusterManager<ProductMarker> routeCluster;
    /**
     * Station markers from showStations live here and are cleared on every update. The origin and
     * pin markers sit in a separate collection made in release(), so clearing this one leaves them
     * in place.
     */
    private final MarkerManager.Collection ptMarkerCollection;
    /**
     * These three events are set by updateAnalyticsEvents and logged on clicks: markerJob on an
     * item click, boundsJob on a cluster click, pinJob on an info window long click. Each stays
     * null until the first emission, and while null no event is logged.
     */
    private AnalyticsEvent markerJob;
    private AnalyticsEvent boundsJob;
    private AnalyticsEvent pinJob;
    /**
     * These holders stay empty until release() stores the markers and route polyline in them;
     * handlers reach them through MapOverlays.updateMarkerPosition or whenAvailable.
     */
    private final DeferredValue<Marker> originMarkers;
    private final DeferredValue<Marker> pinMarkersFirst;
    private final DeferredValue<Marker> pinMarkersSecond;
    private final DeferredValue<Marker> pinMarkersThird;
    private final DeferredValue<Marker> pinMarkersFourth;
    private final DeferredValue<Polyline> routeLines;
    /**
     * Padding in pixels, read from a dimension resource, that toBoundsUpdate keeps around every
     * fitted bounding box.
     */
    private final int boundsPadding;
    /**
     * Holds the last polyline animation started by drawTrack or updateRouteLines; updateRouteLines
     * cancels it before starting a new one.
     */
    private Animator cameraAnimation;

    /**
     * Builds the managers and collections but wires no listeners or renderers;
     * setUpClickListeners() and release() add those. Each ClusterManager is created with the
     * shared MarkerManager, so its markers live in collections inside that manager.
     */
    public StationMapController(RideCreationFragment fragment, MapDelegate viewModel, GoogleMap map) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.map = map;
        this.boundsPadding = fragment.getResources().getDimensionPixelSize(Dimens.mapBoundsPadding);
        this.originMarkers = new DeferredValue<>();
        this.pinMarkersFirst = new DeferredValue<>();
        this.pinMarkersSecond = new DeferredValue<>();
        this.pinMarkersThird = new DeferredValue<>();
        this.pinMarkersFourth = new DeferredValue<>();
        this.routeLines = new DeferredValue<>();
        this.markerManager = new MarkerManager(map);
        this.ptMarkerCollection = markerManager.newCollection();
        this.polylineManager = new PolylineManager(map);
        this.polylineCollection = polylineManager.newCollection();
        MarkerManager markerManager = this.markerManager;
        // Both JSON layer controllers draw through the same MarkerManager as the cluster managers.
        this.stationClusters = new JsonLayerController(map, markerManager);
        this.trackClusters = new JsonLayerController(map, markerManager);
        this.primaryPoiCluster = new ClusterManager<>(fragment.requireContext(), map, markerManager);
        this.secondaryPoiCluster = new ClusterManager<>(fragment.requireContext(), map, markerManager);
        Context requireContext = fragment.requireContext();
        // An info window click hands the clicked marker to the delegate; the lambda returns Unit
        // to fit the Kotlin function type.
        this.infoWindowAdapter = new PointOfInterestInfoWindowAdapter(requireContext, marker -> {
            this.viewModel.onInfoWindowClicked(marker);
            return Unit.INSTANCE;
        });
        ClusterManager routeCluster = new ClusterManager<>(fragment.requireContext(), map, markerManager);
        // Route clustering uses the algorithm MapOverlays builds from the value 120 instead of the
        // ClusterManager default.
        routeCluster.setAlgorithm(MapOverlays.createClusterRenderer(120));
        this.routeCluster = routeCluster;
    }

    /**
     * Moves the map watermark view, found by its tag inside the fragment's view, to the horizontal
     * center. It logs an error and stops if the view is missing or its layout params are not
     * RelativeLayout params, because addRule exists only on those.
     */
    private final void centerGoogleLogo(Fragment fragment) {
        View findViewWithTag = fragment.requireView().findViewWithTag("GoogleWatermark");
        if (findViewWithTag == null) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.logError(fragment, "Failed to center google logo. View not found", null);
            }
            return;
        }
        ViewGroup.LayoutParams layoutParams = findViewWithTag.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams3;
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            layoutParams3 = (RelativeLayout.LayoutParams) layoutParams;
        } else {
            layoutParams3 = null;
        }
        if (layoutParams3 == null) {
            Logger logger2 = Logger.INSTANCE;
            if (logger2.isLoggable(LogLevel.ERROR)) {
                logger2.logError(fragment, "Failed to center google logo. Not in a RelativeLayout", null);
            }
            return;
        }
        // drop left/start/right/end alignment and center horizontally
        layoutParams3.addRule(9, 0);
        layoutParams3.addRule(20, 0);
        layoutParams3.addRule(11, 0);
        layoutParams3.addRule(21, 0);
        // A value of -1 is RelativeLayout.TRUE, which turns horizontal centering on; the 0 values
        // above remove each alignment rule, covering both the left/right and start/end variants.
        layoutParams3.addRule(14, -1);
        // Setting the params again makes the view lay out with the changed rules.
        findViewWithTag.setLayoutParams(layoutParams3);
    }

    /**
     * Draws one straight segment from the track's start to its end, colored from the track's color
     * resource. The segment is dotted for walking tracks and solid otherwise, since a null pattern
     * means a solid line. It is then animated with the same timings as the route polyline.
     */
    private final void drawTrack(Track track) {
        // Walking tracks alternate a dot with a gap whose length comes from MapOverlays.getOffset.
        List list = track.isWalkingTrack() ? CollectionsKt.listOf(new PatternItem[]{new Dot(), new Gap(MapOverlays.getOffset())}) : null;
        PolylineOptions x = new PolylineOptions().pattern(list).color(ResourcesCompat.getColor(this.fragment.getResources(), track.getColor(), null)).add(SolutionMapperKt.toLatLng(track.getStart()), SolutionMapperKt.toLatLng(track.getEnd()));
        this.polylineCollection.addPolyline(x);
        Collection<Polyline> g = this.polylineCollection.getPolylines();
        // The polyline just added is taken as the last element of the collection's polylines.
        Polyline polyline = (Polyline) CollectionsKt.last((Iterable) g);
        // Each drawn track overwrites cameraAnimation. When several tracks are shown, only the
        // last one's animation can later be cancelled by updateRouteLines.
        this.cameraAnimation = MapOverlays.animatePolyline(polyline, CollectionsKt.listOf(new GeoPoint[]{track.getStart(), track.getEnd()}), 800L, 1000L, 0.06);
    }

    /**
     * Creates an icon marker in ptMarkerCollection and places it at the given point. The returned
     * holder is already filled, and the marker stays until the next showStations clears the
     * collection.
     */
    private final DeferredValue<Marker> createStationMarkers(GeoPoint geoPoint, int icon) {
        DeferredValue<Marker> deferredValue = new DeferredValue<>();
        MarkerManager.Collection collection = this.ptMarkerCollection;
        Context requireContext = this.fragment.requireContext();
        deferredValue.setValue(MapOverlays.createIconMarker(collection, requireContext, icon));
        MapOverlays.updateMarkerPosition(deferredValue, geoPoint);
        return deferredValue;
    }

    /**
     * Wires one point-of-interest manager: a cluster click zooms, an item click selects, and an
     * info window long click triggers the item action. The shared info window adapter is set on
     * the manager's marker collection before the renderer is attached.
     */
    private final void setupClusterManager(ClusterManager<PointOfInterestClusterItem> clusterManager, ClusterRenderer<PointOfInterestClusterItem> renderer) {
        clusterManager.setOnClusterClickListener(cluster -> onClusterClick(this, cluster));
        clusterManager.setOnClusterItemClickListener(item -> onMarkerClick(this, item));
        clusterManager.getMarkerCollection().setInfoWindowAdapter(this.infoWindowAdapter);
        clusterManager.setOnClusterItemInfoWindowLongClickListener(item -> onMarkerLongClick(this, item));
        clusterManager.setRenderer(renderer);
    }

    /**
     * Logs boundsJob if it is set and reports an interaction. It then builds bounds that include
     * every item position and animates the camera there. Returning true consumes the click, so no
     * default marker behavior follows.
     */
    private static final boolean onClusterClick(StationMapController stationMapController, Cluster cluster) {
        AnalyticsEvent analyticsEvent = stationMapController.boundsJob;
        if (analyticsEvent != null) {
            AnalyticsEvents.logEvent$default(analyticsEvent, null, 2, null);
        }
        stationMapController.viewModel.onMapInteraction();
        LatLngBounds.Builder builder = LatLngBounds.builder();
        Collection items2 = cluster.getItems();
        Iterator it = items2.iterator();
        while (it.hasNext()) {
            builder.include(((PointOfInterestClusterItem) it.next()).getPosition());
        }
        LatLngBounds build = builder.build();
        MapsKt.animateToBounds$default(stationMapController.map, build, null, 2, null);
        return true;
    }

    /**
     * Logs markerJob if it is set and tells the delegate which point of interest was chosen.
     * Returning false leaves the click unconsumed, so the map's default marker handling still
     * runs, including the info window that the shared adapter fills.
     */
    private static final boolean onMarkerClick(StationMapController stationMapController, PointOfInterestClusterItem pointOfInterestClusterItem) {
        stationMapController.viewModel.onMapInteraction();
        AnalyticsEvent analyticsEvent = stationMapController.markerJob;
        if (analyticsEvent != null) {
            AnalyticsEvents.logEvent$default(analyticsEvent, null, 2, null);
        }
        stationMapController.viewModel.onPointOfInterestClicked(pointOfInterestClusterItem.getPointOfInterestId());
        return false;
    }

    /**
     * On a long click on an info window, logs pinJob if it is set and asks the delegate to act on
     * that point of interest.
     */
    private static final void onMarkerLongClick(StationMapController stationMapController, PointOfInterestClusterItem pointOfInterestClusterItem) {
        AnalyticsEvent analyticsEvent = stationMapController.pinJob;
        if (analyticsEvent != null) {
            AnalyticsEvents.logEvent$default(analyticsEvent, null, 2, null);
        }
        stationMapController.viewModel.onPointOfInterestItemAction(pointOfInterestClusterItem.getPointOfInterestId());
    }

    /**
     * Primary clusters use small icons; setupSecondaryClusters uses the large variant through the
     * same setupClusters path.
     */
    private final void setupPrimaryClusters(ClusterManager<PointOfInterestClusterItem> clusterManager) {
        Function1 createSmallClusterIconFactory = PointOfInterestIconsKt.createSmallClusterIconFactory(this.fragment.requireContext());
        setupClusters(clusterManager, createSmallClusterIconFactory);
    }

    /**
     * Product markers get their own renderer and no info window adapter. Their clicks go to the
     * route handlers rather than the point-of-interest ones.
     */
    private final void setupRouteClusters(ClusterManager<ProductMarker> clusterManager) {
        Context requireContext = this.fragment.requireContext();
        GoogleMap googleMap = this.map;
        clusterManager.setRenderer(new ProductMarkerRenderer(requireContext, googleMap, clusterManager));
        clusterManager.setOnClusterClickListener(cluster -> onRouteClusterClick(this, cluster));
        clusterManager.getMarkerCollection().setInfoWindowAdapter(null);
        clusterManager.setOnClusterItemClickListener(productMarker -> onRouteMarkerClick(this, productMarker));
    }

    /**
     * Collects the area bounding box of every product in the cluster and folds them with
     * PointAggregates.union; three products, for example, take two union calls. The camera then
     * animates to the result. A cluster with no items makes the fold throw
     * UnsupportedOperationException.
     */
    private static final boolean onRouteClusterClick(StationMapController stationMapController, Cluster cluster) {
        Collection items = cluster.getItems();
        Iterable iterable = items;
        // The list is presized to the item count, or to 10 when the iterable is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ProductMarker areaBoundingBox : (Iterable<ProductMarker>) iterable) {
            arrayList.add(areaBoundingBox.getAreaBoundingBox());
        }
        // union of all product areas in the cluster
        Iterator iterator = arrayList.iterator();
        if (!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        Object accumulator = iterator.next();
        while (iterator.hasNext()) {
            BoundingBox next = (BoundingBox) iterator.next();
            accumulator = PointAggregates.union((BoundingBox) accumulator, next);
        }
        LatLngBounds latLngBounds = SolutionMapperKt.toLatLngBounds((BoundingBox) accumulator);
        MapsKt.animateToBounds$default(stationMapController.map, latLngBounds, null, 2, null);
        return true;
    }

    /**
     * Selects the product in the delegate first, then animates to that product's own area.
     * Returning true consumes the click.
     */
    private static final boolean onRouteMarkerClick(StationMapController stationMapController, ProductMarker productMarker) {
        stationMapController.viewModel.onProductSelected(productMarker.getProductId());
        LatLngBounds latLngBounds = SolutionMapperKt.toLatLngBounds(productMarker.getAreaBoundingBox());
        MapsKt.animateToBounds$default(stationMapController.map, latLngBounds, null, 2, null);
        return true;
    }

    private final void setupSecondaryClusters(ClusterManager<PointOfInterestClusterItem> clusterManager) {
        Function1 createLargeClusterIconFactory = PointOfInterestIconsKt.createLargeClusterIconFactory(this.fragment.requireContext());
        setupClusters(clusterManager, createLargeClusterIconFactory);
    }

    /**
     * Both point-of-interest managers go through here and differ only in the icon factory, which
     * maps an Integer to a BitmapDescriptor.
     */
    private final void setupClusters(ClusterManager<PointOfInterestClusterItem> clusterManager, Function1<? super Integer, BitmapDescriptor> function1) {
        Context requireContext = this.fragment.requireContext();
        setupClusterManager(clusterManager, new PointOfInterestRenderer(requireContext, this.map, clusterManager, function1));
    }

    /**
     * Builds an absolute camera position from the viewport's latitude, longitude and zoom; bearing
     * and tilt keep the builder defaults.
     */
    private final CameraUpdate toCameraPositionUpdate(MapViewport.MapViewportBounds mapViewportBounds) {
        CameraPosition.Builder builder = new CameraPosition.Builder();
        builder.target(new LatLng(mapViewportBounds.getLatitude(), mapViewportBounds.getLongitude()));
        builder.zoom(mapViewportBounds.getZoom());
        CameraPosition build = builder.build();
        CameraUpdate newCameraPosition = CameraUpdateFactory.newCameraPosition(build);
        return newCameraPosition;
    }

    /**
     * Fits the viewport's bounding box with boundsPadding pixels on each side; the resulting zoom
     * depends on the size of both the box and the map.
     */
    private final CameraUpdate toBoundsUpdate(MapViewport.MapViewportArea mapViewportRegion) {
        CameraUpdate newLatLngBounds = CameraUpdateFactory.newLatLngBounds(SolutionMapperKt.toLatLngBounds(mapViewportRegion.getBoundingBox()), this.boundsPadding);
        return newLatLngBounds;
    }

    /**
     * Only the two shown MapViewport subtypes are handled; any other value throws
     * NoWhenBranchMatchedException.
     */
    private final CameraUpdate toCameraUpdate(MapViewport mapViewport) {
        if (mapViewport instanceof MapViewport.MapViewportBounds) {
            return toCameraPositionUpdate((MapViewport.MapViewportBounds) mapViewport);
        }
        if (mapViewport instanceof MapViewport.MapViewportArea) {
            return toBoundsUpdate((MapViewport.MapViewportArea) mapViewport);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Installs the camera and map-click listeners, which share three captured holders. One flag
     * marks that the current move was already reported, one marks that the move began with a user
     * gesture, and one object holds the camera target at the last idle. These setters replace any
     * listener set earlier on the map, which is why onCameraIdle forwards idle events to the
     * cluster managers by hand.
     */
    @Override
    @SuppressLint({"PotentialBehaviorOverride"})
    public void setUpClickListeners() {
        StationMapController stationMapController = this;
        BooleanRef booleanRef = new BooleanRef();
        BooleanRef booleanRef2 = new BooleanRef();
        ObjectRef<LatLng> objectRef = new ObjectRef<>();
        // Seeding the holder with the current target means the first move is compared against
        // where the camera started, not against null.
        LatLng latLng = this.map.getCameraPosition().target;
        objectRef.element = latLng;
        this.map.setOnCameraMoveStartedListener(reason -> onCameraMoveStarted(booleanRef2, reason));
        this.map.setOnCameraMoveListener(() -> onCameraMove(booleanRef, stationMapController, objectRef, booleanRef2));
        this.map.setOnCameraIdleListener(() -> onCameraIdle(stationMapController, booleanRef, objectRef));
        this.map.setOnMapClickListener(clickedLatLng -> onMapClick(stationMapController, clickedLatLng));
    }

    /**
     * GoogleMap calls this before the move callbacks, so the gesture flag is already set when
     * onCameraMove reads it.
     */
    private static final void onCameraMoveStarted(BooleanRef booleanRef, int reason) {
        // reason 1 is a user gesture
        booleanRef.element = reason == 1;
    }

    /**
     * Example: a drag starts with reason 1, so the gesture flag is true. The first onCameraMove
     * whose target differs from the idle target sets the reported flag and calls onMapDragStarted
     * and onMapInteraction, and later moves in that drag do nothing. An animateCamera from
     * onMapViewportChanged starts with another reason and reports onProgrammaticCameraMove
     * instead. A zoom that keeps the target unchanged reports nothing.
     */
    private static final void onCameraMove(BooleanRef booleanRef, StationMapController stationMapController, ObjectRef<LatLng> objectRef, BooleanRef booleanRef2) {
        // report only the first move away from the last idle position
        if (!booleanRef.element && !Intrinsics.areEqual(stationMapController.map.getCameraPosition().target, objectRef.element)) {
            booleanRef.element = true;
            if (booleanRef2.element) {
                stationMapController.viewModel.onMapDragStarted();
                stationMapController.viewModel.onMapInteraction();
            } else {
                stationMapController.viewModel.onProgrammaticCameraMove();
            }
        }
    }

    /**
     * Runs after every camera stop and forwards idle to all three cluster managers so they
     * recluster. Only when a move was reported does it clear the reported flag and store the new
     * target as the baseline for the next move. The zoom is always recorded, and the delegate
     * always receives a circle selection built from the center and zoom.
     */
    private static final void onCameraIdle(StationMapController stationMapController, BooleanRef booleanRef, ObjectRef<LatLng> objectRef) {
        stationMapController.routeCluster.onCameraIdle();
        stationMapController.primaryPoiCluster.onCameraIdle();
        stationMapController.secondaryPoiCluster.onCameraIdle();
        if (booleanRef.element) {
            booleanRef.element = false;
            LatLng latLng = stationMapController.map.getCameraPosition().target;
            objectRef.element = latLng;
        }
        CameraPosition cameraPosition = stationMapController.map.getCameraPosition();
        up.MapSession.companion.record(cameraPosition.zoom);
        MapDelegate mapDelegate = stationMapController.viewModel;
        LatLng latLng2 = cameraPosition.target;
        mapDelegate.onMapAreaChanged(StationMapperKt.toCircleSelection(SolutionMapperKt.toGeoPoint(latLng2), cameraPosition.zoom));
    }

    /**
     * Any tap on the map counts as an interaction; the tapped position is not used.
     */
    private static final void onMapClick(StationMapController stationMapController, LatLng latLng) {
        stationMapController.viewModel.onMapInteraction();
    }

    /**
     * Binds each delegate stream to a handler, with the fragment supplying the binding's
     * lifecycle. The last two streams use bind rather than bindObservable, and their handlers
     * accept null values.
     */
    @Override
    public void observeState() {
        MapDelegate mapDelegate = this.viewModel;
        BindingsKt.bindObservable(this.fragment, mapDelegate.getMapViewport(), mapViewport -> onMapViewportChanged(this, mapViewport));
        BindingsKt.bindObservable(this.fragment, mapDelegate.getMapInteractionEnabled(), enabled -> onUiSettingChanged(this, enabled));
        BindingsKt.bindObservable(this.fragment, mapDelegate.getOriginLocation(), location -> updateOriginMarker(this, location));
        BindingsKt.bindObservable(this.fragment, mapDelegate.getFirstPinLocation(), location -> updatePinMarkersFirst(this, location));
        BindingsKt.bindObservable(this.fragment, mapDelegate.getSecondPinLocation(), location -> updatePinMarkersSecond(this, location));
        BindingsKt.bindObservable(this.fragment, mapDelegate.getThirdPinLocation(), location -> updatePinMarkersThird(this, location));
        BindingsKt.bindObservable(this.fragment, mapDelegate.getFourthPinLocation(), location -> updatePinMarkersFourth(this, location));
        BindingsKt.bindObservable(this.fragment, mapDelegate.getRoutePoints(), points -> updateRouteLines(this, points));
        BindingsKt.bindObservable(this.fragment, mapDelegate.getStationMarkers(), stations -> showStations(this, stations));
        BindingsKt.bindObservable(this.fragment, mapDelegate.getTracks(), tracks -> showTracks(this, tracks));
        BindingsKt.bindObservable(this.fragment, mapDelegate.getStationLayer(), layer -> showStationLayer(this, layer));
        BindingsKt.bindObservable(this.fragment, mapDelegate.getCenterPinType(), pinType -> updateCenterPin(this, pinType));
        BindingsKt.bindObservable(this.fragment, mapDelegate.getCenterPinRaised(), raised -> offsetCenterPin(this, raised));
        BindingsKt.bindObservable(this.fragment, mapDelegate.getServiceAreaErrorVisible(), visible -> showServiceAreaError(this, visible));
        BindingsKt.bindObservable(this.fragment, mapDelegate.getPointsOfInterest(), pointsOfInterest -> showPointsOfInterest(this, pointsOfInterest));
        BindingsKt.bindObservable(this.fragment, mapDelegate.getStationClusterItems(), stations -> showStationClusters(this, stations));
        BindingsKt.bindObservable(this.fragment, mapDelegate.getInfoWindowData(), data -> updateInfoWindow(this, data));
        BindingsKt.bindObservable(this.fragment, mapDelegate.getPointOfInterestAnalyticsEvents(), events -> updateAnalyticsEvents(this, events));
        BindingsKt.bind(this.fragment, mapDelegate.getProductMarkers(), productMarkers -> showProductMarkers(this, productMarkers));
        BindingsKt.bind(this.fragment, mapDelegate.getSelectedProductArea(), area -> showSelectedProductArea(this, area));
    }

    /**
     * Skips the animation when isPositionChanged finds the camera already matches the viewport;
     * otherwise animates over 500 ms.
     */
    private static final Unit onMapViewportChanged(StationMapController stationMapController, MapViewport mapViewport) {
        CameraPosition cameraPosition = stationMapController.map.getCameraPosition();
        if (MapOverlays.isPositionChanged(cameraPosition, mapViewport)) {
            CameraUpdate cameraUpdate = stationMapController.toCameraUpdate(mapViewport);
            try {
                stationMapController.map.animateCamera(cameraUpdate, 500, null);
            } catch (Exception unused) {
                // a failed camera animation is ignored
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Only scroll gestures follow the flag; zoom and the other gestures are left as they are.
     */
    private static final Unit onUiSettingChanged(StationMapController stationMapController, boolean z) {
        stationMapController.map.getUiSettings().setScrollGesturesEnabled(z);
        return Unit.INSTANCE;
    }

    /**
     * Unwraps the optional and hands the point, or its absence, to updateMarkerPosition. The four
     * pin handlers below do the same with their own holders.
     */
    private static final Unit updateOriginMarker(StationMapController stationMapController, Optional<GeoPoint> optional) {
        MapOverlays.updateMarkerPosition(stationMapController.originMarkers, OptionalKt.orNull(optional));
        return Unit.INSTANCE;
    }

    private static final Unit updatePinMarkersFirst(StationMapController stationMapController, Optional<GeoPoint> optional) {
        MapOverlays.updateMarkerPosition(stationMapController.pinMarkersFirst, OptionalKt.orNull(optional));
        return Unit.INSTANCE;
    }

    private static final Unit updatePinMarkersSecond(StationMapController stationMapController, Optional<GeoPoint> optional) {
        MapOverlays.updateMarkerPosition(stationMapController.pinMarkersSecond, OptionalKt.orNull(optional));
        return Unit.INSTANCE;
    }

    private static final Unit updatePinMarkersThird(StationMapController stationMapController, Optional<GeoPoint> optional) {
        MapOverlays.updateMarkerPosition(stationMapController.pinMarkersThird, OptionalKt.orNull(optional));
        return Unit.INSTANCE;
    }

    private static final Unit updatePinMarkersFourth(StationMapController stationMapController, Optional<GeoPoint> optional) {
        MapOverlays.updateMarkerPosition(stationMapController.pinMarkersFourth, OptionalKt.orNull(optional));
        return Unit.INSTANCE;
    }

    /**
     * Cancels whichever polyline animation is running, then waits for the route polyline created
     * in release(). A list of points restarts the drawing animation over them, with the same
     * timings as drawTrack. When the unwrapped list is null, the polyline is hidden without any
     * animation.
     */
    private static final Unit updateRouteLines(StationMapController stationMapController, Optional<List<GeoPoint>> optional) {
        List<GeoPoint> list = OptionalKt.orNull(optional);
        Animator animator = stationMapController.cameraAnimation;
        if (animator != null) {
            animator.cancel();
        }
        stationMapController.routeLines.whenAvailable(polyline -> {
            // The list is captured at emission time, so the callback uses the points current when
            // it was registered.
            if (list != null) {
                stationMapController.cameraAnimation = MapOverlays.animatePolyline(polyline, list, 800L, 1000L, 0.06);
            }
            polyline.setVisible(list != null);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Rebuilds all station markers: it clears the collection, then adds one icon marker per
     * StationMarker at its location. An empty set leaves no station markers.
     */
    private static final Unit showStations(StationMapController stationMapController, Set set) {
        stationMapController.ptMarkerCollection.clear();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            StationMarker stationMarker = (StationMarker) it.next();
            stationMapController.createStationMarkers(stationMarker.getLocation(), stationMarker.getIconRes());
        }
        return Unit.INSTANCE;
    }

    /**
     * Replaces all track polylines. Each track starts its own animation, and the last one ends up
     * in cameraAnimation.
     */
    private static final Unit showTracks(StationMapController stationMapController, List list) {
        stationMapController.polylineCollection.clear();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            stationMapController.drawTrack((Track) it.next());
        }
        return Unit.INSTANCE;
    }

    /**
     * A null unwrapped value clears the station layer. A JSON object replaces the layer and is
     * styled as an inactive route through styleStationLayer.
     */
    private static final Unit showStationLayer(StationMapController stationMapController, Optional<JSONObject> optional) {
        JSONObject jSONObject = OptionalKt.orNull(optional);
        if (jSONObject == null) {
            stationMapController.stationClusters.clearLayer();
        } else {
            stationMapController.stationClusters.replaceLayer(jSONObject, routeStyle -> styleStationLayer(stationMapController, routeStyle));
        }
        return Unit.INSTANCE;
    }

    private static final Unit styleStationLayer(StationMapController stationMapController, GeoJsonLayer routeStyle) {
        Context requireContext = stationMapController.fragment.requireContext();
        MapOverlays.styleInactiveRoute(routeStyle, requireContext);
        return Unit.INSTANCE;
    }

    /**
     * Chooses the center pin from the optional. No value hides the pin, while Departure and
     * Arrival show it with their own drawables. The shadow is shown exactly when a value is
     * present.
     */
    private static final Unit updateCenterPin(StationMapController stationMapController, Optional<DepartureOrArrival> optional) {
        DepartureOrArrival departureOrArrival = OptionalKt.orNull(optional);
        boolean z = false;
        if (departureOrArrival == null) {
            ImageView imageView = stationMapController.fragment.getBinding().mapCenterPin;
            ViewExtensions.setVisible(imageView, false);
        } else if (departureOrArrival == DepartureOrArrival.Departure) {
            ImageView imageView2 = stationMapController.fragment.getBinding().mapCenterPin;
            ViewExtensions.setVisible(imageView2, true);
            stationMapController.fragment.getBinding().mapCenterPin.setImageResource(Drawables.departurePin);
        } else if (departureOrArrival == DepartureOrArrival.Arrival) {
            ImageView imageView3 = stationMapController.fragment.getBinding().mapCenterPin;
            ViewExtensions.setVisible(imageView3, true);
            stationMapController.fragment.getBinding().mapCenterPin.setImageResource(Drawables.arrivalPin);
        }
        View view = stationMapController.fragment.getBinding().mapCenterPinShadow;
        if (departureOrArrival != null) {
            z = true;
        }
        ViewExtensions.setVisible(view, z);
        return Unit.INSTANCE;
    }

    /**
     * When raised, slides the pin by MapOverlays.getNegativeOffset, which moves it up for a
     * negative Y; otherwise slides it back to 0.
     */
    private static final Unit offsetCenterPin(StationMapController stationMapController, boolean z) {
        float f;
        if (z) {
            f = MapOverlays.getNegativeOffset();
        } else {
            f = 0.0f;
        }
        ImageView imageView = stationMapController.fragment.getBinding().mapCenterPin;
        MapOverlays.slideViewY(imageView, f);
        return Unit.INSTANCE;
    }

    /**
     * Fades the service area error bubble in or out, using the default duration.
     */
    private static final Unit showServiceAreaError(StationMapController stationMapController, boolean z) {
        FrameLayout frameLayout = stationMapController.fragment.getBinding().serviceAreaErrorBubble;
        ViewExtensions.fadeVisibility$default(frameLayout, z, 0L, 2, null);
        return Unit.INSTANCE;
    }

    /**
     * Points of interest go to the primary manager, which uses small icons.
     */
    private static final Unit showPointsOfInterest(StationMapController stationMapController, List list) {
        MapOverlays.refreshItems(stationMapController.primaryPoiCluster, list);
        return Unit.INSTANCE;
    }

    /**
     * Station cluster items go to the secondary manager, which uses large icons.
     */
    private static final Unit showStationClusters(StationMapController stationMapController, List list) {
        MapOverlays.refreshItems(stationMapController.secondaryPoiCluster, list);
        return Unit.INSTANCE;
    }

    /**
     * Replaces the shared adapter's data. Calling showInfoWindow again on an open window makes it
     * render the new data, while a closed window stays closed.
     */
    private static final Unit updateInfoWindow(StationMapController stationMapController, Pair pair) {
        Marker marker = (Marker) pair.component1();
        PointOfInterestInfoWindowData pointOfInterestInfoWindowData = (PointOfInterestInfoWindowData) pair.component2();
        stationMapController.infoWindowAdapter.setData(pointOfInterestInfoWindowData);
        if (marker.isInfoWindowShown()) {
            marker.showInfoWindow();
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes the three events in order: the first becomes boundsJob for cluster clicks, the second
     * markerJob for item clicks, and the third pinJob for info window long clicks.
     */
    private static final Unit updateAnalyticsEvents(StationMapController stationMapController, PointOfInterestAnalyticsEvents pointOfInterestAnalyticsEvents) {
        AnalyticsEvent component1 = pointOfInterestAnalyticsEvents.component1();
        AnalyticsEvent component2 = pointOfInterestAnalyticsEvents.component2();
        AnalyticsEvent component3 = pointOfInterestAnalyticsEvents.component3();
        stationMapController.boundsJob = component1;
        stationMapController.markerJob = component2;
        stationMapController.pinJob = component3;
        return Unit.INSTANCE;
    }

    /**
     * Both branches clear the items first, so a list fully replaces the previous markers and null
     * leaves none. cluster() then recomputes and redraws the clusters.
     */
    private static final Unit showProductMarkers(StationMapController stationMapController, List list) {
        if (list != null) {
            stationMapController.routeCluster.clearItems();
            stationMapController.routeCluster.addItems((Collection) list);
        } else {
            stationMapController.routeCluster.clearItems();
        }
        stationMapController.routeCluster.cluster();
        return Unit.INSTANCE;
    }

    /**
     * A null area clears the layer. Otherwise the area replaces it and is styled as the active
     * route, while the station layer keeps its inactive style.
     */
    private static final Unit showSelectedProductArea(StationMapController stationMapController, SelectedProductArea selectedProductArea) {
        if (selectedProductArea != null) {
            stationMapController.trackClusters.replaceLayer(selectedProductArea.getArea(), routeStyle -> styleSelectedProductArea(stationMapController, routeStyle));
        } else {
            stationMapController.trackClusters.clearLayer();
        }
        return Unit.INSTANCE;
    }

    private static final Unit styleSelectedProductArea(StationMapController stationMapController, GeoJsonLayer routeStyle) {
        Context requireContext = stationMapController.fragment.requireContext();
        MapOverlays.styleActiveRoute(routeStyle, requireContext);
        return Unit.INSTANCE;
    }

    /**
     * Performs the map setup. It configures the map, connects the map controls, wires the three
     * cluster managers and sets bottom padding. It moves the camera to the current viewport
     * without animation, then creates the origin marker, the four pin markers and the route
     * polyline. The DeferredValue holders stay empty until this runs.
     */
    @Override
    @SuppressLint({"PotentialBehaviorOverride"})
    public void release() {
        GoogleMap googleMap = this.map;
        Context requireContext = this.fragment.requireContext();
        MapsKt.configureMap$default(googleMap, requireContext, false, 2, null);
        this.fragment.getBinding().mapControls.setMap(this.map);
        setupPrimaryClusters(this.primaryPoiCluster);
        setupSecondaryClusters(this.secondaryPoiCluster);
        setupRouteClusters(this.routeCluster);
        // MarkerManager passes each click to the collection that owns the marker, so the cluster
        // managers and the other collections all receive clicks through this one listener.
        this.map.setOnMarkerClickListener(this.markerManager);
        // Pins and origin get their own collection, so showStations clearing ptMarkerCollection
        // cannot remove them. The route polyline likewise sits apart from the track collection
        // that showTracks clears.
        MarkerManager.Collection markers = this.markerManager.newCollection();
        PolylineManager.Collection polylines = new PolylineManager(this.map).newCollection();
        int dimensionPixelSize = this.fragment.getResources().getDimensionPixelSize(Dimens.mapBottomPadding);
        // Bottom padding shifts the map's effective center and its controls up by the padding
        // height.
        this.map.setPadding(0, 0, 0, dimensionPixelSize);
        // moveCamera jumps without animation, so the map opens at the delegate's current viewport
        // before any marker is created.
        this.map.moveCamera(toCameraUpdate(this.viewModel.getCurrentMapViewport()));
        DeferredValue<Marker> deferredValue = this.originMarkers;
        deferredValue.setValue(MapOverlays.createDefaultMarker(markers));
        DeferredValue<Marker> deferredValue2 = this.pinMarkersFirst;
        Context requireContext3 = this.fragment.requireContext();
        deferredValue2.setValue(MapOverlays.createIconMarker(markers, requireContext3, Drawables.firstPinMarker));
        DeferredValue<Marker> deferredValue3 = this.pinMarkersSecond;
        Context requireContext4 = this.fragment.requireContext();
        deferredValue3.setValue(MapOverlays.createIconMarker(markers, requireContext4, Drawables.secondPinMarker));
        DeferredValue<Marker> deferredValue4 = this.pinMarkersThird;
        Context requireContext5 = this.fragment.requireContext();
        deferredValue4.setValue(MapOverlays.createIconMarker(markers, requireContext5, Drawables.thirdPinMarker));
        DeferredValue<Marker> deferredValue5 = this.pinMarkersFourth;
        Context requireContext6 = this.fragment.requireContext();
        deferredValue5.setValue(MapOverlays.createIconMarker(markers, requireContext6, Drawables.fourthPinMarker));
        DeferredValue<Polyline> deferredValue6 = this.routeLines;
        Context requireContext7 = this.fragment.requireContext();
        deferredValue6.setValue(MapOverlays.createPolyline(polylines, requireContext7));
        this.fragment.getBinding().toolbar.title.setText(ResourceIds.mapToolbarTitle);
        centerGoogleLogo(this.fragment);
        // A recenter tap only notifies the delegate; this handler moves no camera itself.
        this.fragment.getBinding().recenterButton.setOnClickListener(v -> {
            this.viewModel.onRecenterClicked();
        });
    }
}
