/*
 * Holds a referral offer as an immutable value: a description, the number of invitations
 * remaining, the code to share and a TextRef message. Equality, hashing and toString cover all
 * four fields, so two instances built from equal values compare equal and hash alike.
 */
package app.referral2;

import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public final class ReferralData {
    private final String description;
    private final int invitationsLeft;
    private final String code;
    private final TextRef message;

    /**
     * invitationsLeft is stored as given, with no range check, so zero or negative counts pass
     * through. The three reference arguments are checked, and a null throws before any field is
     * set.
     */
    public ReferralData(String description, int invitationsLeft, String code, TextRef message) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(message, "message");
        this.description = description;
        this.invitationsLeft = invitationsLeft;
        this.code = code;
        this.message = message;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getInvitationsLeft() {
        return this.invitationsLeft;
    }

    public final String getCode() {
        return this.code;
    }

    public final TextRef getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReferralData)) {
            return false;
        }
        ReferralData other = (ReferralData) o;
        return Intrinsics.areEqual(this.description, other.description) && this.invitationsLeft == other.invitationsLeft && Intrinsics.areEqual(this.code, other.code) && Intrinsics.areEqual(this.message, other.message);
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order equals compares them, using the multiplier 31. Int
        // overflow wraps silently, which only mixes the bits further.
        return (((((this.description.hashCode() * 31) + Integer.hashCode(this.invitationsLeft)) * 31) + this.code.hashCode()) * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        // The message is printed through TextRef's own toString, so it appears however that type
        // renders itself.
        return "ReferralData(description=" + this.description + ", invitationsLeft=" + this.invitationsLeft + ", code=" + this.code + ", message=" + this.message + ")";
    }
}
