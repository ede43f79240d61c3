/*
 * Builds the set of station markers for the public transport hops of the confirmed solution.
 * Markers are produced only when the state is ready, the step is a booking confirmation, the
 * solution id resolves, and the hop list is non-null. Every other case returns an empty set. Each
 * public transport hop contributes two markers, at its origin and its destination, and both share
 * one icon value derived from the hop's transport type.
 */
package app.booking;

import com.dormeria.lib.api.models.ApiOfferedSolution;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.booking.state.BookingState;
import app.booking.state.RideState2;
import app.booking.state.SolutionLookupKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import geometry.GeoPoint;
import app.dimens.DimenIds;
import transport.PublicTransportType;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class PublicTransportAreasMapper extends Lambda implements Function1 {

    public PublicTransportAreasMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RideState2 state = (RideState2) it;
        Set set;
        // States that are not ready, and ready states on any step other than a confirmation, fall
        // through to the empty set at the end.
        if (state instanceof RideState2.ReadyState) {
            RideState2.ReadyState readyState = (RideState2.ReadyState) state;
            if (readyState.getStep() instanceof BookingState.Booking.Confirmation) {
                ApiOfferedSolution offeredSolution = SolutionLookupKt.findOfferedSolution(((BookingState.Booking.Confirmation) readyState.getStep()).getRideData(), ((BookingState.Booking.Confirmation) readyState.getStep()).getBookingData().getSolutionId());
                if (offeredSolution != null) {
                    List<ApiOfferedSolution.Hop> entries = offeredSolution.getHops();
                    if (entries != null) {
                        // First pass keeps only hops whose type is PUBLIC_TRANSPORT, in their
                        // original order; walk and other hops never yield markers.
                        List<ApiOfferedSolution.Hop> publicTransportHops = new ArrayList<>();
                        for (ApiOfferedSolution.Hop hop : entries) {
                            if (hop.getType() == ApiOfferedSolution.Hop.TransportMode.PUBLIC_TRANSPORT) {
                                publicTransportHops.add(hop);
                            }
                        }
                        List<StationMarker> markers = new ArrayList<>();
                        for (ApiOfferedSolution.Hop hop : publicTransportHops) {
                            ApiOfferedSolution.Hop.Details details = hop.getDetails();
                            PublicTransportType transportType;
                            int iconRes;
                            // When the hop has no details, or the details have no transport type,
                            // iconRes falls back to DimenIds.spacingSmall.
                            if (details != null && (transportType = details.getTransportType()) != null) {
                                iconRes = OfferedSolutionHelpersKt.getTransportIconRes(transportType);
                            } else {
                                iconRes = DimenIds.spacingSmall;
                            }
                            // Every public transport hop is expected to carry both an origin and a
                            // destination, since both are read here without a check.
                            CollectionsKt.addAll(markers,
                                    (Iterable<StationMarker>) SetsKt.setOf(new StationMarker(iconRes, new GeoPoint(hop.getOrigin().getLat(), hop.getOrigin().getLng())),
                                    new StationMarker(iconRes, new GeoPoint(hop.getDestination().getLat(), hop.getDestination().getLng()))));
                        }
                        // toSet keeps one copy of markers that compare equal, in first-seen order;
                        // the null check after it never fails, since toSet always returns a set.
                        set = CollectionsKt.toSet(markers);
                        if (set != null) {
                            return set;
                        }
                    }
                }
                // A confirmation whose solution is missing, or whose hop list is null, yields an
                // empty set rather than null.
                return SetsKt.emptySet();
            }
        }
        set = SetsKt.emptySet();
        return set;
    }
}
