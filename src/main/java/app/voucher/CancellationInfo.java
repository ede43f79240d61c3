/*
 * Immutable value pairing a ride id with a VoucherFee token, with equality, hash and text form
 * over both fields. Both fields must be non-null.
 */
package app.voucher;

import kotlin.jvm.internal.Intrinsics;

public final class CancellationInfo {
    private final VoucherFee cancellationToken;
    private final String rideId;

    public CancellationInfo(String rideId, VoucherFee cancellationToken) {
        Intrinsics.checkNotNullParameter(rideId, "rideId");
        // The Kotlin parameter checks throw at construction if either argument is null, so the
        // getters and hashCode never see null.
        Intrinsics.checkNotNullParameter(cancellationToken, "cancellationToken");
        this.rideId = rideId;
        this.cancellationToken = cancellationToken;
    }

    public final String getRideId() {
        return this.rideId;
    }

    public final VoucherFee getCancellationToken() {
        return this.cancellationToken;
    }

    /**
     * Second accessor for the same field, so getToken and getCancellationToken always return the
     * same object.
     */
    public final VoucherFee getToken() {
        return this.cancellationToken;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancellationInfo)) {
            return false;
        }
        CancellationInfo cancellationInfo = (CancellationInfo) other;
        if (!Intrinsics.areEqual(this.rideId, cancellationInfo.rideId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancellationToken, cancellationInfo.cancellationToken)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash is 31 times the id hash plus the token hash, so instances that equals treats as
        // equal also share a hash.
        return (this.rideId.hashCode() * 31) + this.cancellationToken.hashCode();
    }

    public String toString() {
        return "CancellationInfo(rideId=" + this.rideId + ", cancellationToken=" + this.cancellationToken + ')';
    }
}
