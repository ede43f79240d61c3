/*
 * Resolves the start point of the hop that findSoleDrtHop picks from the confirmed booking's
 * offered solution. The solution is looked up in the ride data by the booking's solution id. Null
 * is passed to toOptional when any of these hold: no solution matches, no hop is returned, the hop
 * has no origin, or LocationMatcher rejects that origin for the hop's duration.
 */
package app.booking;

import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiOfferedSolution;

import java.util.Optional;

import app.booking.state.BookingState;
import app.booking.state.SolutionLookupKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import geometry.GeoPoint;
import app.util.optional.OptionalKt;
import transit.LocationMatcher;

final class FirstHopLocationMapper extends Lambda<Optional<GeoPoint>>
        implements Function1<BookingState.Booking.Confirmation, Optional<GeoPoint>> {
    public static final FirstHopLocationMapper INSTANCE = new FirstHopLocationMapper();

    FirstHopLocationMapper() {
        super(1);
    }

    @Override
    public final Optional<GeoPoint> invoke(BookingState.Booking.Confirmation step) {
        Intrinsics.checkNotNullParameter(step, "step");
        // A null here means no offered solution carries this booking's solution id.
        ApiOfferedSolution solution = SolutionLookupKt.findOfferedSolution(step.getRideData(), step.getBookingData().getSolutionId());
        ApiOfferedSolution.Hop hop = solution != null ? OfferedSolutionHelpersKt.findSoleDrtHop(solution) : null;
        GeoPoint coord;
        if (hop != null) {
            ApiLocation location = hop.getOrigin();
            // The null check comes first, so LocationMatcher only sees a present origin, and only
            // a matching one becomes a point from its latitude and longitude.
            coord = location != null && LocationMatcher.matches(location, hop.getDuration())
                ? new GeoPoint(location.getLat(), location.getLng())
                : null;
        } else {
            coord = null;
        }
        return OptionalKt.toOptional(coord);
    }
}
