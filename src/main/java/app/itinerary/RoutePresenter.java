/*
 * Presents the itinerary of the booking confirmation step. From the knot's state stream it derives
 * a subtitle made of a date and a passenger count, and a list of ItineraryHop rows; it also
 * exposes navigation to station details as a header stream. A click on a hop's station travels
 * through TextActionForwarder into the knot as Signal.StationClicked. The reducer registered in
 * subscribe2 turns that click into a NavigationSignal action, which ActionRegistrar and
 * SignalForwarder push into the signals subject that getHeader maps. The static accessors let
 * those helper classes reach private fields.
 */
package app.itinerary;

import com.dormeria.lib.api.models.ApiOfferedSolution;
import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiStationResponse;
import com.dormeria.lib.api.models.ApiVehicle;

import address.AddressFormatter;

import app.booking.state.BookingState;
import app.booking.state.OptionsData;
import app.booking.state.RideSeriesUtilsKt;
import app.booking.state.RideState2;
import app.booking.state.SolutionLookupKt;
import app.journey.step.SolutionMapperKt;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import app.ride3.DisplayTime;
import app.ride3.DisplayTimesMapperKt;
import app.ride3.ProductMapperKt;
import app.time.RangeFormatter;
import app.time.TimeFormatter;
import app.time.TimeProvider;
import app.ui.ext.MaybeOptionalsKt;
import app.util.optional.OptionalKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import geometry.GeoPoint;

import transport.PublicTransportType;

import kotlin.Unit;

import text2.TextRef;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.rx.StateSource;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Provides the subtitle and the itinerary hops of the booking confirmation step and turns station clicks
 * into navigation signals.
 */
public final class RoutePresenter implements StateSource<RideState2>, BookingOverviewState {

    /**
     * Source of the ride state. Both derived streams read knot.getState(), and station clicks are
     * fed back into it.
     */
    private final de.halfbit.knot.CompositeKnot<RideState2> knot;
    /**
     * Supplies the current instant for the gap check in getHeader, read at emission time rather
     * than at construction.
     */
    private final TimeProvider timeProvider;
    private final TimeFormatter timeFormatter;
    private final RangeFormatter timeRangeFormatter;
    private final AddressFormatter addressFormatter;

    /**
     * A PublishSubject does not replay: signals emitted before the header stream is subscribed are
     * not seen by it.
     */
    private final io.reactivex.subjects.PublishSubject<NavigationSignal> signals = io.reactivex.subjects.PublishSubject.create();

    /**
     * Built once in the constructor; getTitle and getHops return these same instances on each
     * call.
     */
    private final io.reactivex.Observable<TextRef> subtitle;
    private final io.reactivex.Observable<List<ItineraryHop>> legs;

    @Override
    public io.reactivex.Observable<NavigateToStationDetailsData> getHeader() {
        // Each call wraps the shared subject anew. The mapper returns null for every signal other
        // than NavigateToStationDetailsSignal.
        return MaybeOptionalsKt.flatMapNullableObservable(signals, new Function1<NavigationSignal, NavigateToStationDetailsData>() {
            @Override
            public NavigateToStationDetailsData invoke(NavigationSignal signal) {
                if (signal instanceof NavigationSignal.NavigateToStationDetailsSignal) {
                    // The third argument is true only when the signal asks for the check and
                    // hasValidGap accepts the station id, the current time and the signal's time.
                    // ReduceChangesFunction always sets the request flag to true.
                    return new NavigateToStationDetailsData(
                            ((NavigationSignal.NavigateToStationDetailsSignal) signal).getStation(),
                            ((NavigationSignal.NavigateToStationDetailsSignal) signal).getTitle(),
                            ((NavigationSignal.NavigateToStationDetailsSignal) signal).getCheckSchedulers()
                                    && HopDurationKt.hasValidGap(((NavigationSignal.NavigateToStationDetailsSignal) signal).getStation()
                                            .getId(), timeProvider.getNow(), ((NavigationSignal.NavigateToStationDetailsSignal) signal).getTime()),
                            ((NavigationSignal.NavigateToStationDetailsSignal) signal).getRideId());
                }
                return null;
            }
        });
    }

    @Override
    public io.reactivex.Observable<TextRef> getTitle() {
        return subtitle;
    }

    @Override
    public io.reactivex.Observable<List<ItineraryHop>> getHops() {
        return legs;
    }

    public RoutePresenter(
            de.halfbit.knot.CompositeKnot<RideState2> knot,
            TimeProvider timeProvider,
            TimeFormatter timeFormatter,
            RangeFormatter timeRangeFormatter,
            AddressFormatter addressFormatter) {
        // Every dependency is checked first, so a null throws before any stream is built.
        Intrinsics.checkNotNullParameter(knot, "knot");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        Intrinsics.checkNotNullParameter(timeRangeFormatter, "timeRangeFormatter");
        Intrinsics.checkNotNullParameter(addressFormatter, "addressFormatter");
        this.knot = knot;
        this.timeProvider = timeProvider;
        this.timeFormatter = timeFormatter;
        this.timeRangeFormatter = timeRangeFormatter;
        this.addressFormatter = addressFormatter;

        // Subtitle mapper, run per confirmation step. Each missing link returns an empty Optional,
        // which ValueOrEmpty later turns into TextRef.EMPTY: no solution, null hops, no first hop,
        // no origin, null times or empty times.
        io.reactivex.Observable<Optional<TextRef>> optionalSubtitle = BookingRideMappingKt.mapFareOptional(knot.getState(), new Function1<BookingState.Booking.Confirmation, Optional<TextRef>>() {
            @Override
            public Optional<TextRef> invoke(BookingState.Booking.Confirmation step) {
                Intrinsics.checkNotNullParameter(step, "step");
                ApiOfferedSolution solution = SolutionLookupKt.findOfferedSolution(
                        step.getRideData(),
                        step.getBookingData().getSolutionId());

                if (solution == null) {
                    Optional<TextRef> optional = Optional.empty();
                    Intrinsics.checkNotNullExpressionValue(optional, "empty(...)");
                    return optional;
                }
                List<ApiOfferedSolution.Hop> list = solution.getHops();
                if (list == null) {
                    Optional<TextRef> optional2 = Optional.empty();
                    Intrinsics.checkNotNullExpressionValue(optional2, "empty(...)");
                    return optional2;
                }
                ApiOfferedSolution.Hop hop = (ApiOfferedSolution.Hop) CollectionsKt.firstOrNull(list);
                if (hop == null) {
                    Optional<TextRef> optional3 = Optional.empty();
                    Intrinsics.checkNotNullExpressionValue(optional3, "empty(...)");
                    return optional3;
                }
                ApiLocation origin = hop.getOrigin();
                if (origin == null) {
                    Optional<TextRef> optional4 = Optional.empty();
                    Intrinsics.checkNotNullExpressionValue(optional4, "empty(...)");
                    return optional4;
                }
                List<Instant> list2 = origin.getTimes();
                if (list2 == null) {
                    Optional<TextRef> optional5 = Optional.empty();
                    Intrinsics.checkNotNullExpressionValue(optional5, "empty(...)");
                    return optional5;
                }
                // The date comes from the last of the first hop's origin times, e.g. times [09:00,
                // 09:10] give 09:10.
                Instant instant = (Instant) CollectionsKt.lastOrNull(list2);
                if (instant == null) {
                    Optional<TextRef> optional6 = Optional.empty();
                    Intrinsics.checkNotNullExpressionValue(optional6, "empty(...)");
                    return optional6;
                }
                TextRef.CREATOR creator = TextRef.CREATOR;
                // Formatted in the ride's timezone with DATE_SHORT_OR_TODAY, then stored as plain
                // string text.
                TextRef dateText = creator.ofString(
                        getTimeFormatter(RoutePresenter.this)
                                .format2(
                                        instant,
                                        step.getRideData().getTimezone(),
                                        TimeFormatter.TimeFormat.DATE_SHORT_OR_TODAY)
                                .toString());
                int size = step.getRideData().getPassengers().size();
                // A quantity resource picked by passenger count, with the count also passed as the
                // format argument, e.g. 2 passengers give the form for 2 filled with 2.
                TextRef countText = creator.ofQuantityRes(
                        StringIds.passengerCount,
                        size,
                        new Object[] {size}
                );
                OptionsData options = step.getOptionsData();
                // Null options pass null to hasSeriesDates. With series dates only the count is
                // shown; otherwise the date and the count are joined by an em dash.
                return RideSeriesUtilsKt.hasSeriesDates(options != null ? options.getRideSeries() : null)
                        ? OptionalKt.toOptional(countText)
                        : OptionalKt.toOptional(creator.ofString("%s — %s", dateText, countText));
            }
        });
        // Absent subtitles become TextRef.EMPTY, so each upstream emission yields a title value.
        io.reactivex.Observable<TextRef> mappedSubtitle = optionalSubtitle.map(value -> mapSubtitle(ValueOrEmpty.INSTANCE, value));
        Intrinsics.checkNotNullExpressionValue(mappedSubtitle, "map(...)");
        this.subtitle = mappedSubtitle;

        // Hop mapper. With no matching solution it returns an empty Optional, which becomes an
        // empty list downstream.
        io.reactivex.Observable<Optional<List<ItineraryHop>>> optionalHops = BookingRideMappingKt.mapFareOptional(knot.getState(), new Function1<BookingState.Booking.Confirmation, Optional<List<ItineraryHop>>>() {
            @Override
            public Optional<List<ItineraryHop>> invoke(BookingState.Booking.Confirmation step) {
                Intrinsics.checkNotNullParameter(step, "step");
                ApiOfferedSolution solution = SolutionLookupKt.findOfferedSolution(
                        step.getRideData(),
                        step.getBookingData().getSolutionId());

                if (solution == null) {
                    Optional<List<ItineraryHop>> optional = Optional.empty();
                    Intrinsics.checkNotNullExpressionValue(optional, "empty(...)");
                    return optional;
                }
                List<ApiOfferedSolution.Hop> hops = solution.getHops();
                RoutePresenter routePresenter = RoutePresenter.this;

                // Capacity hint taken from the hop count, or 10 when hops is not a Collection.
                List<ItineraryHop> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hops, 10));
                for (ApiOfferedSolution.Hop hop : hops) {

                    TextRef productTextRef;
                    List<Integer> vehicleTypes;

                    ApiVehicle vehicle = hop.getVehicle();
                    ApiOfferedSolution.Hop.Details details = hop.getDetails();
                    // Product label priority: the vehicle nickname first, even if details exist.
                    // Next come both detail names through the combined resource, then whichever
                    // single name exists, else empty.
                    if (vehicle != null) {
                        productTextRef = TextRef.CREATOR.ofString(vehicle.getNickname());
                    } else if (details != null) {
                        String displayName = details.getDisplayName() != null ? details.getDisplayName() : null;
                        String shortName = details.getShortName() != null ? details.getShortName() : null;
                        if (displayName != null && shortName != null) {
                            productTextRef = TextRef.CREATOR.ofResource(ResourceIds.displayNameAndShortName, displayName, shortName);
                        } else if (displayName != null) {
                            productTextRef = TextRef.CREATOR.ofString(displayName);
                        } else if (shortName != null) {
                            productTextRef = TextRef.CREATOR.ofString(shortName);
                        } else {
                            productTextRef = TextRef.EMPTY;
                        }
                    } else {
                        productTextRef = TextRef.EMPTY;
                    }

                    // Arrival time comes from the destination's own times when it has any.
                    // Otherwise it is the origin's last time plus the hop duration in seconds,
                    // e.g. 09:10 plus 600 s gives 09:20. With no origin time it is Unknown, which
                    // formats as an empty string.
                    CharSequence time;
                    if (!hop.getDestination().getTimes().isEmpty()) {
                        time = formatStepTime(routePresenter, step, DisplayTimesMapperKt.toDisplayTimes(hop.getDestination())).toString();
                    } else {
                        DisplayTimesMapperKt.toDisplayTimes(hop.getOrigin());
                        Instant instant = (Instant) CollectionsKt.lastOrNull(hop.getOrigin().getTimes());
                        time = formatStepTime(routePresenter, step, instant != null
                                ? new DisplayTime.Single(instant.plusSeconds(hop.getDuration()))
                                : DisplayTime.Unknown.INSTANCE
                            );
                    }

                    // Vehicle type codes are gathered only for DRT hops whose destination station
                    // lists transport types. Every other path, including a null result from
                    // toVehicleTypeCodes, ends as an empty list.
                    if (hop.getType() == ApiOfferedSolution.Hop.TransportMode.DRT) {
                        ApiStationResponse station = hop.getDestination().getStation();
                        if (station != null) {
                            List<PublicTransportType> transportTypes = station.getPublicTransportTypes();
                            if (transportTypes != null) {
                                int[] vehicles = ProductMapperKt.toVehicleTypeCodes(transportTypes);
                                vehicleTypes = vehicles != null ? ArraysKt.toList(vehicles) : null;
                            } else {
                                vehicleTypes = null;
                            }
                        } else {
                            vehicleTypes = null;
                        }
                    } else {
                        vehicleTypes = null;
                    }
                    if (vehicleTypes == null) {
                        vehicleTypes = CollectionsKt.emptyList();
                    }

                    // The origin time is formatted from the origin's display times, and the
                    // destination time is the one chosen above. Each row's handler is a
                    // TextActionForwarder bound to this presenter, so a clicked station id reaches
                    // the knot as StationClicked.
                    ItineraryHop itineraryHop = new ItineraryHop(
                            addressFormatter.formatAddressable(hop.getOrigin()),
                            formatStepTime(routePresenter, step, DisplayTimesMapperKt.toDisplayTimes(hop.getOrigin())).toString(),
                            new GeoPoint(hop.getOrigin().getLat(), hop.getOrigin().getLng()),
                            hop.getOrigin().getStationId(),
                            addressFormatter.formatAddressable(hop.getDestination()),
                            time.toString(),
                            new GeoPoint(hop.getDestination().getLat(), hop.getDestination().getLng()),
                            hop.getDestination().getStationId(),
                            HopDurationKt.hopDurationMinutes(hop),
                            hop.getType(),
                            productTextRef,
                            SolutionMapperKt.hopTextRes(hop),
                            SolutionMapperKt.hopIconRes(hop),
                            vehicleTypes,
                            new TextActionForwarder(routePresenter)
                    );
                    mapped.add(itineraryHop);
                }
                return OptionalKt.toOptional(mapped);
            }
        });
        // Absent hop lists become an empty list, so getHops emits an empty list rather than
        // nothing.
        Function1 unwrapList = OptionalListUnwrapper.INSTANCE;
        io.reactivex.Observable<List<ItineraryHop>> mappedHops = optionalHops.map(value -> mapHops(unwrapList, value));
        Intrinsics.checkNotNullExpressionValue(mappedHops, "map(...)");
        this.legs = mappedHops;

    }

    /**
     * Static bridge that lets the anonymous mappers format times with this presenter's formatters.
     */
    public static final CharSequence formatStepTime(RoutePresenter presenter, BookingState.Booking.Confirmation step, DisplayTime time) {
        return presenter.formatTimeOf(step, time);
    }

    public static final AddressFormatter getAddressFormatter(RoutePresenter presenter) {
        return presenter.addressFormatter;
    }

    /**
     * Used by TextActionForwarder to send station clicks into the knot.
     */
    public static final de.halfbit.knot.CompositeKnot getKnot(RoutePresenter presenter) {
        return presenter.knot;
    }

    /**
     * Used by SignalForwarder to push NavigationSignal actions toward the header stream.
     */
    public static final io.reactivex.subjects.PublishSubject getSignals(RoutePresenter presenter) {
        return presenter.signals;
    }

    public static final TimeFormatter getTimeFormatter(RoutePresenter presenter) {
        return presenter.timeFormatter;
    }

    public static final TimeProvider getTimeProvider(RoutePresenter presenter) {
        return presenter.timeProvider;
    }

    /**
     * Adapter for the subtitle map: it requires a non-null value and casts the mapper's result to
     * TextRef.
     */
    private static final TextRef mapSubtitle(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (TextRef) mapper.invoke(value);
    }

    /**
     * A Single instant formats as a time in the ride's timezone, and a Range goes through the
     * range formatter. Anything else, such as Unknown, gives an empty string.
     */
    private CharSequence formatTimeOf(BookingState.Booking.Confirmation step, DisplayTime time) {
        if (time instanceof DisplayTime.Single) {
            CharSequence formatted = timeFormatter
                    .format2(((DisplayTime.Single) time).getTime(), step.getRideData().getTimezone(), TimeFormatter.TimeFormat.TIME);
            return formatted;
        } else if (time instanceof DisplayTime.Range) {
            return timeRangeFormatter.format(
                    ((DisplayTime.Range) time).getRange(),
                    step.getRideData().getTimezone());
        } else {
            return "";
        }
    }

    /**
     * Counterpart of mapSubtitle for the hop list stream.
     */
    private static final List mapHops(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) mapper.invoke(value);
    }

    /**
     * Registers the station click reducer and the navigation signal action on the knot.
     */
    @Override
    public void subscribe2(de.halfbit.knot.CompositeKnot<RideState2> knot) {
        Intrinsics.checkNotNullParameter(knot, "knot");
        // Changes are registered before actions, and each call creates a fresh ActionRegistrar
        // holding this presenter.
        knot.registerPrime(new Function1() {
            public final void register(de.halfbit.knot.PrimeBuilder<RideState2, Signal, Object> $this$registerPrime) {
                Intrinsics.checkNotNullParameter($this$registerPrime, "$this$registerPrime");
                $this$registerPrime.changes(ChangesRegistrar.INSTANCE);
                $this$registerPrime.actions(new ActionRegistrar(RoutePresenter.this));
            }

            @Override
            public Object invoke(Object scope) {
                register((de.halfbit.knot.PrimeBuilder<RideState2, Signal, Object>) scope);
                return Unit.INSTANCE;
            }
        });
    }
}
