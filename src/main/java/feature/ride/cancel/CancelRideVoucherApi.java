/*
 * Declares a suspending call that sends an ApiCancellationVoucherRequest together with a string,
 * yielding a Result of VoucherFee.Voucher or ConnectivityState.
 */
package feature.ride.cancel;

import com.dormeria.lib.api.models.ApiCancellationVoucherRequest;

import app.util.result.Result;
import app.voucher.VoucherFee;
import connectivity.ConnectivityState;
import kotlin.coroutines.Continuation;

public interface CancelRideVoucherApi {
    Object cancelRideVoucher(
            String str,
            ApiCancellationVoucherRequest apiCancellationVoucherRequest,
            Continuation<? super Result<VoucherFee.Voucher, ? extends ConnectivityState>> continuation);
}
