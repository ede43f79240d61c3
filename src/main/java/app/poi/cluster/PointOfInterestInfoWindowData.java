/*
 * Immutable value holding what the point-of-interest info window shows: a location name, an
 * address and a DepartureOrArrival lounge value. All three are required. Equality, hashing and the
 * text form cover all three fields in order.
 */
package app.poi.cluster;

import app.ride3.DepartureOrArrival;

import kotlin.jvm.internal.Intrinsics;

public final class PointOfInterestInfoWindowData {

    private final String locationName;
    private final String locationAddress;
    private final DepartureOrArrival lounge;

    /**
     * Nulls are rejected here, so the getters and hashCode never meet a null field.
     */
    public PointOfInterestInfoWindowData(String locationName, String locationAddress, DepartureOrArrival lounge) {
        Intrinsics.checkNotNullParameter(locationName, "locationName");
        Intrinsics.checkNotNullParameter(locationAddress, "locationAddress");
        Intrinsics.checkNotNullParameter(lounge, "lounge");
        this.locationName = locationName;
        this.locationAddress = locationAddress;
        this.lounge = lounge;
    }

    public final String getLocationAddress() {
        return this.locationAddress;
    }

    public final String getLocationName() {
        return this.locationName;
    }

    public final DepartureOrArrival getLounge() {
        return this.lounge;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PointOfInterestInfoWindowData)) {
            return false;
        } else {
            PointOfInterestInfoWindowData data = (PointOfInterestInfoWindowData) other;
            if (!Intrinsics.areEqual(this.locationName, data.locationName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.locationAddress, data.locationAddress)) {
                return false;
            } else {
                // Enum constants are singletons, so identity comparison decides the lounge.
                return this.lounge == data.lounge;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the name, address and lounge with the factor 31, matching the fields that equals
        // compares.
        return (this.locationName.hashCode() * 31 + this.locationAddress.hashCode()) * 31 + this.lounge.hashCode();
    }

    @Override
    public String toString() {
        return "PointOfInterestInfoWindowData(locationName=" + this.locationName + ", locationAddress=" + this.locationAddress + ", lounge=" + this.lounge + ")";
    }
}
