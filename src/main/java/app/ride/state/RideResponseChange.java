/*
 * Value pair of a ride status and its ride data, both required to be non-null. Equality, hash and
 * string form each cover exactly these two fields, so changes with equal status and equal data are
 * interchangeable.
 */
package app.ride.state;

import app.ride2.RideData;
import app.ride2.RideState;
import kotlin.jvm.internal.Intrinsics;

final class RideResponseChange {
    private final RideState rideStatus;
    private final RideData rideData;

    public RideResponseChange(RideState rideState, RideData rideData) {
        Intrinsics.checkNotNullParameter(rideState, "rideStatus");
        Intrinsics.checkNotNullParameter(rideData, "rideData");
        this.rideStatus = rideState;
        this.rideData = rideData;
    }

    public final RideData getRideData() {
        return this.rideData;
    }

    public final RideState getRideStatus() {
        return this.rideStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RideResponseChange)) {
            return false;
        }
        RideResponseChange rideResponseChange = (RideResponseChange) obj;
        // Status is compared first, so data equality is checked only when the statuses match.
        if (!Intrinsics.areEqual(this.rideStatus, rideResponseChange.rideStatus)) {
            return false;
        }
        return Intrinsics.areEqual(this.rideData, rideResponseChange.rideData);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination; both fields are final and null-checked in the
        // constructor, so this cannot throw on a constructed instance.
        return (this.rideStatus.hashCode() * 31) + this.rideData.hashCode();
    }

    @Override
    public String toString() {
        RideState rideState = this.rideStatus;
        return "RideResponseChange(rideStatus=" + rideState + ", rideData=" + this.rideData + ")";
    }
}
