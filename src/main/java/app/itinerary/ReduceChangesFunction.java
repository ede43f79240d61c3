/*
 * Reducer for Signal.StationClicked. When the ride is ready and on the booking confirmation step,
 * it finds the booked solution, looks up the clicked station among the hops' endpoints, and
 * returns a NavigateToStationDetailsSignal with the unchanged state through plus. Effects are
 * built through the changes builder captured by ChangesRegistrar. The state is never altered; only
 * the action varies.
 */
package app.itinerary;

import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiOfferedSolution;
import com.dormeria.lib.api.models.ApiStationResponse;

import app.booking.state.BookingState;
import app.booking.state.RideState2;
import app.booking.state.SolutionLookupKt;
import app.resources3.ResourceIds;
import app.ride3.ProductMapperKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text2.TextRef;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ReduceChangesFunction extends Lambda<de.halfbit.knot.Effect<RideState2, Object>>
        implements Function2<RideState2, Signal.StationClicked, de.halfbit.knot.Effect<RideState2, Object>> {

        /**
         * Builder used to wrap the returned state into an effect.
         */
        final de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, Signal, Object> storeChanges;

        ReduceChangesFunction(de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, Signal, Object> changes) {
            super(2);
            this.storeChanges = changes;
        }

        @Override
        public final de.halfbit.knot.Effect<RideState2, Object> invoke(RideState2 state, Signal.StationClicked change) {
            Intrinsics.checkNotNullParameter(state, "$this$reduce");
            Intrinsics.checkNotNullParameter(change, "change");
            // Stays null unless a matching location with station data is found, and is passed to
            // plus as it is.
            NavigationSignal signal = null;
            if (state instanceof RideState2.ReadyState) {
                RideState2.ReadyState readyState = (RideState2.ReadyState) state;
                if (readyState.getStep() instanceof BookingState.Booking.Confirmation) {
                    BookingState.Booking booking = (BookingState.Booking) readyState.getStep();
                    boolean isConfirmation = booking instanceof BookingState.Booking.Confirmation;
                    if (!isConfirmation) {
                        throw new IllegalStateException("Check failed.".toString());
                    }

                    // The solution is looked up by the booking's solution id in the ride data. If
                    // none matches, the click yields the state with no navigation.
                    ApiOfferedSolution solution = SolutionLookupKt.findOfferedSolution(
                            ((BookingState.Booking.Confirmation) booking).getRideData(),
                            booking.getBookingData().getSolutionId());

                    if (solution == null) {
                        return storeChanges.getOnly(readyState);
                    }
                    List hops = solution.getHops();
                    // Example: hops A→B and B→C give locations [A, B, B, C]. Duplicates are kept,
                    // and the first match in this order wins.
                    List locations = new ArrayList();
                    Iterator hopIterator = hops.iterator();

                    // Collects the origin and destination of every hop
                    while(hopIterator.hasNext()) {
                        ApiOfferedSolution.Hop hop = (ApiOfferedSolution.Hop)hopIterator.next();
                        CollectionsKt.addAll(locations, CollectionsKt.listOf(new ApiLocation[]{hop.getOrigin(), hop.getDestination()}));
                    }

                    Iterator locationIterator = locations.iterator();
                    Object match = null;

                    while(locationIterator.hasNext()) {
                        Object candidate = locationIterator.next();
                        // areEqual treats two null ids as equal, so a null clicked id can match a
                        // location without a station id.
                        if (Intrinsics.areEqual(((ApiLocation)candidate).getStationId(), change.getStationId())) {
                            match = candidate;
                            break;
                        }
                    }

                    ApiLocation location = (ApiLocation) match;
                    if (location != null) {
                        ApiStationResponse station = location.getStation();
                        // A matched location without station data yields no signal, but the result
                        // still goes through plus.
                        if (station != null) {
                            // Carries the mapped station, the resource title, the location's time,
                            // a true flag that getHeader reads as getCheckSchedulers, and the ride
                            // id.
                            signal = new NavigationSignal.NavigateToStationDetailsSignal(
                                    ProductMapperKt.toStation(station), TextRef.CREATOR.ofResource(ResourceIds.stationDetailsTitle), location.getTime(), true, booking.getBookingData().getRideId());
                        }
                    }
                    return storeChanges.plus(readyState, signal);
                }
            }

            // Any other state or step passes through unchanged as a WithAction effect with no
            // action.
            return new de.halfbit.knot.Effect.WithAction<>(state, null);
        }

    }
