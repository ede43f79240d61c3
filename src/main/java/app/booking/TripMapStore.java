/*
 * Derives the map's observable streams from the ride state held by a CompositeKnot, each through
 * one of the mapper classes here. All streams are built once in the constructor and handed out
 * unchanged by the TripStateSource getters, so every subscriber shares the same instances. Only
 * the selected-endpoint stream is switched to the given main scheduler. The streams built with map
 * are followed by distinctUntilChanged, so they emit only changed values. The outside-area stream
 * alone reads the injected AreaPointChecker.
 */
package app.booking;

import com.dormeria.lib.api.models.ApiArea;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import ride.creation.AreaPointChecker;
import app.booking.state.BookingState;
import app.booking.state.RideState2;
import app.ui.ext.FunctionAdapter17;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import geometry.GeoPoint;
import app.itinerary.BookingRideMappingKt;
import app.journey.step.JourneyStepKt;
import app.journey.step.MapStateKt;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import app.ride3.DepartureOrArrival;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class TripMapStore implements TripStateSource {
    private final Observable<Boolean> busy;
    private final Observable<Boolean> outsideArea;
    private final Observable<Optional<GeoPoint>> departure;
    private final Observable<Optional<GeoPoint>> arrival;
    private final Observable<Optional<GeoPoint>> firstHopLocation;
    private final Observable<Optional<GeoPoint>> lastHopLocation;
    private final Observable<Optional<java.util.List<GeoPoint>>> routeStops;
    private final Observable<Set<StationMarker>> publicTransportAreas;
    private final Observable<java.util.List<Track>> routeSegments;
    private final Observable<Optional<DepartureOrArrival>> selectedEndpoint;
    /**
     * Read by the local OutOfAreaMapper through accessAreaContainsPointAction.
     */
    private final AreaPointChecker areaContainsPointAction;

    public TripMapStore(
            de.halfbit.knot.CompositeKnot<RideState2> knot,
            AreaPointChecker areaContainsPointAction,
            Scheduler mainScheduler) {
        Intrinsics.checkNotNullParameter(knot, "knot");
        Intrinsics.checkNotNullParameter(areaContainsPointAction, "areaContainsPointAction");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        this.areaContainsPointAction = areaContainsPointAction;

        // knot.getState() is subscribed to separately by each stream built below; only this one
        // goes through observeOn.
        Observable<RideState2> mainStream = knot.getState()
                .observeOn(mainScheduler);
        Intrinsics.checkNotNullExpressionValue(mainStream, "observeOn(...)");

        this.selectedEndpoint = mainStream
                .map(new FunctionAdapter17(new SelectedEndpointMapper()))
                .distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(this.selectedEndpoint, "distinctUntilChanged(...)");

        // Emits the isDragging result from PickerVisibilityMapper, and only when it flips.
        this.busy = knot.getState()
                .map(new FunctionAdapter17(new PickerVisibilityMapper()))
                .distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(this.busy, "distinctUntilChanged(...)");

        // ofType drops starting states, so the outside-area stream sees only ready states and
        // emits nothing before the first one.
        Observable<RideState2.ReadyState> readyStates =
                knot.getState().ofType(RideState2.ReadyState.class);
        Intrinsics.checkExpressionValueIsNotNull(readyStates, "ofType(R::class.java)");

        Function2 stateComparator = TripStateComparator.INSTANCE;
        // Consecutive ready states are collapsed when TripStateComparator finds the same step and
        // the same idle flag. The area check then runs only when the step changes or the map
        // enters or leaves idle.
        Observable<RideState2.ReadyState> distinctReadyStates =
                readyStates.distinctUntilChanged((first, second) -> compareStates(stateComparator, first, second));
        Intrinsics.checkNotNullExpressionValue(distinctReadyStates, "distinctUntilChanged(...)");

        // True while the map is idle on a point that lies outside the area of the current origin or destination step.
        final class OutOfAreaMapper extends Lambda implements Function1 {
            public OutOfAreaMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                RideState2.ReadyState state = (RideState2.ReadyState) it;
                BookingState step = state.getStep();
                Pair pair;
                // In Origin the origin coordinate is tested against the Origin step's area.
                // In Destination the destination coordinate is tested against that step's area.
                if (step instanceof BookingState.Origin) {
                    pair = TuplesKt.to(JourneyStepKt.originCoordinate(step), ((BookingState.Origin) step).getArea());
                } else if (step instanceof BookingState.Destination) {
                    pair = TuplesKt.to(JourneyStepKt.destinationCoordinate(step), ((BookingState.Destination) step).getArea());
                } else {
                    pair = TuplesKt.to(null, null);
                }
                GeoPoint point = (GeoPoint) pair.component1();
                ApiArea area = (ApiArea) pair.component2();
                // For example, an idle Origin step with origin P and area A gives true only if the
                // checker says A does not contain P. It gives false while the map moves, when
                // either value is missing, and on every other step.
                return point != null && area != null && MapStateKt.isIdle(state)
                        && !TripMapStore.accessAreaContainsPointAction(TripMapStore.this).contains(area, point);
            }
        }

        this.outsideArea = distinctReadyStates
                .map(new FunctionAdapter17(new OutOfAreaMapper()))
                .distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(this.outsideArea, "distinctUntilChanged(...)");

        // Departure and arrival go through mapStateOptional with their mapper; the hop locations
        // below go through mapFareOptional.
        this.departure = BookingRideMappingKt.mapStateOptional(
                knot.getState(), DepartureLocationMapper.INSTANCE);
        this.arrival = BookingRideMappingKt.mapStateOptional(
                knot.getState(), ArrivalLocationMapper.INSTANCE);
        this.firstHopLocation = BookingRideMappingKt.mapFareOptional(
                knot.getState(), FirstHopLocationMapper.INSTANCE);
        this.lastHopLocation = BookingRideMappingKt.mapFareOptional(
                knot.getState(), LastHopLocationMapper.INSTANCE);
        // The raw Function1 cast lets RouteStopsMapper's List<? extends GeoPoint> result pass
        // where the helper's type parameter is expected.
        this.routeStops = BookingRideMappingKt.mapStateOptional(
                knot.getState(), (Function1) RouteStopsMapper.INSTANCE);
        // The marker set and the track list are recomputed for every knot state;
        // distinctUntilChanged drops results equal to the previous one.
        this.publicTransportAreas = knot.getState()
                .map(new FunctionAdapter17(new PublicTransportAreasMapper()))
                .distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(this.publicTransportAreas, "distinctUntilChanged(...)");

        this.routeSegments = knot.getState()
                .map(new FunctionAdapter17(new RouteSegmentsMapper()))
                .distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(this.routeSegments, "distinctUntilChanged(...)");
    }

    /**
     * Gives OutOfAreaMapper, declared inside the constructor, access to this store's private
     * checker.
     */
    public static final AreaPointChecker accessAreaContainsPointAction(TripMapStore store) {
        return store.areaContainsPointAction;
    }

    // Adapts the two-argument state comparator to the predicate expected by distinctUntilChanged.
    private static final boolean compareStates(Function2 comparator, Object first, Object second) {
        Intrinsics.checkNotNullParameter(comparator, "$tmp0");
        Intrinsics.checkNotNullParameter(first, "p0");
        Intrinsics.checkNotNullParameter(second, "p1");
        // The comparator's Boolean result is unboxed here for distinctUntilChanged.
        return (Boolean) comparator.invoke(first, second);
    }

    @Override
    public Observable<Optional<GeoPoint>> getOriginPlace() {
        // Backed by the stream built from ArrivalLocationMapper.
        return this.arrival;
    }

    @Override
    public Observable<Optional<List<GeoPoint>>> getViaPlaces() {
        return this.routeStops;
    }

    @Override
    public Observable<Optional<DepartureOrArrival>> getDepartureTime() {
        // Backed by the SelectedEndpointMapper stream, which emits on the main scheduler.
        return this.selectedEndpoint;
    }

    @Override
    public Observable<Optional<GeoPoint>> getDestinationPlace() {
        // Backed by the stream built from LastHopLocationMapper.
        return this.lastHopLocation;
    }

    @Override
    public Observable<Optional<GeoPoint>> getPickupPlace() {
        // Backed by the stream built from FirstHopLocationMapper.
        return this.firstHopLocation;
    }

    @Override
    public Observable<Optional<GeoPoint>> getDropoffPlace() {
        // Backed by the stream built from DepartureLocationMapper.
        return this.departure;
    }

    @Override
    public Observable<Boolean> isBookable() {
        // Backed by the OutOfAreaMapper stream, which emits true while an idle map point lies
        // outside the step's area.
        return this.outsideArea;
    }

    @Override
    public Observable<Boolean> isLoading() {
        // Backed by the isDragging stream.
        return this.busy;
    }

    @Override
    public Observable<List<Track>> getOffers() {
        // Backed by the RouteSegmentsMapper tracks.
        return this.routeSegments;
    }

    @Override
    public Observable<Set<StationMarker>> getSelectedOptions() {
        // Backed by the PublicTransportAreasMapper station markers.
        return this.publicTransportAreas;
    }
}
