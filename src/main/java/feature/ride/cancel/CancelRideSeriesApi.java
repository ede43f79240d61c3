/*
 * Declares a suspending call that cancels a ride series from a list of cancellation infos and one
 * reason, yielding a Result of Unit or ConnectivityState.
 */
package feature.ride.cancel;

import java.util.List;

import app.voucher.CancellationInfo;
import app.voucher.CancellationReason;
import connectivity.ConnectivityState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.util.result.Result;

public interface CancelRideSeriesApi {
    Object cancelRideSeries(
            List<CancellationInfo> list,
            CancellationReason cancellationReason,
            Continuation<? super Result<Unit, ? extends ConnectivityState>> continuation);
}
