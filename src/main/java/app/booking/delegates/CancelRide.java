/*
 * Immutable value pairing a ride id with its version. Equality and hashing use both fields, so the
 * same id at two versions counts as two distinct values.
 */
package app.booking.delegates;

import kotlin.jvm.internal.Intrinsics;

public final class CancelRide {
    private final String rideId;
    private final int rideVersion;

    public CancelRide(String rideId, int rideVersion) {
        Intrinsics.checkNotNullParameter(rideId, "rideId");
        this.rideId = rideId;
        this.rideVersion = rideVersion;
    }

    public final String getRideId() {
        return this.rideId;
    }

    public final int getRideVersion() {
        return this.rideVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelRide)) {
            return false;
        }
        CancelRide cancelRide = (CancelRide) obj;
        if (!Intrinsics.areEqual(this.rideId, cancelRide.rideId)) {
            return false;
        }
        return this.rideVersion == cancelRide.rideVersion;
    }

    @Override
    public int hashCode() {
        // Combines both fields as the id's hash times 31 plus the version. For example, rideId "a"
        // (hash 97) with version 3 gives 97 * 31 + 3 = 3010.
        return (this.rideId.hashCode() * 31) + Integer.hashCode(this.rideVersion);
    }

    @Override
    public String toString() {
        return "CancelRide(rideId=" + this.rideId + ", rideVersion=" + this.rideVersion + ")";
    }
}
