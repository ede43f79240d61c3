/*
 * Declares a suspending lookup of cancellation data for a ride, keyed by a string and a ride type,
 * and the CancelData value it yields, which pairs a list of cancellation infos with a list of
 * cancellation reasons.
 */
package feature.ride.cancel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ride3.RideReference;
import app.util.result.Result;
import app.voucher.CancellationInfo;
import app.voucher.CancellationReason;
import connectivity.ConnectivityState;
import kotlin.coroutines.Continuation;

public interface CancelDataApi {

    /**
     * The fields are final, but the caller's list references are kept as they are, so later
     * changes to those lists show through getters, equals and hashCode.
     */
    final class CancelData {

        private final List<CancellationInfo> cancellationInfoList;
        private final List<CancellationReason> cancellationReasons;

        public CancelData(List<CancellationInfo> list, List<CancellationReason> list2) {
            // Each null argument throws from the Kotlin intrinsic, naming the parameter, so both
            // fields are non-null afterwards.
            Intrinsics.checkNotNullParameter(list, "cancellationInfoList");
            Intrinsics.checkNotNullParameter(list2, "cancellationReasons");
            this.cancellationInfoList = list;
            this.cancellationReasons = list2;
        }

        public final List<CancellationInfo> getCancellationInfoList() {
            return this.cancellationInfoList;
        }

        public final List<CancellationReason> getCancellationReasons() {
            return this.cancellationReasons;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CancelData)) {
                return false;
            }
            CancelData cancelData = (CancelData) obj;
            if (!Intrinsics.areEqual(this.cancellationInfoList, cancelData.cancellationInfoList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cancellationReasons, cancelData.cancellationReasons)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Follows the List hashCode contract for each field; two empty lists hash to 1 each,
            // giving 1 * 31 + 1 = 32.
            return (this.cancellationInfoList.hashCode() * 31) + this.cancellationReasons.hashCode();
        }

        public String toString() {
            List<CancellationInfo> list = this.cancellationInfoList;
            List<CancellationReason> list2 = this.cancellationReasons;
            return "CancelData(cancellationInfoList=" + list + ", cancellationReasons=" + list2 + ")";
        }
    }

    /**
     * Uses the Kotlin suspend shape: the Continuation receives the Result, and the Object return
     * is either that Result or the coroutine suspension marker.
     */
    Object getCancelData(String str, RideReference.RideType rideType, Continuation<? super Result<CancelData, ? extends ConnectivityState>> continuation);
}
