/*
 * Value pair of a vehicle's license plate and nickname, both required. equals, hashCode and
 * toString use the two strings in the same order, so a vehicle matches only another whose two
 * strings are identical, including case.
 */
package app.ride2;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleData {
    private final String licensePlate;
    private final String nickname;

    /**
     * Both arguments are null-checked, which lets hashCode call String.hashCode without guards.
     */
    public VehicleData(String licensePlate, String nickname) {
        Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        this.licensePlate = licensePlate;
        this.nickname = nickname;
    }

    public final String getLicensePlate() {
        return this.licensePlate;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleData)) {
            return false;
        }
        VehicleData vehicleData = (VehicleData) obj;
        if (!Intrinsics.areEqual(this.licensePlate, vehicleData.licensePlate)) {
            return false;
        }
        return Intrinsics.areEqual(this.nickname, vehicleData.nickname);
    }

    /**
     * Example: plate "A" (hash 65) and nickname "B" (hash 66) give 65 * 31 + 66 = 2081.
     */
    public int hashCode() {
        return (this.licensePlate.hashCode() * 31) + this.nickname.hashCode();
    }

    public String toString() {
        return "VehicleData(licensePlate=" + this.licensePlate + ", nickname=" + this.nickname + ")";
    }
}
