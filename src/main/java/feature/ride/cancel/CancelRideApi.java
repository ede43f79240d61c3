/*
 * Declares a suspending call that cancels a ride, given a string, a voucher fee and a reason,
 * yielding a Result of Unit or ConnectivityState.
 */
package feature.ride.cancel;

import app.voucher.CancellationReason;
import app.voucher.VoucherFee;
import connectivity.ConnectivityState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.util.result.Result;

public interface CancelRideApi {
    Object cancelRide(
            String str,
            VoucherFee voucherFee,
            CancellationReason cancellationReason,
            Continuation<? super Result<Unit, ? extends ConnectivityState>> continuation);
}
