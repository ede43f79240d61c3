/*
 * Maps a ride state to one track per hop of the confirmed solution, for drawing route segments.
 * Tracks are produced only when the state is ready, the step is a booking confirmation, and
 * isFullyServiceable accepts the looked-up solution. Each track runs from its hop's origin to its
 * destination and carries the isWalkHop flag and the getHopLabelRes label. Tracks keep the hop
 * order. Any other case returns an empty list.
 */
package app.booking;

import com.dormeria.lib.api.models.ApiOfferedSolution;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.booking.state.BookingState;
import app.booking.state.RideState2;
import app.booking.state.SolutionLookupKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import geometry.GeoPoint;
import kotlin.collections.CollectionsKt;

public final class RouteSegmentsMapper extends Lambda implements Function1 {

    public RouteSegmentsMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RideState2 state = (RideState2) it;
        Collection collection;
        if (state instanceof RideState2.ReadyState) {
            RideState2.ReadyState readyState = (RideState2.ReadyState) state;
            // The solution is looked up once for this test and again on the next line.
            // isFullyServiceable receives the lookup result even when no solution matched.
            if (readyState.getStep() instanceof BookingState.Booking.Confirmation
                    && OfferedSolutionHelpersKt.isFullyServiceable(SolutionLookupKt.findOfferedSolution(((BookingState.Booking.Confirmation) readyState.getStep()).getRideData(), ((BookingState.Booking.Confirmation) readyState.getStep()).getBookingData().getSolutionId()))) {
                ApiOfferedSolution offeredSolution = SolutionLookupKt.findOfferedSolution(((BookingState.Booking.Confirmation) readyState.getStep()).getRideData(), ((BookingState.Booking.Confirmation) readyState.getStep()).getBookingData().getSolutionId());
                if (offeredSolution != null) {
                    List<ApiOfferedSolution.Hop> entries = offeredSolution.getHops();
                    if (entries != null) {
                        // collectionSizeOrDefault presizes the list to the hop count, because a
                        // List is a Collection; the 10 applies only to other iterables.
                        collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        for (ApiOfferedSolution.Hop hop : entries) {
                            // Each hop must have an origin and a destination, since both are read
                            // without a check.
                            collection.add(new Track(new GeoPoint(hop.getOrigin().getLat(), hop.getOrigin().getLng()),
                                    new GeoPoint(hop.getDestination().getLat(), hop.getDestination().getLng()), OfferedSolutionHelpersKt.isWalkHop(hop), OfferedSolutionHelpersKt.getHopLabelRes(hop)));
                        }
                        return collection;
                    }
                }
                // Reached only when the solution passed the serviceability test but the second
                // lookup or its hop list is null; the result is still an empty list.
                return CollectionsKt.emptyList();
            }
        }
        collection = CollectionsKt.emptyList();
        return collection;
    }
}
