/*
 * Holds one ride filter type, rejected at construction if null, in a final field that is returned
 * unchanged.
 */
package feature.ixvilin.list;

import kotlin.jvm.internal.Intrinsics;

import model.RideFilterType;

public final class RideFilterHolder {
    private final RideFilterType rideFilterType;

    public RideFilterHolder(RideFilterType rideFilterType) {
        Intrinsics.checkNotNullParameter(rideFilterType, "rideFilterType");
        this.rideFilterType = rideFilterType;
    }

    public final RideFilterType getRideFilterType() {
        return this.rideFilterType;
    }
}
