/*
 * Maps a ride series to the actions the list can offer, and maps bootstrap failures to a failure
 * state for series bookings. Each public function only delegates to its private mapper.
 */
package ixvilin.list;

import feature.ixvilin.list.RideAction;

import app.bootstrap.BootstrapSource;

import com.dormeria.lib.api.models.ApiRideResponse;
import com.dormeria.lib.api.models.ApiRideSeriesResponse;

import java.util.Collection;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RideSeriesMappersKt {
    public static final Set toSeriesSet(ApiRideSeriesResponse series) {
        return collectSeriesFlags(series);
    }

    public static final SeriesBookingsState.Failure toBookingState(BootstrapSource.BootstrapResult.Failure failure) {
        return mapBookingState(failure);
    }

    /**
     * CancelSeries is the only action offered. It is keyed by the series id and is added only when
     * at least one ride in the series is cancellable. Otherwise, including a series with no rides,
     * the result is an empty set.
     */
    private static final Set<RideAction.RideSeriesAction> collectSeriesFlags(ApiRideSeriesResponse series) {
        Set<RideAction.RideSeriesAction> s = SetsKt.createSetBuilder();

        boolean isCancellable = false;
        Iterable<ApiRideResponse> rides = (Iterable) series.getRides();
        // An empty collection short-circuits to false. Otherwise the loop stops at the first
        // cancellable ride.
        if ((rides instanceof Collection) && ((Collection) rides).isEmpty()) {
            isCancellable = false;
        } else {
            for (ApiRideResponse ride : rides) {
                if (ride.isCancellable()) {
                    isCancellable = true;
                    break;
                }
            }
        }

        if (isCancellable) {
            s.add(new RideAction.RideSeriesAction.CancelSeries(series.getId()));
            return SetsKt.build(s);
        }

        return SetsKt.emptySet();
    }

    private static final SeriesBookingsState.Failure mapBookingState(BootstrapSource.BootstrapResult.Failure failure) {
        // Branches are tested in order. Only ApiError passes its message through. Intercepted,
        // Connectivity and Generic all yield a failure with no message, so, unlike the receipt
        // mapper, Connectivity gets no text of its own here.
        if (failure instanceof BootstrapSource.BootstrapResult.Failure.ApiError) {
            return new SeriesBookingsState.Failure(((BootstrapSource.BootstrapResult.Failure.ApiError) failure).getMessage());
        } else if (failure instanceof BootstrapSource.BootstrapResult.Failure.ApiError.Intercepted) {
            return new SeriesBookingsState.Failure(null);
        } else if (Intrinsics.areEqual(failure, BootstrapSource.BootstrapResult.Failure.Connectivity.INSTANCE)) {
            return new SeriesBookingsState.Failure(null);
        } else if (Intrinsics.areEqual(failure, BootstrapSource.BootstrapResult.Failure.Generic.INSTANCE)) {
            return new SeriesBookingsState.Failure(null);
        }

        // Any failure outside the four checked cases throws instead of producing a state.
        throw new NoWhenBranchMatchedException();
    }
}
