/*
 * Declares a suspending fetch keyed by a string and its result value, CancelRideInitialData, which
 * pairs a VoucherFee stored as cancellationToken with the list of cancellation reasons.
 */
package feature.ride.cancel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.util.result.Result;
import app.voucher.CancellationReason;
import app.voucher.VoucherFee;
import connectivity.ConnectivityState;
import kotlin.coroutines.Continuation;

public interface CancelRideInitialDataApi {

    final class CancelRideInitialData {

        /**
         * Named cancellationToken but typed VoucherFee; getCancellationToken returns this same
         * object.
         */
        private final VoucherFee cancellationToken;
        private final List<CancellationReason> cancellationReasons;

        public CancelRideInitialData(VoucherFee voucherFee, List<CancellationReason> list) {
            // Rejects a null token or list at construction, naming the offending parameter, so
            // later calls can use both fields without null checks.
            Intrinsics.checkNotNullParameter(voucherFee, "cancellationToken");
            Intrinsics.checkNotNullParameter(list, "cancellationReasons");
            this.cancellationToken = voucherFee;
            this.cancellationReasons = list;
        }

        public final List<CancellationReason> getCancellationReasons() {
            return this.cancellationReasons;
        }

        public final VoucherFee getCancellationToken() {
            return this.cancellationToken;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof CancelRideInitialData)) return false;
            CancelRideInitialData cancelRideInitialData = (CancelRideInitialData) obj;
            if (!Intrinsics.areEqual(this.cancellationToken, cancelRideInitialData.cancellationToken))
                return false;
            if (!Intrinsics.areEqual(this.cancellationReasons, cancelRideInitialData.cancellationReasons))
                return false;
            return true;
        }

        public int hashCode() {
            // Token hash times 31 plus the list hash; with an empty reasons list the list part is
            // 1, so the result is the token hash times 31 plus 1.
            return (this.cancellationToken.hashCode() * 31) + this.cancellationReasons.hashCode();
        }

        public String toString() {
            VoucherFee voucherFee = this.cancellationToken;
            List<CancellationReason> list = this.cancellationReasons;
            return "CancelRideInitialData(cancellationToken=" + voucherFee + ", cancellationReasons=" + list + ")";
        }
    }

    /**
     * Kotlin suspend shape: the result arrives through the Continuation, and the Object return is
     * that Result or the suspension marker.
     */
    Object getCancelRideInitialData(String str, Continuation<? super Result<CancelRideInitialData, ? extends ConnectivityState>> continuation);
}
