/*
 * Models the cancel screen's state as one interface with four implementations: three stateless
 * singletons and HasTokensState, which carries the cancellation infos, the reasons, an optional
 * selected reason and a CancelStatus. A singleton equals any instance of its own class and returns
 * a fixed hash code, so it works as a plain tag in equality checks. HasTokensState is never
 * modified in place; a change means building a new instance through copy or copy$default. Its
 * equality covers all four fields.
 */
package cancellation;

import app.voucher.CancellationInfo;
import app.voucher.CancellationReason;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface CancelFlowState {

    public static final class FetchingInitialDataState implements CancelFlowState {
        public static final FetchingInitialDataState INSTANCE = new FetchingInitialDataState();

        private FetchingInitialDataState() {
        }

        @Override
        public String toString() {
            return "FetchingInitialData";
        }

        @Override
        public int hashCode() {
            return -1923496746;
        }

        @Override
        public boolean equals(Object other) {
            // Identity short-circuits first; otherwise any other FetchingInitialDataState counts
            // as equal, which agrees with the constant hashCode.
            if (this != other) {
                return other instanceof FetchingInitialDataState;
            }
            return true;
        }
    }

    public static final class HasTokensState implements CancelFlowState {
        private final CancelStatus cancellation;
        private final List<CancellationInfo> cancellationInfos;
        private final List<CancellationReason> cancellationReasons;
        /**
         * The only field the constructor lets be null; hashCode counts null as 0 and equals
         * compares it null-safely.
         */
        private final CancellationReason selectedReason;

        /**
         * Stores the two lists by reference without copying them here, so later changes to those
         * lists show through this state.
         */
        public HasTokensState(List<CancellationInfo> cancellationInfoList, List<CancellationReason> cancellationReason, CancellationReason selectedCancellationReason, CancelStatus cancellation) {
            Intrinsics.checkNotNullParameter(cancellationInfoList, "cancellationInfoList");
            Intrinsics.checkNotNullParameter(cancellationReason, "cancellationReason");
            Intrinsics.checkNotNullParameter(cancellation, "cancellation");
            this.cancellationInfos = cancellationInfoList;
            this.cancellationReasons = cancellationReason;
            this.selectedReason = selectedCancellationReason;
            this.cancellation = cancellation;
        }

        public final List<CancellationInfo> getCancellationInfos() {
            return this.cancellationInfos;
        }

        public final List<CancellationReason> getCancellationReasons() {
            return this.cancellationReasons;
        }

        public final CancellationReason getSelectedReason() {
            return this.selectedReason;
        }

        public final CancelStatus getCancellation() {
            return this.cancellation;
        }

        /**
         * Kotlin default-argument bridge: each set bit in i means that argument was omitted and
         * the current value is kept, with bit 1 for infos, 2 for reasons, 4 for the selected
         * reason and 8 for the status. For example, i = 11 (1+2+8) keeps infos, reasons and status
         * and takes only cancellationReason from the caller, giving a state with a new selection.
         * obj is ignored.
         */
        public static HasTokensState copy$default(HasTokensState hasTokensState, List infos, List reasons, CancellationReason cancellationReason, CancelStatus cancelStatus, int i, Object obj) {
            if ((i & 1) != 0) {
                infos = hasTokensState.cancellationInfos;
            }
            if ((i & 2) != 0) {
                reasons = hasTokensState.cancellationReasons;
            }
            if ((i & 4) != 0) {
                cancellationReason = hasTokensState.selectedReason;
            }
            if ((i & 8) != 0) {
                cancelStatus = hasTokensState.cancellation;
            }
            return hasTokensState.copy(infos, reasons, cancellationReason, cancelStatus);
        }

        /**
         * Re-checks the three non-null arguments before building, so a null passed here fails the
         * same way it would in the constructor.
         */
        public final HasTokensState copy(List<CancellationInfo> cancellationInfoList, List<CancellationReason> cancellationReason, CancellationReason selectedCancellationReason, CancelStatus cancellation) {
            Intrinsics.checkNotNullParameter(cancellationInfoList, "cancellationInfoList");
            Intrinsics.checkNotNullParameter(cancellationReason, "cancellationReason");
            Intrinsics.checkNotNullParameter(cancellation, "cancellation");
            return new HasTokensState(cancellationInfoList, cancellationReason, selectedCancellationReason, cancellation);
        }

        @Override
        public String toString() {
            return "HasTokens(cancellationInfoList=" + this.cancellationInfos + ", cancellationReason=" + this.cancellationReasons + ", selectedCancellationReason=" + this.selectedReason + ", cancellation=" + this.cancellation + ")";
        }

        @Override
        public int hashCode() {
            int result;
            // Folds the fields in order (infos, reasons, selected reason, status), multiplying the
            // running value by 31 before adding each field's hash.
            int result2 = ((this.cancellationInfos.hashCode() * 31) + this.cancellationReasons.hashCode()) * 31;
            CancellationReason cancellationReason = this.selectedReason;
            // A null selected reason adds 0 to the hash instead of throwing.
            if (cancellationReason == null) {
                result = 0;
            } else {
                result = cancellationReason.hashCode();
            }
            return ((result2 + result) * 31) + this.cancellation.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HasTokensState)) {
                return false;
            }
            HasTokensState hasTokensState = (HasTokensState) other;
            // Intrinsics.areEqual is null-safe, which matters only for selectedReason; all four
            // fields must match for equality.
            if (!Intrinsics.areEqual(this.cancellationInfos, hasTokensState.cancellationInfos) || !Intrinsics.areEqual(this.cancellationReasons, hasTokensState.cancellationReasons) || !Intrinsics.areEqual(this.selectedReason, hasTokensState.selectedReason) || !Intrinsics.areEqual(this.cancellation, hasTokensState.cancellation)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Singleton tag with the same identity-or-instanceof equality and fixed hash as
     * FetchingInitialDataState.
     */
    public static final class InitialState implements CancelFlowState {
        public static final InitialState INSTANCE = new InitialState();

        private InitialState() {
        }

        @Override
        public String toString() {
            return "Initial";
        }

        @Override
        public int hashCode() {
            return -2026081516;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return other instanceof InitialState;
            }
            return true;
        }
    }

    /**
     * Another singleton tag; its equality and hashing follow the same pattern.
     */
    public static final class NoTokenState implements CancelFlowState {
        public static final NoTokenState INSTANCE = new NoTokenState();

        private NoTokenState() {
        }

        @Override
        public String toString() {
            return "NoToken";
        }

        @Override
        public int hashCode() {
            return -1874442104;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return other instanceof NoTokenState;
            }
            return true;
        }
    }
}
