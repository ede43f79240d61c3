/*
 * Immutable value pairing a cancellable flag with a list of ride detail items, with equality, hash
 * and text form over both fields.
 */
package app.ride.details2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ride.details.RideDetailsItem;

public final class RideDetailsInfo {
    private final boolean isCancellable;
    private final List<RideDetailsItem> rideDetailsItems;

    public RideDetailsInfo(boolean isCancellable, List<RideDetailsItem> rideDetailsItems) {
        // The list is required and kept by reference, so later changes to the caller's list show
        // through the getter, equals and hashCode.
        Intrinsics.checkNotNullParameter(rideDetailsItems, "rideDetailsItems");
        this.isCancellable = isCancellable;
        this.rideDetailsItems = rideDetailsItems;
    }

    public final List<RideDetailsItem> getRideDetailsItems() {
        return this.rideDetailsItems;
    }

    public final boolean isCancellable() {
        return this.isCancellable;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RideDetailsInfo)) {
            return false;
        }
        RideDetailsInfo rideDetailsInfo = (RideDetailsInfo) other;
        if (this.isCancellable != rideDetailsInfo.isCancellable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rideDetailsItems, rideDetailsInfo.rideDetailsItems)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash is 31 times the flag's hash plus the list hash, covering the same fields equals
        // compares; for example, a true flag contributes 1231 * 31.
        return (Boolean.hashCode(this.isCancellable) * 31) + this.rideDetailsItems.hashCode();
    }

    public String toString() {
        return "RideDetailsInfo(isCancellable=" + this.isCancellable + ", rideDetailsItems=" + this.rideDetailsItems + ')';
    }
}
