/*
 * Contract for loading initial referral data through one suspend call, completing with a
 * Result<InitialReferralData, Unit>. InitialReferralData is an immutable value object whose
 * equality, hash and text are built from all four of its fields.
 */
package app.referral;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.result.Result;

public interface InitialReferralRepository {

    /**
     * Java form of a suspend function: it returns either the Result itself or the coroutine
     * suspension marker, and in the suspended case completion receives the Result later.
     */
    @Nullable
    Object load(@NotNull Continuation<? super Result<InitialReferralData, Unit>> completion);

    final class InitialReferralData {

        @NotNull
        private final String description;

        private final int invitesLeft;

        @NotNull
        private final String code;

        private final boolean canRedeem;

        /**
         * description and code must be non-null or the check throws; invitesLeft is not
         * range-checked, so zero or negative counts are stored as given.
         */
        public InitialReferralData(@NotNull String description, int invitesLeft, @NotNull String code, boolean canRedeem) {
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(code, "code");

            this.description = description;
            this.invitesLeft = invitesLeft;
            this.code = code;
            this.canRedeem = canRedeem;
        }

        public final boolean getCanRedeem() {
            return this.canRedeem;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getDescription() {
            return this.description;
        }

        public final int getInvitesLeft() {
            return this.invitesLeft;
        }

        /**
         * Equal only when description, invitesLeft, code and canRedeem all match, compared in that
         * order; the class is final, so no subclass instance can pass instanceof.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitialReferralData)) {
                return false;
            }

            InitialReferralData other = (InitialReferralData) obj;
            if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            }
            if (this.invitesLeft != other.invitesLeft) {
                return false;
            }
            if (!Intrinsics.areEqual(this.code, other.code)) {
                return false;
            }
            return this.canRedeem == other.canRedeem;
        }

        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31: ((h(description)*31 +
            // invitesLeft)*31 + h(code))*31 + h(canRedeem). Here Integer.hashCode(n) is n,
            // Boolean.hashCode gives 1231 for true and 1237 for false, and int overflow wraps.
            return ((((this.description.hashCode() * 31) + Integer.hashCode(this.invitesLeft)) * 31) + this.code.hashCode()) * 31
                    + Boolean.hashCode(this.canRedeem);
        }

        @NotNull
        public String toString() {
            return "InitialReferralData(description=" + this.description + ", invitesLeft=" + this.invitesLeft + ", code=" + this.code + ", canRedeem=" + this.canRedeem + ")";
        }
    }
}
