/*
 * Chooses the points shown as route stops for each booking step of a ready state. By default the
 * stops are the step's origin and destination, and only when both are known. Product selection
 * shows none, and the Origin and Destination steps hide them while the map is dragged. A
 * confirmation gives an empty list for a fully serviceable solution; otherwise it gives the
 * distinct endpoints of all hops. Null and an empty list are different inputs to toOptional.
 */
package app.booking;

import com.dormeria.lib.api.models.ApiOfferedSolution;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import app.booking.state.BookingState;
import app.booking.state.RideState2;
import app.booking.state.SolutionLookupKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import geometry.GeoPoint;
import app.journey.step.JourneyStepKt;
import app.journey.step.MapStateKt;
import app.util.optional.OptionalKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

final class RouteStopsMapper extends Lambda<Optional<List<? extends GeoPoint>>>
        implements Function1<RideState2.ReadyState, Optional<List<? extends GeoPoint>>> {
    public static final RouteStopsMapper INSTANCE = new RouteStopsMapper();

    RouteStopsMapper() {
        super(1);
    }

    @Override
    public final Optional<List<? extends GeoPoint>> invoke(RideState2.ReadyState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        BookingState step = state.getStep();
        GeoPoint originCoordinate = JourneyStepKt.originCoordinate(step);
        GeoPoint destinationCoordinate = JourneyStepKt.destinationCoordinate(step);

        // For example, a known origin with no destination yet makes points null, so every step
        // that uses points yields null stops.
        List<GeoPoint> points = originCoordinate != null && destinationCoordinate != null
                ? CollectionsKt.listOf(originCoordinate, destinationCoordinate)
                : null;

        List<GeoPoint> stops;
        if (step instanceof BookingState.ProductSelection) {
            // Product selection never shows stops, even when both coordinates exist.
            stops = null;
        } else if (step instanceof BookingState.Time
                || step instanceof BookingState.PrebookingTime) {
            stops = points;
        } else if (step instanceof BookingState.Origin) {
            // While the user drags the map on the Origin step, the stops are withdrawn; once
            // dragging stops, the origin and destination pair returns.
            stops = MapStateKt.isDragging(state) ? null : points;
        } else if (step instanceof BookingState.Destination) {
            stops = MapStateKt.isDragging(state) ? null : points;
        } else if (step instanceof BookingState.Options) {
            stops = points;
        } else if (step instanceof BookingState.Offers) {
            stops = points;
        } else if (step instanceof BookingState.Booking.Loading
                || step instanceof BookingState.Booking.Cancelling) {
            stops = points;
        } else if (step instanceof BookingState.Booking.Confirmation) {
            BookingState.Booking.Confirmation confirmation = (BookingState.Booking.Confirmation) step;
            ApiOfferedSolution solution = SolutionLookupKt.findOfferedSolution(
                    confirmation.getRideData(),
                    confirmation.getBookingData().getSolutionId());
            // When no solution matches the solution id, hideStops is false, and the list and
            // fallback path below handles it.
            boolean hideStops =
                    solution != null && OfferedSolutionHelpersKt.isFullyServiceable(solution);
            if (hideStops) {
                // A fully serviceable solution yields an empty list, not null; RouteSegmentsMapper
                // draws that case as tracks instead.
                stops = CollectionsKt.emptyList();
            } else {
                List<ApiOfferedSolution.Hop> hops = solution != null
                        ? solution.getHops()
                        : null;
                if (hops != null) {
                    List<GeoPoint> result = new ArrayList<>();
                    for (ApiOfferedSolution.Hop hop : hops) {
                        // Every hop location must convert to a point, since get() is called on the
                        // Optional returned by locationToPoint.
                        GeoPoint departure = JourneyStepKt.locationToPoint(hop.getOrigin()).get();
                        GeoPoint arrival = JourneyStepKt.locationToPoint(hop.getDestination()).get();
                        // Each hop adds its departure and then its arrival. Hops A→B and B→C give
                        // A, B, B, C.
                        CollectionsKt.addAll(result,
                                (Iterable<GeoPoint>) CollectionsKt.listOf(departure, arrival));
                    }
                    stops = result;
                } else {
                    stops = null;
                }
                List<GeoPoint> distinct = null;
                if (stops != null) {
                    // Kotlin's toSet keeps the first occurrence in order, so A, B, B, C becomes A,
                    // B, C after toList.
                    Set<GeoPoint> set = CollectionsKt.toSet(stops);
                    if (set != null) {
                        distinct = CollectionsKt.toList(set);
                    }
                }
                // With no solution or no hop list, stops is null here, so the plain origin and
                // destination pair is used instead.
                stops = distinct == null ? points : distinct;
            }
        } else {
            // Every BookingState subtype must be handled above; a subtype not listed here fails at
            // runtime.
            throw new NoWhenBranchMatchedException();
        }

        return OptionalKt.toOptional(stops);
    }
}
