/*
 * Models the vouchers screen as one of two states: LoadingState, a single shared instance, or
 * ReadyState. ReadyState is an immutable value holding active and past voucher lists, an optional
 * selected voucher and a refreshing flag. It changes only by copying: copy builds a new value, and
 * copyDefault lets callers pass only some fields, filling the rest from an existing state.
 * Equality is by value across all four fields, which matters for a MutableStateFlow, since it
 * drops a new value equal to the current one.
 */
package app.vouchers;

import app.ticketing.model.UserTicketingVoucher;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface VoucherListState {

    final class ReadyState implements VoucherListState {

        /**
         * Both lists must be non-null, checked in the constructor and again in copy;
         * selectedVoucher may be null.
         */
        private final List<UserTicketingVoucher> activeVouchers;
        private final List<UserTicketingVoucher> pastVouchers;
        private final UserTicketingVoucher selectedVoucher;
        private final boolean isRefreshing;

        public ReadyState(List<UserTicketingVoucher> activeVouchers,
                List<UserTicketingVoucher> pastVouchers,
                UserTicketingVoucher selectedVoucher,
                boolean isRefreshing) {

            Intrinsics.checkNotNullParameter(activeVouchers, "activeVouchers");
            Intrinsics.checkNotNullParameter(pastVouchers, "pastVouchers");

            this.activeVouchers = activeVouchers;
            this.pastVouchers = pastVouchers;
            this.selectedVoucher = selectedVoucher;
            this.isRefreshing = isRefreshing;
        }

        /**
         * Convenience method to create a modified copy of the ReadyState.
         */
        public static ReadyState copyDefault(ReadyState receiver, List activeVouchers,
                List pastVouchers, UserTicketingVoucher selectedVoucher, boolean isRefreshing, int mask, Object obj) {
            // Each set mask bit keeps the receiver's field and ignores the passed argument: bit 1
            // is activeVouchers, 2 pastVouchers, 4 selectedVoucher, 8 isRefreshing. For example,
            // mask 7 keeps both lists and the selection and takes only the new isRefreshing. A
            // list whose bit is clear must be non-null, or copy throws.
            if ((mask & 1) != 0) {
                activeVouchers = receiver.activeVouchers;
            }
            if ((mask & 2) != 0) {
                pastVouchers = receiver.pastVouchers;
            }
            if ((mask & 4) != 0) {
                selectedVoucher = receiver.selectedVoucher;
            }
            if ((mask & 8) != 0) {
                isRefreshing = receiver.isRefreshing;
            }
            return receiver.copy(activeVouchers, pastVouchers, selectedVoucher, isRefreshing);
        }

        /**
         * Creates a copy with the given values.
         */
        public final ReadyState copy(List<UserTicketingVoucher> activeVouchers,
                List<UserTicketingVoucher> pastVouchers,
                UserTicketingVoucher selectedVoucher,
                boolean isRefreshing) {

            Intrinsics.checkNotNullParameter(activeVouchers, "activeVouchers");
            Intrinsics.checkNotNullParameter(pastVouchers, "pastVouchers");

            return new ReadyState(activeVouchers, pastVouchers, selectedVoucher, isRefreshing);
        }

        public final List<UserTicketingVoucher> getActiveVouchers() {
            return activeVouchers;
        }

        public final List<UserTicketingVoucher> getPastVouchers() {
            return pastVouchers;
        }

        public final UserTicketingVoucher getSelectedVoucher() {
            return selectedVoucher;
        }

        public final boolean isRefreshing() {
            return isRefreshing;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof ReadyState)) {
                return false;
            }

            ReadyState other = (ReadyState) object;
            // Lists compare with their own equals, so two different list objects with equal
            // elements in the same order count as equal.
            if (!Intrinsics.areEqual(this.activeVouchers, other.activeVouchers)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pastVouchers, other.pastVouchers)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedVoucher, other.selectedVoucher)) {
                return false;
            }

            return this.isRefreshing == other.isRefreshing;
        }

        @Override
        public int hashCode() {
            int result = this.activeVouchers.hashCode();
            result = result * 31 + this.pastVouchers.hashCode();
            // A null selection hashes as 0, and the fields fold in with the usual multiply-by-31,
            // so states that are equal under equals get equal hashes.
            result = result * 31 + (this.selectedVoucher == null ? 0 : this.selectedVoucher.hashCode());
            return result * 31 + Boolean.hashCode(this.isRefreshing);
        }

        @Override
        public String toString() {
            return "Ready(activeVouchers=" + this.activeVouchers + ", pastVouchers=" + this.pastVouchers +
                    ", selectedVoucher=" + this.selectedVoucher + ", isRefreshing=" + this.isRefreshing + ")";
        }
    }

    /**
     * Stateless loading marker. With a private constructor, INSTANCE is the only value, so the
     * catch-all equals and the fixed hash code agree with identity.
     */
    final class LoadingState implements VoucherListState {
        public static final LoadingState INSTANCE = new LoadingState();

        private LoadingState() { }

        @Override
        public String toString() { return "Loading"; }

        @Override
        public int hashCode() { return 501927141; }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof LoadingState)) {
                return false;
            }

            LoadingState other = (LoadingState) object;
            return true;
        }
    }
}
