/*
 * Contract for fetching referral data through a suspend call that completes with a Result of
 * ReferralData or a ReferralFailure. ReferralData is an immutable value holding the invite count,
 * code and description, with equality, hash and text over all three.
 */
package app.referral;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.result.Result;

public interface ReferralRepository {

    @Nullable
    Object fetch(@NotNull Continuation<? super Result<ReferralData, ? extends ReferralFailure>> completion);

    final class ReferralData {
        private final int invitesLeft;

        @NotNull
        private final String code;

        @NotNull
        private final String description;

        /**
         * code and description must be non-null; invitesLeft takes any int, including zero or
         * negative.
         */
        public ReferralData(int invitesLeft, @NotNull String code, @NotNull String description) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(description, "description");
            this.invitesLeft = invitesLeft;
            this.code = code;
            this.description = description;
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
         * Equal only when invitesLeft, code and description all match; the int is compared before
         * the two strings.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReferralData)) {
                return false;
            }
            ReferralData referralData = (ReferralData) o;
            if (this.invitesLeft != referralData.invitesLeft) {
                return false;
            }
            if (!Intrinsics.areEqual(this.code, referralData.code)) {
                return false;
            }
            return Intrinsics.areEqual(this.description, referralData.description);
        }

        public int hashCode() {
            // Example: invitesLeft = 2 contributes 2*31*31 = 1922 before the code and description
            // hashes are added, since Integer.hashCode returns the value itself.
            return (((Integer.hashCode(this.invitesLeft) * 31) + this.code.hashCode()) * 31) + this.description.hashCode();
        }

        @NotNull
        public String toString() {
            return "ReferralData(invitesLeft=" + this.invitesLeft + ", code=" + this.code + ", description=" + this.description + ")";
        }
    }
}
