/*
 * Declares a suspending fetch keyed by a string and its result value, CancelRideSeriesInitialData,
 * which pairs the cancellation infos of a ride series with the available reasons. The value class
 * rejects nulls at construction and compares, hashes and prints both lists.
 */
package feature.ride.cancel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.util.result.Result;
import app.voucher.CancellationInfo;
import app.voucher.CancellationReason;
import connectivity.ConnectivityState;
import kotlin.coroutines.Continuation;

public interface CancelRideSeriesInitialDataApi {

    /**
     * Holds the two list references as given, so it is only as unchanging as the lists passed in.
     */
    final class CancelRideSeriesInitialData {

        private final List<CancellationInfo> cancellationInfoList;

        private final List<CancellationReason> cancellationReasons;

        public CancelRideSeriesInitialData(List<CancellationInfo> cancellationInfoList, List<CancellationReason> cancellationReasons) {
            // Both checks run before any field is set, so a failed check leaves no partly built
            // object.
            Intrinsics.checkNotNullParameter(cancellationInfoList, "cancellationInfoList");
            Intrinsics.checkNotNullParameter(cancellationReasons, "cancellationReasons");
            this.cancellationInfoList = cancellationInfoList;
            this.cancellationReasons = cancellationReasons;
        }

        /**
         * These getters are not marked final, unlike those in CancelData, but the enclosing class
         * is final so they cannot be overridden anyway.
         */
        public List<CancellationInfo> getCancellationInfoList() {
            return this.cancellationInfoList;
        }

        public List<CancellationReason> getCancellationReasons() {
            return this.cancellationReasons;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof CancelRideSeriesInitialData)) return false;
            CancelRideSeriesInitialData cancelRideSeriesInitialData = (CancelRideSeriesInitialData) obj;
            // Equality needs the same class as well as equal lists, so a CancelData holding the
            // same lists is never equal to this object.
            if (!Intrinsics.areEqual(this.cancellationInfoList, cancelRideSeriesInitialData.cancellationInfoList)) return false;
            if (!Intrinsics.areEqual(this.cancellationReasons, cancelRideSeriesInitialData.cancellationReasons)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Same formula as CancelData, written in two steps; two empty lists give 1 * 31 + 1 =
            // 32 here too, so equal contents hash alike across the two classes even though equals
            // rejects them.
            int result = this.cancellationInfoList.hashCode();
            result = 31 * result + this.cancellationReasons.hashCode();
            return result;
        }

        @Override
        public String toString() {
            List<CancellationInfo> cancellationInfoList = this.cancellationInfoList;
            List<CancellationReason> cancellationReasons = this.cancellationReasons;
            return "CancelRideSeriesInitialData(cancellationInfoList=" + cancellationInfoList + ", cancellationReasons=" + cancellationReasons + ")";
        }
    }

    /**
     * Kotlin suspend shape: the Continuation receives the Result, and the Object return is that
     * Result or the suspension marker.
     */
    Object getCancelRideSeriesInitialData(String str, Continuation<? super Result<CancelRideSeriesInitialData, ? extends ConnectivityState>> continuation);
}
